/*
 * Wraps a HeaderView, which is a ScrollView, to set its scroll offset, scrollbar visibility and
 * overscroll mode.
 */
package teldaVex.RalleMex.JiBen;

import android.content.Context;
import android.view.View;

// 滚动视图封装
public class HeaderControl extends AndroidViewGroup {

	public HeaderControl() {
	}

	public HeaderControl(Context context, HeaderView view) {
		this(context, view, null);
	}

	public HeaderControl(Context context, HeaderView view, Object attr) {
		super(context, view, attr);
	}

	public HeaderView GetHeaderView() {
		return (HeaderView) GetView();
	}

	// 滚动到指定位置
	public void setPosition(int x, int y) {
		// Jumps without animation; ScrollView clamps the offset to its content.
		GetHeaderView().scrollTo(x, y);
	}

	// 是否显示滚动条
	public void setShowLine(boolean show) {
		GetHeaderView().setVerticalScrollBarEnabled(show);
	}

	// 是否允许回弹(滚到尽头时的越界效果)
	public void setBackEnabled(boolean enabled) {
		// ALWAYS shows the edge effect even when the content fits; NEVER turns it off.
		GetHeaderView().setOverScrollMode(enabled ? View.OVER_SCROLL_ALWAYS : View.OVER_SCROLL_NEVER);
	}
}
