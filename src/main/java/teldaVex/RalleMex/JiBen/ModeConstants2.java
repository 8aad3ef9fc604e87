/*
 * Integer mode codes: zero stands for no mode, and the other values are separate codes.
 */
package teldaVex.RalleMex.JiBen;

// 模式常量
public class ModeConstants2 {

    public static final int MODE_NONE = 0;

    public static final int MODE_FIRST = 1;
    public static final int MODE_SECOND = 2;

    public static final int MODE_EIGHTEEN = 18;
}
