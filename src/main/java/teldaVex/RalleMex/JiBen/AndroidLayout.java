/*
 * The parent overload takes its context from the parent view and adds the result to the parent
 * only when attach is true. The Context overload never attaches anything.
 */
package teldaVex.RalleMex.JiBen;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

/**
 * 布局页面基类: createView 记下上下文, 由子类 onCreateLayout 建立根布局,
 * 封装根布局后以传入的数据调用 onBindData.
 */
public class AndroidLayout {
	protected Context m_context;
	private LinearControl m_root;

	public LinearControl createView(Context context, boolean attach, Object data, Object extra) {
		m_context = context;
		LinearLayout root = onCreateLayout();
		if (root == null) {
			// Unless a subclass overrides onCreateLayout, the base returns null, so createView
			// returns null and onBindData never runs.
			return null;
		}
		m_root = new LinearControl(context, root);
		m_root.onInitControlContent(context, null);
		// Runs after the root is wrapped and initialised, so subclasses can fill child controls
		// here.
		onBindData(m_root, data, extra);
		return m_root;
	}

	// 以父视图所在的页面为上下文创建
	public LinearControl createView(AndroidViewGroup parent, boolean attach, Object data, Object extra) {
		LinearControl view = createView(parent.GetView().getContext(), attach, data, extra);
		if (attach && view != null) {
			parent.addView(view, null);
		}
		return view;
	}

	// 建立根布局, 失败时返回 null
	protected LinearLayout onCreateLayout() {
		return null;
	}

	// 根布局建立后调用
	public void onBindData(AndroidViewGroup root, Object data, Object extra) {
	}

	public Activity getActivity() {
		// Casts the stored context: a non-Activity context throws ClassCastException, and before
		// createView the result is null.
		return (Activity) m_context;
	}

	public AndroidViewGroup getParentView() {
		// Null until createView succeeds.
		return m_root;
	}
}
