/*
 * Converts lengths between pixels and the units in DimensionUnits using the current display
 * metrics, and reads strings and drawables by resource id with fallbacks. DP2LP divides a pixel
 * count by the unit's scale and LP2DP multiplies by it. The wrapper methods only pick a unit and
 * call one of these two.
 */
package teldaVex.RalleMex.JiBen;

import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

public class DimensionUtils {
	
	public static double DP2LP(int unit, double value) {
		DisplayMetrics disp_metrics = AppHelper.getResources().getDisplayMetrics();
		
		final double r;
		switch (unit) {
		case DimensionUnits.UNIT_PX:
			r = value;
			break;
		case DimensionUnits.UNIT_DP:
			r = (value / (double) disp_metrics.density);
			break;
		case DimensionUnits.UNIT_SP:
			r = (value / (double) disp_metrics.scaledDensity);
			break;
		case DimensionUnits.UNIT_PT:
			// Points are 1/72 inch, so pixels times 72 over xdpi; for example, 288 px at xdpi 144
			// gives 144 pt.
			r = ((72 * value) / (double) disp_metrics.xdpi);
			break;
		case DimensionUnits.UNIT_IN:
			r = (value / (double) disp_metrics.xdpi);
			break;
		case DimensionUnits.UNIT_MM:
			r = ((25.4 * value) / (double) disp_metrics.xdpi);
			break;
		// Unknown unit codes yield 0 instead of throwing.
		default:
			r = 0;
			break;
		}
		return r;
	}
	
	public static double LP2DP(int unit, double value) {
		DisplayMetrics disp_metrics = AppHelper.getResources().getDisplayMetrics();
		
		final double r;
		switch (unit) {
		case DimensionUnits.UNIT_PX:
			r = value;
			break;
		case DimensionUnits.UNIT_DP:
			// For example, a density of 2.0 turns 10 into 20 pixels.
			r = (value * (double) disp_metrics.density);
			break;
		case DimensionUnits.UNIT_SP:
			r = (value * (double) disp_metrics.scaledDensity);
			break;
		case DimensionUnits.UNIT_PT:
			r = ((value * disp_metrics.xdpi) * (1.0 / 72.0));
			break;
		case DimensionUnits.UNIT_IN:
			r = (value * (double) disp_metrics.xdpi);
			break;
		case DimensionUnits.UNIT_MM:
			// There are 25.4 mm per inch, so 50.8 mm at xdpi 160 gives 320 pixels.
			r = ((value * disp_metrics.xdpi) * (1.0 / 25.4));
			break;
		default:
			r = 0;
			break;
		}
		return r;
	}
	
	public static String getStringOrDefault(int resid, String def) {
		String r = def;
		// Id 0 skips the lookup and returns def; a failed lookup also falls back to def.
		if (resid != 0) {
			try {
				r = AppHelper.getResources().getString(resid);
			} catch (Exception e) {
			}
		}
		return r;
	}
	
	public static Drawable getDrawableOrNull(int resid) {
		Drawable d = null;
		try {
			// Id 0 and any exception both give null.
			d = (resid == 0) ? null : AppHelper.getResources().getDrawable(resid);
		} catch (Exception e) {
		}
		return d;
	}
	
	public static double lpToDpByUnit(int unit, double value) {
		return DimensionUtils.LP2DP(unit, value);
	}
	
	public static double dpToLpByUnit(int unit, double value) {
		return DimensionUtils.DP2LP(unit, value);
	}
	
	public static double lpToDefaultDp(double value) {
		return DimensionUtils.lpToDpByUnit(DimensionUnits.UNIT_DP, value);
	}
	
	public static double dpToDefaultLp(double value) {
		return DimensionUtils.dpToLpByUnit(DimensionUnits.UNIT_DP, value);
	}
	
	public static double lpToScaledDp(double value) {
		return DimensionUtils.lpToDpByUnit(DimensionUnits.UNIT_SP, value);
	}
}
