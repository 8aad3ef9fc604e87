/*
 * Decodes a Base64 string with default flags, returning null when decoding throws.
 */
package teldaVex.RalleMex.JiBen;

import android.util.Base64;

public class Base64Utils {
	public static byte[] decodeBase64(String s) {
		byte[] r = null;
		
		try {
			r = Base64.decode(s, Base64.DEFAULT);
		} catch (Exception e) {
		}
		
		return r;
	}
}
