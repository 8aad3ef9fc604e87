/*
 * Holds one spacing constant, SPACING_SMALL, which is set to 4.
 */
package teldaVex.RalleMex.JiBen;

public class SpacingConstants {
    public static final int SPACING_SMALL = 4;
}
