/*
 * Holds one mask combining two bits: 0x20000 | 0x40000 = 0x60000.
 */
package teldaVex.RalleMex.JiBen;

public class FlagConstants {
    public static final int FLAGS_MASK = 0x00020000 | 0x00040000;
}
