/*
 * A linear layout manager whose scrolling can be switched off at runtime without changing its
 * orientation.
 */
package teldaVex.RalleMex.ZuJian.GaoJiLieBiaoKuang;

import android.support.v7.widget.LinearLayoutManager;

/**
 * 线性布局管理器, 可禁止滚动. LinearLayoutManager 不使用构造时的 Context.
 */
public class LayoutHelper extends LinearLayoutManager {
	private boolean m_enabled = true;

	public LayoutHelper() {
		super(null);
	}

	// 是否允许滚动
	public void setEnabled(boolean enabled) {
		m_enabled = enabled;
	}

	@Override
	public boolean canScrollVertically() {
		// Both conditions must hold: disabling blocks scrolling, while enabling still allows only
		// the axis the orientation permits.
		return m_enabled && super.canScrollVertically();
	}

	@Override
	public boolean canScrollHorizontally() {
		return m_enabled && super.canScrollHorizontally();
	}
}
