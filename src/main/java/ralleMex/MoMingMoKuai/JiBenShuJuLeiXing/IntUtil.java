package ralleMex.MoMingMoKuai.JiBenShuJuLeiXing;

import teldaVex.Java.JiBen.rg_n67753;

public class IntUtil {
	public static int clampToCount(int value, int count) {
		// Negative values are passed with 0 as the limit instead of count.
		if(value<0)return rg_n67753.rg_n67837(value, 0);
		return rg_n67753.rg_n67837(value, count);
	}
}
