/*
 * Holds result codes as string constants whose values repeat the digits in their names, such as
 * CODE_8000 holding "8000".
 */
package com.SolviDex;

public class ReturnCodes
{

	/**
	 * These are Strings, so they must be compared with equals. Comparing with == may fail for an
	 * equal value that was parsed from a response.
	 */
	public static final String CODE_8000 = "8000";
	public static final String CODE_8001 = "8001";
	public static final String CODE_8002 = "8002";
	public static final String CODE_8004 = "8004";
	public static final String CODE_8005 = "8005";
	public static final String CODE_8006 = "8006";
	public static final String CODE_9001 = "9001";
	public static final String CODE_8007 = "8007";
	public static final String CODE_8010 = "8010";
	public static final String CODE_8012 = "8012";
	public static final String CODE_8013 = "8013";
	public static final String CODE_8014 = "8014";
	public static final String CODE_8015 = "8015";
	public static final String CODE_8016 = "8016";
	public static final String CODE_8018 = "8018";
	public static final String CODE_8019 = "8019";
	public static final String CODE_8020 = "8020";
	public static final String CODE_8021 = "8021";
	public static final String CODE_8022 = "8022";
	public static final String CODE_8023 = "8023";
	public static final String CODE_8024 = "8024";
	public static final String CODE_8025 = "8025";

	/**
	 * These four values also appear in StatusCodes, as CODE_1002, CODE_1001, CODE_2001_ALT and
	 * CODE_2002_ALT. A code matching one of them therefore matches the other too.
	 */
	public static final String CODE_1002 = "1002";
	public static final String CODE_1001 = "1001";
	public static final String CODE_2001 = "2001";
	public static final String CODE_2002 = "2002";

}
