/*
 * Attaches a span to a SpannableString from start to end with the given flags, and returns the
 * same instance.
 */
package teldaVex.RalleMex.JiBen;

import android.text.SpannableString;

public final class SpanUtils {
	public static SpannableString applySpan(SpannableString ss, Object span, int start, int end, int flags) {
		ss.setSpan(span, start, end, flags);
		return ss;
	}
}
