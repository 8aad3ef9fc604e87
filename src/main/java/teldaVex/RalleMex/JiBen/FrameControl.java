/*
 * Wraps a FrameLayout. sNewInstance builds a new layout, wraps it and runs the base
 * onInitControlContent hook with attr before returning the control.
 */
package teldaVex.RalleMex.JiBen;

import android.content.Context;
import android.widget.FrameLayout;

// 帧布局封装
public class FrameControl extends AndroidViewGroup {

	public FrameControl() {
	}

	public FrameControl(Context context, FrameLayout layout) {
		this(context, layout, null);
	}

	public FrameControl(Context context, FrameLayout layout, Object attr) {
		super(context, layout, attr);
	}

	public static FrameControl sNewInstance(Context context, Object attr) {
		FrameControl control = new FrameControl(context, new FrameLayout(context), attr);
		control.onInitControlContent(context, attr);
		return control;
	}

	/**
	 * 子视图在本布局中的对齐(水平、垂直 Gravity 值); 只设置对齐, 不添加子视图.
	 */
	public void setChildGravity(AndroidView child, int horizontal, int vertical) {
		android.view.ViewGroup.LayoutParams lp = child.getLayoutParams();
		// FrameLayout params already on the child are edited in place; other params are converted,
		// keeping width and height, so that the gravity field exists.
		FrameLayout.LayoutParams flp = lp instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) lp : new FrameLayout.LayoutParams(lp);
		// The two values are ORed together, e.g. CENTER_HORIZONTAL (0x01) | BOTTOM (0x50) gives
		// 0x51.
		flp.gravity = horizontal | vertical;
		// Setting the params again is needed for the layout to pick up the change.
		child.GetView().setLayoutParams(flp);
	}
}
