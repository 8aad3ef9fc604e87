/*
 * Appends by copying into an array one longer; the input array is left unchanged and the element
 * type is kept.
 */
package teldaVex.Java.JiBen;

import java.util.Arrays;

public class ArrayOperations {

	/**
	 * 返回在末尾追加了成员的新数组.
	 */
	public static <T> T[] appendElement(T[] items, T item) {
		T[] newItems = Arrays.copyOf(items, items.length + 1);
		newItems[items.length] = item;
		return newItems;
	}
}
