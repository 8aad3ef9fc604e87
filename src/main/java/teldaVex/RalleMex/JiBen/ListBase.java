/*
 * Wraps an AdapterView and turns item clicks and item selection into listener calls. Each call
 * carries the sender, a caller-chosen tag and the item position, so one listener object can serve
 * several lists told apart by tag.
 */
package teldaVex.RalleMex.JiBen;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

// 列表类视图封装: 项点击以登记时的标签和项位置回调
public class ListBase extends AndroidViewGroup {
	public interface ItemClickListener {
		int dispatch(ListBase sender, int tag, int position);
	}

	// 选中项变化监听器
	public interface ItemRefreshListener {
		int dispatch(ListBase sender, int tag, int position);
	}

	public ListBase() {
	}

	public ListBase(Context context, AdapterView<?> view, Object attr) {
		super(context, view, attr);
	}

	/**
	 * Each call replaces the view's single click listener; the int returned by dispatch is
	 * ignored.
	 */
	public void setItemClickListener(final ItemClickListener listener, final int tag) {
		((AdapterView<?>) GetView()).setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				listener.dispatch(ListBase.this, tag, position);
			}
		});
	}

	/**
	 * Each call replaces the selection listener; position is the newly selected item.
	 */
	public void setItemRefreshListener(final ItemRefreshListener listener, final int tag) {
		((AdapterView<?>) GetView()).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				listener.dispatch(ListBase.this, tag, position);
			}

			// A selection that becomes empty produces no callback.
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}
}
