/*
 * Opens an asset by path with the given access mode, returning null instead of throwing when
 * opening fails.
 */
package teldaVex.RalleMex.JiBen;

import java.io.InputStream;

public class StreamOpener {
	public static InputStream openAssetStream(String path, int mode) {
		InputStream stream = null;
		try {
			stream = AppHelper.getAssets().open(path, mode);
		} catch (Exception e) {
		}
		return stream;
	}
}
