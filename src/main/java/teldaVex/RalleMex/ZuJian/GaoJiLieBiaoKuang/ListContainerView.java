/*
 * A plain RecyclerView built from a Context alone, used as the view that ListComponent wraps.
 */
package teldaVex.RalleMex.ZuJian.GaoJiLieBiaoKuang;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

/**
 * 高级列表框的宿主视图(RecyclerView), ListComponent 在其中显示各行.
 */
public class ListContainerView extends RecyclerView {

	public ListContainerView(Context context) {
		super(context);
	}
}
