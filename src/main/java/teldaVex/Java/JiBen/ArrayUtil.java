/*
 * Converts between int[] and Integer[] element by element, always returning a new array.
 */
package teldaVex.Java.JiBen;

public class ArrayUtil {

	public static Integer[] boxArray(int[] values) {
		Integer[] boxed = new Integer[values.length];
		for (int i = 0; i < values.length; i++) {
			boxed[i] = values[i];
		}
		return boxed;
	}

	public static int[] unboxArray(Integer[] values) {
		int[] unboxed = new int[values.length];
		for (int i = 0; i < values.length; i++) {
			// Unboxing a null element throws NullPointerException.
			unboxed[i] = values[i];
		}
		return unboxed;
	}
}
