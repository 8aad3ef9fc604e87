/*
 * Eighteen mutable static strings that any class in the process can read or overwrite. Each starts
 * as an empty string.
 */
package com.SolviDex;

public class SessionStrings{

	/**
	 * The values live in static fields, so they last only as long as the process and are shared by
	 * every screen in it.
	 */
	public static String sessionValue01 = "";
	public static String sessionValue02 = "";
	public static String sessionValue03 = "";
	public static String sessionValue04 = "";
	public static String sessionValue05 = "";
	public static String sessionValue06 = "";
	public static String sessionValue07 = "";
	public static String sessionValue08 = "";
	public static String sessionValue09 = "";
	public static String sessionValue10 = "";
	public static String sessionValue11 = "";
	public static String sessionValue12 = "";
	public static String sessionValue13 = "";
	public static String sessionValue14 = "";
	public static String sessionValue15 = "";
	public static String sessionValue16 = "";
	public static String sessionValue17 = "";
	public static String sessionValue18 = "";
}
