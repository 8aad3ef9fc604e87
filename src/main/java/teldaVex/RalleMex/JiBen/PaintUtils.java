/*
 * Static one-line setters for anti-aliasing and color on the Paint passed in.
 */
package teldaVex.RalleMex.JiBen;

import android.graphics.Paint;

// 画笔设置
public class PaintUtils {

	public static void setAntiAlias(Paint paint, boolean antiAlias) {
		paint.setAntiAlias(antiAlias);
	}

	public static void setColor(Paint paint, int color) {
		paint.setColor(color);
	}
}
