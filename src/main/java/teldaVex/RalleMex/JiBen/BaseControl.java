/*
 * Base for composite controls hosted in a ChatListModel. getContainer wraps that same host view as
 * a LinearControl on first use and caches it, so every call returns one wrapper.
 */
package teldaVex.RalleMex.JiBen;

import android.content.Context;

/**
 * 组合组件基类: 子类在 initContent 中向 getContainer() 添加内容.
 */
public class BaseControl extends AndroidViewGroup {
	private LinearControl m_container;

	public BaseControl() {
	}

	public BaseControl(Context context, ChatListModel view) {
		this(context, view, null);
	}

	public BaseControl(Context context, ChatListModel view, Object attr) {
		super(context, view, attr);
	}

	// 内容容器, 即宿主视图本身
	public LinearControl getContainer() {
		if (m_container == null) {
			// GetView must be a ChatListModel here, or the cast throws.
			m_container = new LinearControl(GetView().getContext(), (ChatListModel) GetView());
		}
		return m_container;
	}
}
