/*
 * Plain holder for one service entry, filled from JSON in loadNumberList and read back by the
 * grid's cells and click handler.
 */
package com.CaltaDor;

public class ServiceItem
{
	public int sortOrder;
	public String tNumber = "";
	public String imageUrl = "";
	public String names = "";
	public String extraText = "";
	public String state = "";
	public String msg = "";
	public String pingfen = "";
	public String intro = "";
	public String tags = "";
	public String extraInfo = "";
	public String hint = "";
}
