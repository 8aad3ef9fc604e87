/*
 * Holds one record's text fields as public strings, each starting as an empty string so an
 * unfilled field reads as empty rather than null.
 */
package com.brasalor.result.layout;

public class DishonestRecordData {
	public String name = "";
	public String idCard = "";
	public String result = "";
	public String description = "";
	public String address = "";

	public String birthday = "";  
	public String sex = "";

	public String caseNumber = "";

	public String executionBasis = "";
	public String executionUnit = "";

	public String court = "";
	public String province = "";
	public String effectiveDate = "";
	public String remark = "";
}
