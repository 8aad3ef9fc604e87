package teldaVex.RalleMex.JiBen;

import android.view.ViewGroup;

/**
 * Holds the inputs a slot dispatcher needs; itemView is the output it fills in.
 */
public class ItemSlot {
    // 参数
    public AndroidViewGroup view; // 已有（可复用）视图
    public ViewGroup parent; // 父视图
    public AndroidViewGroup itemView; // （项槽数据所含）项视图

    public int position; // 位置
}
