/*
 * Wraps a new FrameLayout as a FrameControl. sNewInstance builds the control and then runs
 * onInitControlContent, and setMode forwards the layout mode to the view group.
 */
package teldaVex.RalleMex.ZuJian.ZaLei;

import android.content.Context;
import android.widget.FrameLayout;

import teldaVex.RalleMex.JiBen.FrameControl;

// 帧布局容器
public class FrameContainer extends FrameControl {

	public FrameContainer(Context context, FrameLayout layout, Object attr) {
		super(context, layout, attr);
	}

	public static FrameContainer sNewInstance(Context context, Object attr) {
		FrameContainer control = new FrameContainer(context, new FrameLayout(context), attr);
		control.onInitControlContent(context, attr);
		return control;
	}

	// 布局模式: 0 按边界裁剪, 1 按光学边界(ViewGroup.LAYOUT_MODE_*)
	public void setMode(int mode) {
		GetViewGroup().setLayoutMode(mode);
	}
}
