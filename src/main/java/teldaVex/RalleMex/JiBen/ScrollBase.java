package teldaVex.RalleMex.JiBen;

import android.content.Context;
import android.widget.AdapterView;

// 可滚动的列表类视图封装
public class ScrollBase extends ListBase {

	public ScrollBase() {
	}

	public ScrollBase(Context context, AdapterView<?> view, Object attr) {
		super(context, view, attr);
	}
}
