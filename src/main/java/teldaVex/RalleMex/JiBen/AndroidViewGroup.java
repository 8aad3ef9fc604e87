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

	public void setFitsSystemWindows(boolean fit) {
		GetView().setFitsSystemWindows(fit);
		GetView().requestApplyInsets();
	}
}
