/*
 * Stores parameter arrays in a synchronized map under increasing int numbers. One page can Push
 * before launching another page, and that page can Pop them by number.
 */
package teldaVex.RalleMex.JiBen;

import java.util.HashMap;

/**
 * 启动页面时传递的对象参数: Push 返回非 0 的编号, 被启动的页面以编号取回.
 */
public class ParamStack {
	private final HashMap<Integer, Object[]> m_items = new HashMap<Integer, Object[]>();
	private int m_lastIndex = 0;

	public synchronized int Push(Object[] params) {
		m_lastIndex++;
		// 0 is skipped because callers treat it as no parameters. After Integer.MAX_VALUE the
		// counter wraps to negative numbers, which are still used.
		if (m_lastIndex == 0) {
			m_lastIndex = 1;
		}
		// put replaces any array still stored under a reused number.
		m_items.put(m_lastIndex, params);
		return m_lastIndex;
	}

	/**
	 * 取回并移除; 编号为 0 或不存在时返回 null.
	 */
	public synchronized Object[] Pop(int index) {
		return m_items.remove(index);
	}

	public synchronized void Remove(int index) {
		m_items.remove(index);
	}
}
