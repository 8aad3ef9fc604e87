/*
 * Exposes several android.graphics.Color values as ints under this package's names, such as
 * LIGHT_GRAY for Color.LTGRAY.
 */
package teldaVex.RalleMex.JiBen;

import android.graphics.Color;

public class Colors {
	public static final int RED=Color.RED;
	public static final int BLACK=Color.BLACK;
	public static final int GRAY=Color.GRAY;
	public static final int LIGHT_GRAY=Color.LTGRAY;
	public static final int DARK_GRAY=Color.DKGRAY;
	public static final int WHITE=Color.WHITE;
	public static final int TRANSPARENT=Color.TRANSPARENT;
}
