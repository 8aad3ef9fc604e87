/*
 * Answers decoration geometry questions about a row by passing its Android view to the layout
 * manager captured at construction.
 */
package teldaVex.RalleMex.ZuJian.GaoJiLieBiaoKuang;

import android.support.v7.widget.RecyclerView;

import teldaVex.RalleMex.JiBen.AndroidView;

// 行的装饰区域(由列表当前的布局管理器计算)
public class ItemOffsetHelper {
	/**
	 * It is captured once, so after the list's layout manager is replaced, a new helper is needed.
	 */
	private final RecyclerView.LayoutManager m_layout;

	public ItemOffsetHelper(RecyclerView.LayoutManager layout) {
		m_layout = layout;
	}

	public int getDecoratedLeft(AndroidView item) {
		return m_layout.getDecoratedLeft(item.GetView());
	}

	public int getBottomDecorationHeight(AndroidView item) {
		return m_layout.getBottomDecorationHeight(item.GetView());
	}
}
