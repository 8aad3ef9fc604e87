/*
 * Backs an Android list or grid with two lists kept aligned by index: one holds data objects and
 * the other holds long IDs, so item i has the ID at index i. Subclasses fill the lists and
 * override createSlot to build each row view. getView calls createSlot and falls back to a new
 * LinearControl when it yields nothing. refreshItems first runs the optional ItemDispatcher and
 * then notifies the attached views, with both steps routed to the UI thread. The dispatcher and
 * its tag are written and read under the adapter's own monitor.
 */
package teldaVex.RalleMex.JiBen;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import teldaVex.Java.JiBen.ListHelper;

import java.util.ArrayList;

// 项适配器类（[数据视图]或[数据]与[视图]间连接）
public class ItemAdapter extends BaseAdapter {
    // 项分派器接口
    public interface ItemDispatcher {
        /**
         * Receives this adapter and the tag stored with the dispatcher; the int it returns is
         * passed back from dispatchItems.
         */
        int dispatch(ItemAdapter aAdapter, int aTag);
    }

    // 数据+ID
    protected ArrayList<Object> itemData; // 数据列表（保存[数据]）
    /**
     * Index-aligned with itemData, so getItemId reads the ID at the same position as getItem reads
     * the data.
     */
    protected ArrayList<Long> itemIds; // ID列表（保存 [ID]，使数据与项的[ID]对应）
    /**
     * Starts at 0 and is raised only by nextId, never reset, so IDs keep counting upward even
     * after compactItems empties both lists.
     */
    protected long idCounter; // ID计数（用于得到已产生的ID，以产生新ID）

    // 参数
    private ItemDispatcher dispatcher; // 项分派器
    private int dispatcherTag; // 项分派器标签（传给项分派器的附加信息）

    // 参数
    public ArrayList<Object> mItemDataList; // 数据列表引用
    protected boolean selectable = true; // 项是否可点选

    // 默认构造器
    public ItemAdapter() {
        super(); // 父类默认构造器
        itemData = new ArrayList<Object>();
        itemIds  = new ArrayList<Long>();
        // Shares the list object rather than copying it, so changes made through mItemDataList and
        // through itemData are the same changes.
        mItemDataList = itemData;
    }

    // 取项数
    @Override
    public int getCount() {
        return itemData.size();
    }

    // 取指定项
    @Override
    public Object getItem(int aIndex) {
        // A negative index yields null instead of throwing, but an index at or past the size still
        // throws from ArrayList.get.
        return aIndex < 0 ? null : itemData.get(aIndex);
    }

    // 取指定项ID
    @Override
    public long getItemId(int aIndex) {
        // Returns 0 for a negative index; because nextId starts by returning 1, 0 is not an ID it
        // hands out.
        return aIndex < 0 ? 0 : itemIds.get(aIndex);
    }

    // 取项视图
    @Override
    public View getView(int aPosition, View aConvertView, ViewGroup aParent) {
        AndroidViewGroup slot = null; // 项槽视图

        // 产生项槽，如果：
        // * 项非空
        if (!itemData.isEmpty())
            // * 转换[视图]-->[视图组]
            slot = createSlot(aPosition, (AndroidViewGroup)AndroidView.sSafeGetVolView(aConvertView), aParent);

        // With no data, or when createSlot returns null as the base version does, a fresh
        // LinearControl supplies an empty row in place of a slot.
        return (slot == null ? LinearControl.sNewInstance(aParent.getContext()) : slot).GetViewGroup();
    }

    // 项ID是否稳定
    @Override
    public boolean hasStableIds() {
        // Reported true because each item's ID comes from nextId and sits beside its data, so
        // views can be matched to items across refreshes.
        return true;
    }

    // 是否无项
    @Override
    public boolean isEmpty() {
        return itemData.isEmpty();
    }

    // 成员函数
    // 分派项
    public int dispatchItems() {
        ItemDispatcher d;
        int tag;
        // Both fields are copied under the lock so a concurrent setDispatcher cannot pair a new
        // dispatcher with an old tag; the dispatcher itself is then called outside the lock.
        synchronized (this) {
            d = dispatcher;
            tag = dispatcherTag;
        }
        // Returns 0 when no dispatcher has been set.
        return d == null ? 0 : d.dispatch(this, tag);
    }

    // 取数据项目数
    public int getDataCount() {
        return itemData.size();
    }

    // 清空项（非空时），可选刷新
    public void compactItems(boolean aNotify) {
        // The emptiness check skips both the clearing and the refresh when there is nothing to
        // remove.
        if (!itemData.isEmpty()) {
            ListHelper.clear(itemData);
            ListHelper.clear(itemIds);
            if (aNotify)
                refreshItems();
        }
    }

    // 产生下一个ID
    protected long nextId() {
        // Pre-increment: the first call returns 1, the second returns 2, and so on.
        return ++idCounter;
    }

    // 派生函数
    // 新建项槽，由子类实现
    protected AndroidViewGroup createSlot(int aPosition, AndroidViewGroup aConvertView, ViewGroup aParent) {
        // The base version returns null, which makes getView fall back to an empty LinearControl.
        return null;
    }

    // 在UI线程分派项，再通知数据变化
    public void refreshItems() {
        // The dispatcher runs on the UI thread, either inline or posted, and any exception it
        // throws is caught and dropped.
        if (AppHelper.sIsUiThread()) {
            try {
                dispatchItems();
            } catch (Exception e) {

            }
        }
        else
            AppHelper.sRunOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        dispatchItems();
                    } catch (Exception e) {

                    }
                }
            });
        // Called on the caller's thread right after the dispatch step is run or posted;
        // notifyAdapterChanged does its own UI-thread routing.
        notifyAdapterChanged();
    }

    // 在UI线程通知数据变化
    public void notifyAdapterChanged() {
        if (AppHelper.sIsUiThread()) {
            try {
                // BaseAdapter.notifyDataSetChanged tells the attached views to query getCount and
                // getView again.
                notifyDataSetChanged();
            } catch (Exception e) {

            }
        }
        else
            AppHelper.sRunOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        notifyDataSetChanged();
                    } catch (Exception e) {
                    }
                }
            });

    }

    // 项是否可点选（不可点选时项不响应点击）
    public void setSelectable(boolean aSelectable) {
        // Stored before notifying so that the new query sees the new value.
        selectable = aSelectable;
        notifyAdapterChanged();
    }

    @Override
    public boolean areAllItemsEnabled() {
        return selectable;
    }

    @Override
    public boolean isEnabled(int aPosition) {
        // Ignores the position: every item shares the single selectable flag.
        return selectable;
    }

    // 各添加方法以参数决定是否通知, 此开关不另起作用
    public void setNotifyOnChange(boolean aNotify) {
    }

    // 设置分派器
    public void setDispatcher(ItemDispatcher aDispatcher, int aTag) {
        // Written together under the same monitor that dispatchItems reads them with.
        synchronized (this) {
            dispatcher = aDispatcher;
            dispatcherTag = aTag;
        }
    }
}
