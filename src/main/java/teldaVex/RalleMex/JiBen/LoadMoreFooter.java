/*
 * A FrameControl over a FooterLayout, always built with a null attr.
 */
package teldaVex.RalleMex.JiBen;

import android.content.Context;

// 列表容器封装
public class LoadMoreFooter extends FrameControl {

	public LoadMoreFooter(Context context, FooterLayout layout) {
		super(context, layout, null);
	}
}
