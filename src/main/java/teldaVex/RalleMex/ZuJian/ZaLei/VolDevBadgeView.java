/*
 * A badge TextView, hidden until show is called. On the first show, it replaces its target in the
 * target's parent with a new FrameLayout at the same index and layout params; the frame holds the
 * target at full size and the badge on top. Each show then sets the badge's corner gravity and
 * makes it visible.
 */
package teldaVex.RalleMex.ZuJian.ZaLei;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 角标: 显示在目标视图一角的小文本. show 时把目标视图放进一个帧布局, 角标叠在其上.
 */
public class VolDevBadgeView extends TextView {
	// 1: 左上, 2: 右上, 3: 左下, 4: 右下
	private int m_position = 2;
	private final View m_target;

	public VolDevBadgeView(Context context, View target) {
		super(context);
		m_target = target;
		setGravity(Gravity.CENTER);
		setVisibility(View.GONE);
	}

	public void setBadgePosition(int position) {
		m_position = position;
	}

	public void show() {
		// The swap happens only once; later calls just reposition and show the badge. If the
		// target has no ViewGroup parent, the badge is not placed.
		if (getParent() == null && m_target.getParent() instanceof ViewGroup) {
			ViewGroup parent = (ViewGroup) m_target.getParent();
			int index = parent.indexOfChild(m_target);
			ViewGroup.LayoutParams lp = m_target.getLayoutParams();
			// The target must leave its parent before it can join the frame, which takes its old
			// index and params.
			parent.removeView(m_target);
			FrameLayout frame = new FrameLayout(getContext());
			parent.addView(frame, index, lp);
			frame.addView(m_target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			// The badge is added after the target so that it draws on top.
			frame.addView(this);
		}
		FrameLayout.LayoutParams blp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
				(m_position == 1 || m_position == 3 ? Gravity.LEFT : Gravity.RIGHT) | (m_position <= 2 ? Gravity.TOP : Gravity.BOTTOM));
		setLayoutParams(blp);
		setVisibility(View.VISIBLE);
	}
}
