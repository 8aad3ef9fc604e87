/*
 * Stand-in for the RecyclerView adapter base that the visual-programming tool bundles as
 * android.voldp.support.recyclerview (served by no registry): an adapter over v7 RecyclerView
 * whose rows are held in RecyclerViewViewHolder.
 */
package android.voldp.support.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.RecyclerViewViewHolder> {
	// 一行的 ViewHolder, data 保存适配器为该行创建的对象
	public static class RecyclerViewViewHolder extends RecyclerView.ViewHolder {
		public Object data;

		public RecyclerViewViewHolder(View itemView) {
			super(itemView);
		}
	}
}
