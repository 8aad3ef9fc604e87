/*
 * Defines three int mode constants with the values zero, one and two.
 */
package teldaVex.RalleMex.JiBen;

public class ItemModes {
    //【常量】
    public static final int MODE_NONE = 0; // 模式（0）
    public static final int MODE_FIRST = 1; // 模式（1）
    public static final int MODE_SECOND = 2; // 模式（2）
}
