/*
 * Wraps a ListContainerView (a RecyclerView) and routes its events to registered listeners, each
 * called back with the tag given at registration. Scroll events come from an OnScrollListener
 * added in the constructor. Bind events come from BaseListAdapter.bindItemView through
 * notifyBindView. setAdapter links the adapter back to this list before attaching it, which row
 * creation and binding rely on. The other methods pass through to the RecyclerView or map between
 * inner views, row roots and adapter positions.
 */
package teldaVex.RalleMex.ZuJian.GaoJiLieBiaoKuang;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.voldp.support.recyclerview.RecyclerAdapter;

import teldaVex.RalleMex.JiBen.AndroidView;
import teldaVex.RalleMex.JiBen.AndroidViewGroup;

/**
 * 高级列表框: 封装 RecyclerView, 行由 BaseListAdapter 创建和绑定;
 * 滚动和行绑定以登记时的标签回调.
 */
public class ListComponent extends AndroidViewGroup {
	public interface ScrollListener {
		int dispatch(ListComponent list, int tag, int dx, int dy);
	}

	public interface BindViewListener {
		int dispatch(ListComponent list, int tag, AndroidView item);
	}

	private ScrollListener m_scrollListener;
	private int m_scrollTag;
	private BindViewListener m_bindListener;
	private int m_bindTag;

	/**
	 * This constructor attaches no view and adds no scroll listener.
	 */
	public ListComponent() {
	}

	public ListComponent(Context context, ListContainerView view, Object attr) {
		super(context, view, attr);
		view.addOnScrollListener(new RecyclerView.OnScrollListener() {
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				// The listener is read on each scroll, so it can be registered or replaced at any
				// time.
				if (m_scrollListener != null) {
					m_scrollListener.dispatch(ListComponent.this, m_scrollTag, dx, dy);
				}
			}
		});
	}

	private RecyclerView recycler() {
		return (RecyclerView) GetView();
	}

	public void setScrollListener(ScrollListener listener, int tag) {
		m_scrollListener = listener;
		m_scrollTag = tag;
	}

	public void setBindViewListener(BindViewListener listener, int tag) {
		m_bindListener = listener;
		m_bindTag = tag;
	}

	// 行绑定完成后由适配器调用
	void notifyBindView(AndroidView item) {
		if (m_bindListener != null) {
			m_bindListener.dispatch(this, m_bindTag, item);
		}
	}

	public void setAdapter(BaseListAdapter adapter) {
		// The link is set first, so the adapter has its list before the RecyclerView asks it for
		// rows.
		adapter.listBox = this;
		recycler().setAdapter(adapter);
	}

	public void setLayoutManager(RecyclerView.LayoutManager layout) {
		recycler().setLayoutManager(layout);
	}

	public void setItemAnimator(ViewStateTracker animator) {
		recycler().setItemAnimator(animator);
	}

	// 边缘拉伸效果(过度滚动)
	public void setShadowEnabled(boolean enabled) {
		GetView().setOverScrollMode(enabled ? View.OVER_SCROLL_IF_CONTENT_SCROLLS : View.OVER_SCROLL_NEVER);
	}

	public ItemOffsetHelper getItemOffsetHelper() {
		return new ItemOffsetHelper(recycler().getLayoutManager());
	}

	/**
	 * 取 view 所在的行(列表的直接子视图)的封装对象, view 不在本列表中时返回 null.
	 */
	public AndroidView getItemRoot(AndroidView view) {
		View child = view.GetView();
		// Walks up the parents to the view whose parent is this RecyclerView; reaching a parent
		// that is not a View, such as the window root, ends with null.
		while (child != null && child.getParent() != GetView()) {
			child = child.getParent() instanceof View ? (View) child.getParent() : null;
		}
		return AndroidView.sSafeGetVolView(child);
	}

	// 行在适配器中的位置, 不是本列表的行时为 -1
	public int getItemPosition(AndroidView root) {
		// The value -1 is RecyclerView.NO_POSITION.
		return recycler().getChildAdapterPosition(root.GetView());
	}

	public RecyclerAdapter.RecyclerViewViewHolder getChildViewHolder(AndroidView root) {
		// The cast relies on the holder having been created by BaseListAdapter.
		return (RecyclerAdapter.RecyclerViewViewHolder) recycler().getChildViewHolder(root.GetView());
	}
}
