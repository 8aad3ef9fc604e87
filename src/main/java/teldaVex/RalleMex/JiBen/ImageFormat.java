/*
 * Format codes read by BitmapUtil.compressBitmap; any other value falls back to PNG.
 */
package teldaVex.RalleMex.JiBen;

public class ImageFormat {
	public static final int JPEG = 0;
	public static final int PNG = 1;
	public static final int WEBP = 2;
}
