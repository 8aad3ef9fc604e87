/*
 * A View that draws a single line through its centre along the longer side. The paint is exposed
 * through getPaint so that callers can restyle it.
 */
package teldaVex.RalleMex.JiBen;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 线条视图: 沿较长的一边居中画一条线.
 */
public class LineView extends View {
	private final Paint m_paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public LineView(Context context) {
		this(context, null);
	}

	public LineView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public LineView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Defaults are an opaque light grey, a 1 px stroke and anti-aliasing.
		m_paint.setColor(0xFFE0E0E0);
		m_paint.setStrokeWidth(1);
	}

	public Paint getPaint() {
		return m_paint;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int w = getWidth();
		int h = getHeight();
		// A 300x2 view gets a horizontal line at y=1; a square view counts as horizontal.
		if (w >= h) {
			canvas.drawLine(0, h / 2f, w, h / 2f, m_paint);
		} else {
			canvas.drawLine(w / 2f, 0, w / 2f, h, m_paint);
		}
	}
}
