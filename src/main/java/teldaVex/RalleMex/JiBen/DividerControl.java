/*
 * Wraps a LineView and edits its Paint. Each setter invalidates the view, because changing the
 * Paint alone does not trigger a redraw.
 */
package teldaVex.RalleMex.JiBen;

import android.content.Context;
import android.graphics.Paint;

// 分隔线封装
public class DividerControl extends AndroidView {

	public DividerControl() {
	}

	public DividerControl(Context context, LineView lineView) {
		this(context, lineView, null);
	}

	public DividerControl(Context context, LineView lineView, Object attr) {
		super(context, lineView, attr);
	}

	public LineView GetLineView() {
		return (LineView) GetView();
	}

	public void setColor(int color) {
		GetLineView().getPaint().setColor(color);
		GetLineView().invalidate();
	}

	// 线宽(像素)
	public void setThickness(double thickness) {
		// The double is narrowed to float. The stroke is centred on the line, so a width of 4
		// spreads 2 px to each side.
		GetLineView().getPaint().setStrokeWidth((float) thickness);
		GetLineView().invalidate();
	}

	// 线端为圆头
	public void setRoundCap(boolean round) {
		// ROUND adds a half-width cap past each end; BUTT stops exactly at the endpoints.
		GetLineView().getPaint().setStrokeCap(round ? Paint.Cap.ROUND : Paint.Cap.BUTT);
		GetLineView().invalidate();
	}
}
