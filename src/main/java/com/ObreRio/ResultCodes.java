/*
 * String constants whose values are the four-digit codes their names carry, kept for comparison.
 */
package com.ObreRio;

/**
 * 通用代码常量
 */
public class ResultCodes {
    public static final String CODE_8001 = "8001";
    public static final String CODE_8002 = "8002";
    public static final String CODE_8003 = "8003";
    public static final String CODE_8004 = "8004";
}
