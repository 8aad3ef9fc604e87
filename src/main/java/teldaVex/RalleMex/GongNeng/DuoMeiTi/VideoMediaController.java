/*
 * Extends the Android playback control bar so its previous and next buttons call listeners
 * registered by callers, each paired with an int tag that is handed back on dispatch. Setters and
 * dispatchers share the listener fields under the object's lock, and the static helpers call show
 * either directly or through AppHelper's UI-thread runner.
 */
package teldaVex.RalleMex.GongNeng.DuoMeiTi;

import android.content.Context;
import android.view.View;
import android.widget.MediaController;

import teldaVex.RalleMex.JiBen.AppHelper;

public class VideoMediaController extends MediaController {
	public VideoMediaController(Context context) {
		super(context);
		// Both buttons route through the dispatch methods, so a listener set later takes effect
		// without rewiring the buttons.
		setPrevNextListeners(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dispatchPrevious();
			}
		}, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dispatchNext();
			}
		});
	}
	
	private NextListener nextListener;
	private int nextListenerTag;
	private PreviousListener previousListener;
	private int previousListenerTag;
	
	public int dispatchNext() {
		NextListener next;
		int tag;
		// Listener and tag are copied as one pair under the lock, so a concurrent setter cannot
		// mix a new listener with an old tag; the callback then runs outside the lock.
		synchronized (this) {
			next = nextListener;
			tag = nextListenerTag;
		}
		// Returns 0 when no listener is set, otherwise whatever the listener returns.
		return next != null ? next.dispatch(this, tag) : 0;
	}
	
	public int dispatchPrevious() {
		PreviousListener previous;
		int tag;
		synchronized (this) {
			previous = previousListener;
			tag = previousListenerTag;
		}
		return previous != null ? previous.dispatch(this, tag) : 0;
	}
	
	/**
	 * If AppHelper.sIsUiThread reports true, show runs at once; otherwise it is queued and this
	 * returns first, and any exception is dropped.
	 */
	public static void showForTimeout(final VideoMediaController controller, final int timeout) {
		if (AppHelper.sIsUiThread()) {
			try {
				controller.show(timeout);
			} catch (Exception error) {}
		} else {
			AppHelper.sRunOnUiThread(new Runnable() {
				public void run() {
					try {
						controller.show(timeout);
					} catch (Exception error) {}
				}
			});
		}
	}
	
	public static void showSafely(final VideoMediaController controller) {
		if (AppHelper.sIsUiThread()) {
			try {
				controller.show();
			} catch (Exception error) {}
		} else {
			AppHelper.sRunOnUiThread(new  Runnable() {
				public void run() {
					try {
						controller.show();
					} catch (Exception e) {}
				}
			});
		}
	}
	
	public void setNextListener(NextListener listener, int tag) {
		synchronized (this) {
			nextListener = listener;
			nextListenerTag = tag;
		}
	}
	
	public void setPreviousListener(PreviousListener listener, int tag) {
		synchronized (this) {
			previousListener = listener;
			previousListenerTag = tag;
		}
	}
	
	public interface NextListener {
		public int dispatch(VideoMediaController controller, int tag);
	}
	
	public interface PreviousListener {
		public int dispatch(VideoMediaController controller, int tag);
	}
}
