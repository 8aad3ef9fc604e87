/*
 * Declares a single integer constant, MODE_TWO, equal to 2.
 */
package teldaVex.RalleMex.JiBen;

public class ModeConstants {
	public static final int MODE_TWO = 2;
}
