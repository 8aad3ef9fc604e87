/*
 * Adds no behaviour of its own; the argument constructor passes the list or grid view straight to
 * ScrollBase.
 */
package teldaVex.RalleMex.JiBen;

import android.content.Context;
import android.widget.AbsListView;

// 列表、网格视图封装的基类
public class AbsListBase extends ScrollBase {

	public AbsListBase() {
	}

	public AbsListBase(Context context, AbsListView view, Object attr) {
		super(context, view, attr);
	}
}
