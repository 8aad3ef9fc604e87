/*
 * Hands the RecyclerView's decoration draw pass to a registered listener. The listener gets the
 * tag given at registration and the list's ListComponent wrapper, looked up from the RecyclerView,
 * so one listener can serve several decorations.
 */
package teldaVex.RalleMex.ZuJian.GaoJiLieBiaoKuang;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;

import teldaVex.RalleMex.JiBen.AndroidView;

/**
 * 列表装饰: 绘制时以登记时的标签回调监听器, 由它在画布上绘制.
 */
public class DecorationManager extends RecyclerView.ItemDecoration {
	public interface DrawListener {
		int dispatch(DecorationManager decoration, int tag, Canvas canvas, ListComponent parent, RecyclerView.State state);
	}

	private DrawListener m_drawListener;
	private int m_drawTag;
	// 1: 纵向, 0: 横向
	private int m_orientation = 1;

	public static void setOrientation(DecorationManager decoration, int orientation) {
		decoration.m_orientation = orientation;
	}

	public void setDrawListener(DrawListener listener, int tag) {
		m_drawListener = listener;
		m_drawTag = tag;
	}

	@Override
	public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
		// With no listener set, nothing is drawn.
		if (m_drawListener != null) {
			// The cast requires the RecyclerView to be wrapped by a ListComponent.
			m_drawListener.dispatch(this, m_drawTag, canvas, (ListComponent) AndroidView.sSafeGetVolView(parent), state);
		}
	}
}
