/*
 * Integer mode constants 0, 1 and 2, shared as flags across the package.
 */
package com.ObreRio;

/**
 * 业务模式标识
 */
public class ModeFlags {
    public static final int MODE_NONE = 0;
    public static final int MODE_FIRST = 1;
    public static final int MODE_SECOND = 2;
}
