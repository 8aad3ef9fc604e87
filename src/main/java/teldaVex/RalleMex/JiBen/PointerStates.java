/*
 * Declares three pointer state codes: none 0, move 1, down 2.
 */
package teldaVex.RalleMex.JiBen;

public class PointerStates {
    public static final int STATE_NONE = 0;
    public static final int STATE_MOVE = 1;
    public static final int STATE_DOWN = 2;
}
