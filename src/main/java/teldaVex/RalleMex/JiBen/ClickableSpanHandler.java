/*
 * Routes a ClickableSpan's click and draw callbacks to two listeners, each stored with an int tag
 * that is passed back on dispatch. onClick wraps the View through AndroidView.sSafeGetVolView
 * first, and updateDrawState hands the TextPaint to the paint listener. Both dispatchers return 0
 * when no listener is set.
 */
package teldaVex.RalleMex.JiBen;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class ClickableSpanHandler extends ClickableSpan {
	public interface ClickListener {
		int dispatch(ClickableSpanHandler span, int tag, AndroidView view);
	}

	public interface PaintListener {
		int dispatch(ClickableSpanHandler span, int tag, TextPaint paint);
	}

	private ClickListener clickListener;

	private int clickListenerTag;
	private PaintListener paintListener;
	private int paintListenerTag;

	@Override
	public void onClick(View widget) {
		dispatchClick(AndroidView.sSafeGetVolView(widget));
	}

	public int dispatchPaint(TextPaint ds) {
		PaintListener paintListener;
		int paintListenerTag;
		// Listener and tag are read together under the lock, so a concurrent setter cannot pair
		// one listener with another's tag; the callback itself runs outside the lock.
		synchronized (this) {
			paintListener = this.paintListener;
			paintListenerTag = this.paintListenerTag;
		}
		if (paintListener != null) {
			return paintListener.dispatch(this, paintListenerTag, ds);
		}
		return 0;
	}

	public int dispatchClick(AndroidView widget) {
		ClickListener clickListener;
		int clickListenerTag;
		synchronized (this) {
			clickListener = this.clickListener;
			clickListenerTag = this.clickListenerTag;
		}
		if (clickListener != null) {
			return clickListener.dispatch(this, clickListenerTag, widget);
		}
		return 0;
	}

	public void setPaintListener(PaintListener l, int listenerTag) {
		synchronized (this) {
			this.paintListener = l;
			this.paintListenerTag = listenerTag;
		}
	}

	public void setClickListener(ClickListener l, int listenerTag) {
		synchronized (this) {
			this.clickListener = l;
			this.clickListenerTag = listenerTag;
		}
	}

	/**
	 * Without a super call, ClickableSpan's default link color and underline are not applied; only
	 * the paint listener changes ds.
	 */
	@Override
	public void updateDrawState(TextPaint ds) {
		dispatchPaint(ds);
	}
}
