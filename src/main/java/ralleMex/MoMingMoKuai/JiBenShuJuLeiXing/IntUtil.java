/*
 * Caps a non-negative value at count; negative values are returned unchanged.
 */
package ralleMex.MoMingMoKuai.JiBenShuJuLeiXing;

import teldaVex.Java.JiBen.MathUtil;

public class IntUtil {
	public static int clampToCount(int value, int count) {
		if(value<0)return MathUtil.min(value, 0);
		return MathUtil.min(value, count);
	}
}
