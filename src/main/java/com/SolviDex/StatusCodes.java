/*
 * String status codes whose values match the digits in their names.
 */
package com.SolviDex;

public class StatusCodes
{
	public static final String CODE_1000 = "1000";
	public static final String CODE_1001 = "1001";
	public static final String CODE_1002 = "1002";
	public static final String CODE_1003 = "1003";
	public static final String CODE_1004 = "1004";
	public static final String CODE_1008 = "1008";
	public static final String CODE_1010 = "1010";
	public static final String CODE_1012 = "1012";
	public static final String CODE_1013 = "1013";
	public static final String CODE_1014 = "1014";
	/**
	 * The _ALT suffix separates these names from ReturnCodes.CODE_2001 and CODE_2002, which hold
	 * the same values.
	 */
	public static final String CODE_2001_ALT = "2001";
	public static final String CODE_2002_ALT = "2002";
	public static final String CODE_2003 = "2003";
	public static final String CODE_2004 = "2004";
}
