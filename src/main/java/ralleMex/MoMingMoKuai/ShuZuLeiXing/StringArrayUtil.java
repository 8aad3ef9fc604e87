/*
 * Appends one string to a possibly null String array.
 */
package ralleMex.MoMingMoKuai.ShuZuLeiXing;

import teldaVex.Java.JiBen.ArrayOperations;

/**
 * 数组(String)操作公共类
 */
public class StringArrayUtil {

    /**
     * 往数组追加元素
     */
    public static String[] append(String[] items, String item) {
        // Null is treated as an empty array, so the append helper always receives an array.
        if (items == null) {
            items = new String[]{};
        }
        String[] newItems = ArrayOperations.appendElement(items, item);
        return newItems;
    }
}
