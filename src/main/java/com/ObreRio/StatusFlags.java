/*
 * Integer state constants 0, 1 and 2, used as status flags.
 */
package com.ObreRio;

/**
 * 业务状态标识
 */
public class StatusFlags {
    public static final int STATE_NONE = 0;
    public static final int STATE_FIRST = 1;
    public static final int STATE_SECOND = 2;
}
