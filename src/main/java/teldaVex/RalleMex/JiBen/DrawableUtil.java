/*
 * Sets a drawable's bounds on the UI thread, posting the call when invoked elsewhere, and ignores
 * any exception it throws.
 */
package teldaVex.RalleMex.JiBen;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DrawableUtil {
	public static void setDrawableBounds(final Drawable d,final Rect rc){
		if (AppHelper.sIsUiThread()) {
			try {
				d.setBounds(rc);
			} catch (Exception ex) {
			}
		} else {
			AppHelper.sRunOnUiThread(new Runnable() {
				public void run() {
					try {
						d.setBounds(rc);
					} catch (Exception ex) {
					}
				}
			});
		}
	}
}
