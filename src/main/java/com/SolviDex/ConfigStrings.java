/*
 * Three process-wide mutable settings, each starting as an empty string.
 */
package com.SolviDex;

public class ConfigStrings{


	// 配置参数1
	public static String configValue1 = "";
	// 配置参数2
	public static String configValue2 = "";
	// 配置参数3
	public static String configValue3 = "";
}
