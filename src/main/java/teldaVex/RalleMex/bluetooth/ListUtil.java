/*
 * Removes a list entry by index and turns any exception, such as an out-of-range index, into a
 * false result.
 */
package teldaVex.RalleMex.bluetooth;

import java.util.ArrayList;

class ListUtil {

	/**
	 * 移除指定位置的项
	 * @return 成功,返回真,失败,返回假.
	 */
	public static boolean removeAt(ArrayList<byte[]> list, int index) {
		boolean succ = false;
		try {
			list.remove(index);
			succ = true;
		} catch (Exception e) {
		}//TC
		return succ;
	}//m

}//class
