/*
 * Re-exports Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either span edge stays outside
 * the span.
 */
package teldaVex.RalleMex.JiBen;

import android.text.Spanned;

public class SpanFlags {
	public static final int SPAN_EXCLUSIVE = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
}
