/*
 * Seven mutable static strings, each starting empty, that any code can read or overwrite as shared
 * state between callers.
 */
package com.ObreRio;

/**
 * 共享的静态字符串变量
 */
public class SharedStrings {
    public static String stringSlot1 = "";
    public static String stringSlot2 = "";
    public static String stringSlot3 = "";
    public static String stringSlot4 = "";
    public static String stringSlot5 = "";
    public static String stringSlot6 = "";
    public static String stringSlot7 = "";
}
