/*
 * Defines unit codes 0 to 5 that select the conversion branch in DimensionUtils.
 */
package teldaVex.RalleMex.JiBen;

public class DimensionUnits {
	public static final int UNIT_PX = 0;
	public static final int UNIT_DP = 1;
	public static final int UNIT_SP = 2;
	public static final int UNIT_PT = 3;
	public static final int UNIT_IN = 4;
	public static final int UNIT_MM = 5;
}
