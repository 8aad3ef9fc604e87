/*
 * Defines four int style constants numbered one to four, each holding its own number.
 */
package teldaVex.RalleMex.JiBen;

public class StyleConstants {
    public static final int STYLE_ONE = 1; // 样式常量（一）

    public static final int STYLE_TWO = 2; // 样式常量（二）

    public static final int STYLE_THREE = 3; // 样式常量（三）

    public static final int STYLE_FOUR = 4; // 样式常量（四）
}
