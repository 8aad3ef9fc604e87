/*
 * Defines three visibility codes, 0, 4 and 8, matching Android's View.VISIBLE, INVISIBLE and GONE.
 */
package teldaVex.RalleMex.JiBen;

public class ViewVisibility {
    public static final int VIEW_VISIBLE = 0x00000000;
    public static final int VIEW_INVISIBLE = 0x00000004;
    public static final int VIEW_GONE = 0x00000008;
}
