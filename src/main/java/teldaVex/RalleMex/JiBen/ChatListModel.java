/*
 * A LinearLayout subclass with the three standard constructors, so it can be created from code or
 * inflated from XML; BaseControl builds its content inside it.
 */
package teldaVex.RalleMex.JiBen;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 组合组件的宿主视图(线性布局), BaseControl 在其中构建内容.
 */
public class ChatListModel extends LinearLayout {

	public ChatListModel(Context context) {
		super(context);
	}

	public ChatListModel(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ChatListModel(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
