/*
 * Extends ItemAdapter so that each row view is built by a pluggable SlotDispatcher instead of by a
 * subclass. For each position, createSlot packs the position, the data, the reusable view and the
 * parent into an ItemEvent. It passes the event to the dispatcher and returns whatever the
 * dispatcher stored in the itemView field. The add and insert methods write the data and a fresh
 * ID at the same index of the two lists.
 */
package teldaVex.RalleMex.JiBen;

import android.view.ViewGroup;

import teldaVex.Java.JiBen.ListHelper;

public class ItemGroup extends ItemAdapter {
    // 项槽分派器接口
    public interface SlotDispatcher {
        int dispatch(ItemGroup aAdapter, int aTag, ItemEvent aParam);
    }

    private SlotDispatcher slotDispatcher; // 项槽分派器（处理数据与视图间连接）
    private int slotDispatcherTag; // 项槽分派器标签

    @Override
    protected AndroidViewGroup createSlot(int aPosition, AndroidViewGroup aConvertView, ViewGroup aParent) {
        // 向分派器传入 [父]视图、位置、数据、（已有）[项视图]，返回分派器填入的[项视图]
        ItemEvent param = new ItemEvent();
        param.position = aPosition; // 取位置
        param.data = getData(aPosition); // 取数据
        param.view = aConvertView; // 取已有项视图
        param.parent = aParent; // 取父视图

        dispatchSlot(param); // 分派项槽（连接数据与视图）

        // Stays null if no slot dispatcher is set or the dispatcher does not fill itemView;
        // getView then substitutes an empty LinearControl.
        return param.itemView;
    }

    // 成员函数
    // 分派槽
    public int dispatchSlot(ItemEvent aParam) {
        SlotDispatcher d;
        int tag;
        synchronized (this) {
            d = slotDispatcher;
            tag = slotDispatcherTag;
        }
        // Returns 0 without touching the event when no slot dispatcher is set.
        return d == null ? 0 : d.dispatch(this, tag, aParam);
    }

    // 取项数据
    public Object getData(int aIndex) {
        // Unlike getItem, this method has no guard for a negative index.
        return itemData.get(aIndex);
    }

    // 在指定位置放入项（赋予新ID）
    public void insertItem(int aPosition, Object aData, boolean aNotify) {
        ListHelper.set(itemData, aPosition, aData);
        // The ID is written at the same position as the data so that the two lists stay
        // index-aligned.
        ListHelper.set(itemIds, aPosition, nextId());

        if (aNotify)
            refreshItems();
    }

    // 添加项（可向指定位置添加，若实参为负则末处添加）
    public void addItem(Object aData, int aPosition, boolean aNotify) {
        // A negative position means append; for example, addItem(x, -1, false) on three items puts
        // x at index 3 with the next ID.
        if (aPosition < 0) {
            ListHelper.add(itemData, aData);
            ListHelper.add(itemIds, nextId());
        }
        else {
            ListHelper.insert(itemData, aPosition, aData);
            ListHelper.insert(itemIds, aPosition, nextId());
        }
        if (aNotify)
            refreshItems();
    }

    // 访问器
    // 设置项槽分派器
    public void setSlotDispatcher(SlotDispatcher aDispatcher, int aTag) {
        synchronized (this) {
            slotDispatcher = aDispatcher;
            slotDispatcherTag = aTag;
        }
    }
}
