/*
 * Declares a single integer constant, MASK_63, equal to 63.
 */
package teldaVex.RalleMex.JiBen;

public class MaskConstants {
    public static final int MASK_63 = 63;
}
