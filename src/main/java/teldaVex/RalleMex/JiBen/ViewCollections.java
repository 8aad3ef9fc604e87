/*
 * Adds a view to a collection and turns any exception from the collection into a false result;
 * false also comes back when add itself returns false.
 */
package teldaVex.RalleMex.JiBen;

import java.util.Collection;

public final class ViewCollections {
    // 向容器添加视图，出错时返回false
    public static boolean addSafely(Collection<AndroidView> aCollection, AndroidView aView) {
        boolean result = false; // 结果
        try {
            result = aCollection.add(aView);
        } catch (Exception e) {

        }
        return result;
    }
}
