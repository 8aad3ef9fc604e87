/*
 * A plain FrameLayout subclass with the standard constructors that gives the list's outer
 * container its own type; LoadMoreFooter wraps it.
 */
package teldaVex.RalleMex.JiBen;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 列表外层的容器视图.
 */
public class FooterLayout extends FrameLayout {

	public FooterLayout(Context context) {
		super(context);
	}

	public FooterLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FooterLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
