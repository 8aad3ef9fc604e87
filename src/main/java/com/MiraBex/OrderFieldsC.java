/*
 * Holds seven order-related strings, each set to an empty string by the constructor so none starts
 * as null.
 */
package com.MiraBex;

public class OrderFieldsC
{
	public String orderId;
	public String price;
	public String quantity;
	public String date;
	public String status;
	public String note;
	public String extra;
	public OrderFieldsC()
	{
		orderId = "";
		price = "";
		quantity = "";
		date = "";
		status = "";
		note = "";
		extra = "";
	}
}
