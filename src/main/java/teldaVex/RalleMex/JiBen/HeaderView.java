/*
 * A ScrollView subclass with the standard constructors, used as the page body's scroll container
 * and wrapped by HeaderControl.
 */
package teldaVex.RalleMex.JiBen;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 页面主体的滚动视图.
 */
public class HeaderView extends ScrollView {

	public HeaderView(Context context) {
		super(context);
	}

	public HeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public HeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
