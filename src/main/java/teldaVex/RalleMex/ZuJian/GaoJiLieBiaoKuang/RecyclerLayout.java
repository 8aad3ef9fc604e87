/*
 * A grid layout manager built from span count, orientation and reverse order, either through the
 * constructor or through the equivalent static factory.
 */
package teldaVex.RalleMex.ZuJian.GaoJiLieBiaoKuang;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

// 网格布局管理器
public class RecyclerLayout extends GridLayoutManager {

	public RecyclerLayout(Context context, int spanCount, int orientation, boolean reverse) {
		super(context, spanCount, orientation, reverse);
	}

	/**
	 * @param orientation 1: 纵向, 0: 横向
	 */
	public static RecyclerLayout createGridLayout(Context context, int spanCount, int orientation, boolean reverse) {
		// spanCount is the number of columns in vertical orientation and of rows in horizontal
		// orientation; reverse lays items out from the end.
		return new RecyclerLayout(context, spanCount, orientation, reverse);
	}
}
