/*
 * Reads back the custom object a row stored in its ItemHolder when createItemView built it.
 */
package teldaVex.RalleMex.ZuJian.GaoJiLieBiaoKuang;

import android.voldp.support.recyclerview.RecyclerAdapter;

// 由行的 ViewHolder 取 ItemHolder 中的内容
public class HolderUtils {

	public static Object getCustomObject(RecyclerAdapter.RecyclerViewViewHolder holder) {
		// This works only for holders made by BaseListAdapter, whose data is an ItemHolder; any
		// other holder fails the cast.
		return ((ItemHolder) holder.data).customObject;
	}
}
