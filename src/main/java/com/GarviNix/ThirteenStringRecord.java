/*
 * Eleven public String fields and no behaviour, each set to an empty string so that an unassigned
 * field reads as "" and not as null.
 */
package com.GarviNix;

// 一条违章记录
public class ThirteenStringRecord {
	public String serialNumber = "";
	public String score = "";
	public String agency = "";
	public String price = "";
	public String address = "";
	public String time = "";
	public String decisionNumber = "";
	public String handleStatus = "";
	public String payStatus = "";
	public String legalNum = "";
	public String content = "";
}
