/*
 * Thin wrappers over List operations.
 */
package teldaVex.Java.JiBen;

import java.util.List;

/**
 * 列表操作公共类.
 */
public class ListHelper {

	public static <T> void add(List<T> list, T item) {
		list.add(item);
	}

	/**
	 * 在指定位置插入成员.
	 */
	public static <T> void insert(List<T> list, int index, T item) {
		// index may equal size to append; an index outside 0 to size throws
		// IndexOutOfBoundsException.
		list.add(index, item);
	}

	/**
	 * 替换指定位置的成员.
	 */
	public static <T> void set(List<T> list, int index, T item) {
		list.set(index, item);
	}

	/**
	 * 移除第一个等于该值的成员(按值而不是按位置).
	 */
	public static void removeValue(List<Integer> list, int value) {
		// Boxing selects remove(Object). For example, on [5, 3], removeValue(list, 3) removes the
		// 3, not the item at index 3.
		list.remove(Integer.valueOf(value));
	}

	public static void clear(List<?> list) {
		list.clear();
	}
}
