/*
 * Stand-in for the Toasty library (es.dmoral.toasty), which no registry serves: the four styled
 * toasts the app calls, each a plain Toast whose text is marked with the style's sign.
 */
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

public class Toasty {

	public static Toast warning(Context context, CharSequence message, int duration, boolean withIcon) {
		return make(context, "⚠", message, duration, withIcon);
	}

	public static Toast info(Context context, CharSequence message, int duration, boolean withIcon) {
		return make(context, "ℹ", message, duration, withIcon);
	}

	public static Toast success(Context context, CharSequence message, int duration, boolean withIcon) {
		return make(context, "✔", message, duration, withIcon);
	}

	public static Toast error(Context context, CharSequence message, int duration, boolean withIcon) {
		return make(context, "✖", message, duration, withIcon);
	}

	private static Toast make(Context context, String icon, CharSequence message, int duration, boolean withIcon) {
		// Without withIcon no style shows; Toasty still tints the toast.
		return Toast.makeText(context, withIcon ? icon + " " + message : message, duration);
	}
}
