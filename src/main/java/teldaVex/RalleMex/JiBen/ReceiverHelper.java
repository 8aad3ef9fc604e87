/*
 * Registers a BroadcastReceiver on the Application from AppHelper for a list of actions. Each
 * broadcast is forwarded, together with the receiver itself, to one listener and tag.
 */
package teldaVex.RalleMex.JiBen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * 在应用上注册广播接收器, 收到的广播以登记时的标签回调监听器.
 */
public class ReceiverHelper {
	public interface OnReceiveListener {
		int dispatch(ReceiverHelper helper, int tag, BroadcastReceiver receiver, Intent intent);
	}

	private OnReceiveListener m_listener;
	private int m_tag;

	public void setOnReceiveListener(OnReceiveListener listener, int tag) {
		m_listener = listener;
		m_tag = tag;
	}

	/**
	 * 以 flags(Context.RECEIVER_*) 注册接收 actions 中各广播的接收器.
	 */
	public void MyRegisterGlobalReceiver(int flags, String[] actions) {
		IntentFilter filter = new IntentFilter();
		// An empty array gives a filter that matches no broadcast.
		for (String action : actions) {
			filter.addAction(action);
		}
		BroadcastReceiver receiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				// Listener and tag are read when a broadcast arrives, so a later
				// setOnReceiveListener also redirects receivers registered earlier.
				if (m_listener != null) {
					m_listener.dispatch(ReceiverHelper.this, m_tag, this, intent);
				}
			}
		};
		// Each call registers a new receiver. flags 0 becomes RECEIVER_EXPORTED, since from API 34
		// non-system broadcasts require an exported or not-exported flag.
		AppHelper.sGetApp().registerReceiver(receiver, filter, flags == 0 ? Context.RECEIVER_EXPORTED : flags);
	}
}
