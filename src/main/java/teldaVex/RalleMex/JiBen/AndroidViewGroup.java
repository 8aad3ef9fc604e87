/*
 * Wraps an Android ViewGroup on top of the AndroidView base. The view given to the constructor is
 * stored by the base and read back through GetView, then cast here to ViewGroup to manage
 * children, descendant focus and window-inset fitting.
 */
package teldaVex.RalleMex.JiBen;

import android.content.Context;
import android.view.ViewGroup;

// 视图组封装
public class AndroidViewGroup extends AndroidView {

	public AndroidViewGroup() {
	}

	public AndroidViewGroup(Context context, ViewGroup viewGroup) {
		this(context, viewGroup, null);
	}

	public AndroidViewGroup(Context context, ViewGroup viewGroup, Object attr) {
		super(context, viewGroup, attr);
	}

	public ViewGroup GetViewGroup() {
		return (ViewGroup) GetView();
	}

	/**
	 * 添加子视图; 子视图已有布局参数时保留.
	 */
	public void addView(AndroidView child, Object attr) {
		GetViewGroup().addView(child.GetView());
	}

	public void removeAllComponents() {
		GetViewGroup().removeAllViews();
	}

	// 子视图取焦点的方式(ViewGroup.FOCUS_*; 列表行用 FOCUS_BLOCK_DESCENDANTS 以便整行可点击)
	public void setFlags(int focusability) {
		GetViewGroup().setDescendantFocusability(focusability);
	}

	public void setFitsSystemWindows(boolean fit) {
		GetView().setFitsSystemWindows(fit);
		// Asks the framework to send window insets again, so the new fitting setting takes effect
		// without waiting for the next inset change.
		GetView().requestApplyInsets();
	}
}
