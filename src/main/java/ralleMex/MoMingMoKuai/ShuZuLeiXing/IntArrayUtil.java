/*
 * Converts an Integer list into a sorted int array.
 */
package ralleMex.MoMingMoKuai.ShuZuLeiXing;

import teldaVex.Java.JiBen.ArrayUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 整型数组工具类
 */
public class IntArrayUtil {

    /**
     * ArrayList<Integer>转为升序排列的int[]
     */
    public static int[] toIntArray(ArrayList<Integer> list) {
        int[] result;
        // Empty list gives a fresh zero-length array; a null list throws at size(). Duplicates are
        // kept, so [3,1,3] gives {1,3,3}.
        if (list.size() > 0) {
            Integer[] params = list.toArray(ArrayUtil.boxArray(new int[0]));
            result = ArrayUtil.unboxArray(params);
            Arrays.sort(result);
        } else {
            result = new int[0];
        }
        return result;
    }
}
