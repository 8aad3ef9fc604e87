/*
 * Keeps the list's item objects and splits row work between two subclass hooks. onCreateViewHolder
 * gives each row a fresh ItemHolder, asks createItemView for the root view, and stores the holder
 * in the view holder's data field so it can be read back later. onBindViewHolder forwards to
 * bindItemView. listBox must be set before rows are created or bound, because both paths use it;
 * ListComponent.setAdapter sets it.
 */
package teldaVex.RalleMex.ZuJian.GaoJiLieBiaoKuang;

import android.view.ViewGroup;
import android.voldp.support.recyclerview.RecyclerAdapter;

import java.util.ArrayList;

import teldaVex.RalleMex.JiBen.AndroidView;
import teldaVex.RalleMex.JiBen.AndroidViewGroup;

/**
 * 高级列表框的适配器: 保存各项数据, 子类在 createItemView 中创建行、在 bindItemView 中填充行.
 */
public abstract class BaseListAdapter extends RecyclerAdapter {
	// 所属列表, 由 ListComponent.setAdapter 设置
	public ListComponent listBox;
	private final ArrayList<Object> m_items = new ArrayList<Object>();

	/**
	 * 创建一行并返回其根视图; 行中各部件可存入 holder, 绑定时用 HolderUtils 取回.
	 */
	public abstract AndroidView createItemView(AndroidViewGroup parent, int viewType, ItemHolder holder);

	/**
	 * 填充一行; 子类填充后调用本方法, 由它通知列表的行绑定监听器.
	 */
	public void bindItemView(RecyclerAdapter.RecyclerViewViewHolder holder, int position) {
		// Subclasses that override bindItemView must call this after filling the row, or the
		// list's bind listener never hears of it.
		listBox.notifyBindView(AndroidView.sSafeGetVolView(holder.itemView));
	}

	@Override
	public RecyclerAdapter.RecyclerViewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		ItemHolder itemHolder = new ItemHolder();
		// The list wrapper is passed as the parent, not the ViewGroup argument.
		AndroidView root = createItemView(listBox, viewType, itemHolder);
		RecyclerAdapter.RecyclerViewViewHolder holder = new RecyclerAdapter.RecyclerViewViewHolder(root.GetView());
		holder.data = itemHolder;
		return holder;
	}

	@Override
	public void onBindViewHolder(RecyclerAdapter.RecyclerViewViewHolder holder, int position) {
		bindItemView(holder, position);
	}

	@Override
	public int getItemCount() {
		return m_items.size();
	}

	// 位置无效时返回 null
	public Object getItem(int position) {
		// Out-of-range positions such as -1 or getItemCount() give null instead of throwing.
		return position >= 0 && position < m_items.size() ? m_items.get(position) : null;
	}

	/**
	 * 插入一项, position 为 -1 时追加到末尾; notify 为真时刷新列表.
	 */
	public void insertItem(Object item, int position, boolean notify) {
		if (position == -1) {
			m_items.add(item);
		} else {
			// Any position other than -1 must lie between 0 and the current size, or ArrayList.add
			// throws.
			m_items.add(position, item);
		}
		if (notify) {
			// With notify false the caller must refresh later, since getItemCount already counts
			// the new item.
			notifyDataSetChanged();
		}
	}
}
