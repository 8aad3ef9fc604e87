/*
 * Declares five state codes, STATE_A through STATE_E, valued 0 through 4 in order.
 */
package teldaVex.RalleMex.JiBen;

public class StateConstants {
    public static final int STATE_A = 0;
    public static final int STATE_B = 1;
    public static final int STATE_C = 2;
    public static final int STATE_D = 3;
    public static final int STATE_E = 4;
}
