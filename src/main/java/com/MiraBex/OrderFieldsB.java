/*
 * Holds a name and an address, both starting as empty strings.
 */
package com.MiraBex;

public class OrderFieldsB
{
	public String name;
	public String address;
	public OrderFieldsB()
	{
		name = "";
		address = "";
	}
}
