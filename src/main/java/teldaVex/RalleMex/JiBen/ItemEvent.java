/*
 * Adds a data field to ItemSlot to carry one item's data.
 */
package teldaVex.RalleMex.JiBen;

public class ItemEvent extends ItemSlot {
    // 参数
    public Object data;
}
