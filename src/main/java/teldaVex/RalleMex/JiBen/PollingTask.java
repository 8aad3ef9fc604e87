/*
 * Repeats a callback on the main thread using a Handler. start posts m_tick after interval ms, and
 * each tick reposts itself before calling the listener.
 */
package teldaVex.RalleMex.JiBen;

import android.os.Handler;
import android.os.Looper;

/**
 * 定时任务: start 后每隔 interval 毫秒在界面线程回调一次, 直到 stop.
 */
public class PollingTask {
	public interface ActionListener {
		int dispatch(PollingTask task, int tag);
	}

	// 间隔(毫秒)
	public int interval;

	private ActionListener m_listener;
	private int m_tag;
	private Handler m_handler;
	private final Runnable m_tick = new Runnable() {
		public void run() {
			// Reposting first means a stop() called from inside the listener cancels the next
			// tick. interval is read on each repost, so a change applies from the next tick.
			m_handler.postDelayed(this, interval);
			if (m_listener != null) {
				m_listener.dispatch(PollingTask.this, m_tag);
			}
		}
	};

	public void setActionListener(ActionListener listener, int tag) {
		m_listener = listener;
		m_tag = tag;
	}

	// 开始(已开始时重新计时), 第一次回调在一个间隔之后
	public void start() {
		if (m_handler == null) {
			m_handler = new Handler(Looper.getMainLooper());
		}
		// Removing first keeps only one tick pending when start is called twice.
		m_handler.removeCallbacks(m_tick);
		m_handler.postDelayed(m_tick, interval);
	}

	public void stop() {
		if (m_handler != null) {
			m_handler.removeCallbacks(m_tick);
		}
	}
}
