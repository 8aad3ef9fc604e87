/*
 * Shared static fields: items is null until some code assigns it, while lastValue starts empty.
 */
package com.SolviDex;

public class DataCache
{
	public static String[] items;
	public static String lastValue = "";

}
