/*
 * A bare two-field holder whose fields both start as empty strings.
 */
package com.GarviNix;

// 结果列表的一行: 名称与值
public class StringPair {
	public String first = "";
	public String second = "";
}
