/*
 * Reads the current display width in pixels from the activity's resources; the value changes with
 * orientation.
 */
package teldaVex.RalleMex.JiBen;

import android.app.Activity;

public class ScreenUtil {

	// 屏幕宽度(像素)
	public static int getScreenWidth(Activity activity) {
		return activity.getResources().getDisplayMetrics().widthPixels;
	}
}
