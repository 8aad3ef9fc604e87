/*
 * Holds a code and a remark, both starting as empty strings.
 */
package com.MiraBex;

public class OrderFieldsA
{
	public String code;
	public String remark;
	public OrderFieldsA()
	{
		code = "";
		remark = "";
	}
}
