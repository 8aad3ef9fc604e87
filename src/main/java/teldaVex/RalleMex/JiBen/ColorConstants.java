/*
 * Declares eight integer constants, COLOR_0 through COLOR_7, each equal to the number in its name.
 */
package teldaVex.RalleMex.JiBen;

public class ColorConstants {
    public static final int COLOR_0 = 0;
    public static final int COLOR_1 = 1;
    public static final int COLOR_2 = 2;
    public static final int COLOR_3 = 3;
    public static final int COLOR_4 = 4;
    public static final int COLOR_5 = 5;
    public static final int COLOR_6 = 6;
    public static final int COLOR_7 = 7;
}
