/*
 * Gets the process-wide CookieManager on construction and relays a boolean event to one registered
 * listener with its stored tag, returning the listener's result or 0 if none is set.
 */
package teldaVex.RalleMex.ZuJian.LiuLanKuang;

import android.webkit.CookieManager;

public class CookieBridge {

	protected void initCookieManager() {
		cookieManager = CookieManager.getInstance();
	}

	public CookieBridge() {
		super();
		this.initCookieManager();
	}

	CookieManager cookieManager;

	public int dispatchEvent(boolean flag) {
		Listener listener;
		int pTag;
		// Listener and tag are copied under the same lock setListener uses, so they always come
		// from one call; the callback then runs with no lock held.
		synchronized (this) {
			listener = this.listener;
			pTag = this.listenerTag;
		}
		return (listener != null) ? listener.dispatch(this, pTag, flag) : 0;
	}

	public interface Listener {
		public int dispatch(CookieBridge view, int tag, boolean flag);
	}

	private Listener listener;
	private int listenerTag;

	public void setListener(Listener vListener, int vTag) {
		synchronized (this) {
			listener = vListener;
			listenerTag = vTag;
		}
	}

}
