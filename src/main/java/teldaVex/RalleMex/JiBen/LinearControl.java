/*
 * Wraps a LinearLayout. Besides forwarding orientation and gravity, it edits the children's
 * LinearLayout.LayoutParams for weight and layout_gravity, and produces spacing with an empty
 * divider drawable.
 */
package teldaVex.RalleMex.JiBen;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

// 线性布局封装
public class LinearControl extends AndroidViewGroup {

	public LinearControl() {
	}

	public LinearControl(Context context, LinearLayout layout) {
		this(context, layout, null);
	}

	public LinearControl(Context context, LinearLayout layout, Object attr) {
		super(context, layout, attr);
	}

	public static LinearControl sNewInstance(Context context) {
		return sNewInstance(context, null);
	}

	public static LinearControl sNewInstance(Context context, Object attr) {
		LinearControl control = new LinearControl(context, new LinearLayout(context), attr);
		control.onInitControlContent(context, attr);
		return control;
	}

	public LinearLayout GetLinearLayout() {
		return (LinearLayout) GetView();
	}

	// 1: 垂直, 0: 水平
	public void setOrientation(int orientation) {
		GetLinearLayout().setOrientation(orientation);
	}

	public void setGravity(int gravity) {
		GetLinearLayout().setGravity(gravity);
	}

	public void setVerticalGravity(int gravity) {
		GetLinearLayout().setVerticalGravity(gravity);
	}

	public void setWeightSum(int weightSum) {
		// The int is widened to float; 0 or below lets LinearLayout sum the child weights itself.
		GetLinearLayout().setWeightSum(weightSum);
	}

	// 子视图之间的间距(像素)
	public void setSpacing(int spacing) {
		GradientDrawable gap = new GradientDrawable();
		// Giving both sides the spacing covers either orientation: LinearLayout uses the divider's
		// height when vertical and its width when horizontal.
		gap.setSize(spacing, spacing);
		GetLinearLayout().setDividerDrawable(gap);
		// MIDDLE puts gaps only between children, so 3 children with spacing 8 get two 8 px gaps
		// and none at the ends.
		GetLinearLayout().setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
	}

	// 子视图的权重
	public void setChildWeight(AndroidView child, double weight) {
		LinearLayout.LayoutParams lp = childParams(child);
		lp.weight = (float) weight;
		// Setting the params back makes the view request a new layout.
		child.GetView().setLayoutParams(lp);
	}

	// 子视图按权重分得布局方向上的尺寸: 该方向的尺寸置 0, 再设权重
	public void addViewWithHeight(AndroidView child, double weight) {
		// With size 0 along the orientation, the child's share comes wholly from its weight. In a
		// vertical 300 px layout holding only weights 1 and 2, the heights become 100 and 200.
		if (GetLinearLayout().getOrientation() == LinearLayout.VERTICAL) {
			child.setHeight(0);
		} else {
			child.setLayoutWidth(0);
		}
		setChildWeight(child, weight);
	}

	// 子视图在本布局中的对齐(layout_gravity)
	public void setChildGravity(AndroidView child, int gravity) {
		LinearLayout.LayoutParams lp = childParams(child);
		lp.gravity = gravity;
		child.GetView().setLayoutParams(lp);
	}

	private LinearLayout.LayoutParams childParams(AndroidView child) {
		android.view.ViewGroup.LayoutParams lp = child.getLayoutParams();
		// Params of any other type are converted into LinearLayout params, keeping width and
		// height.
		return lp instanceof LinearLayout.LayoutParams ? (LinearLayout.LayoutParams) lp : new LinearLayout.LayoutParams(lp);
	}
}
