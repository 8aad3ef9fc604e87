/*
 * Integer status codes: zero means no status, and one through four are separate states.
 */
package teldaVex.RalleMex.JiBen;

// 状态常量
public class StatusConstants {

    public static final int STATUS_NONE = 0;

    public static final int STATUS_ONE  = 1;
    public static final int STATUS_TWO  = 2;
    public static final int STATUS_THREE  = 3;
    public static final int STATUS_FOUR  = 4;
}
