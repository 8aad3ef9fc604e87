/*
 * Returns the smaller of two ints via Math.min.
 */
package teldaVex.Java.JiBen;

public class MathUtil {

	public static int min(int a, int b) {
		return Math.min(a, b);
	}
}
