package teldaVex.RalleMex.JiBen;

public class SpanFlags {
	/**
	 * Neither end of the span grows when text is inserted at its edges.
	 */
	public static final int SPAN_EXCLUSIVE = 0x21; // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
}
