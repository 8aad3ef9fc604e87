/*
 * Adds scroll and scroll-state callbacks to an AdapterView, which must be an AbsListView.
 * Listeners and tags are kept in fields, and listenScroll installs one OnScrollListener that reads
 * them when an event happens, so both kinds can be set in any order without dropping the other.
 */
package teldaVex.RalleMex.JiBen;

import android.content.Context;
import android.widget.AbsListView;
import android.widget.AdapterView;

// 可滚动的列表类视图封装
public class ScrollBase extends ListBase {
	// 滚动监听器: 首个可见项、可见项数、总项数
	public interface ScrollListener {
		int dispatch(ScrollBase sender, int tag, int firstVisibleItem, int visibleItemCount, int totalItemCount);
	}

	// 滚动状态监听器: 状态(AbsListView.OnScrollListener.SCROLL_STATE_*)、总项数
	public interface ScrollStateListener {
		int dispatch(ScrollBase sender, int tag, int scrollState, int itemCount);
	}

	/**
	 * Both listener fields stay null until set; each event checks for null, so only the kinds that
	 * were set get called.
	 */
	private ScrollListener m_scrollListener;
	private int m_scrollListenerTag;
	private ScrollStateListener m_scrollStateListener;
	private int m_scrollStateListenerTag;

	public ScrollBase() {
	}

	public ScrollBase(Context context, AdapterView<?> view, Object attr) {
		super(context, view, attr);
	}

	public void setScrollListener(ScrollListener listener, int tag) {
		m_scrollListener = listener;
		m_scrollListenerTag = tag;
		// listenScroll installs a new OnScrollListener on every call, replacing the previous one.
		// Nothing is lost because the state lives in the fields. The cast there throws if the view
		// is not an AbsListView.
		listenScroll();
	}

	public void setScrollStateListener(ScrollStateListener listener, int tag) {
		m_scrollStateListener = listener;
		m_scrollStateListenerTag = tag;
		listenScroll();
	}

	// 视图只有一个滚动监听, 两种监听器共用它
	private void listenScroll() {
		((AbsListView) GetView()).setOnScrollListener(new AbsListView.OnScrollListener() {
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				if (m_scrollStateListener != null) {
					// The count comes from view.getCount(), the adapter's item count at that
					// moment.
					m_scrollStateListener.dispatch(ScrollBase.this, m_scrollStateListenerTag, scrollState, view.getCount());
				}
			}

			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				if (m_scrollListener != null) {
					// Called often while scrolling. totalItemCount is the adapter count, so when
					// firstVisibleItem + visibleItemCount equals totalItemCount (e.g. 10 + 5 ==
					// 15), the last item is showing.
					m_scrollListener.dispatch(ScrollBase.this, m_scrollListenerTag, firstVisibleItem, visibleItemCount, totalItemCount);
				}
			}
		});
	}
}
