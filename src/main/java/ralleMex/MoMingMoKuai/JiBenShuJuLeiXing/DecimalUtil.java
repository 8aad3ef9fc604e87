/*
 * Rounds n to decimalLength decimal places through BigDecimal and returns the result as a double.
 */
package ralleMex.MoMingMoKuai.JiBenShuJuLeiXing;

import teldaVex.Java.JiBen.BigDecimalUtil;

public class DecimalUtil {
	public static double round(double n, int decimalLength){
		n=BigDecimalUtil.setScale(BigDecimalUtil.valueOf(n), decimalLength, 4).doubleValue();
		return n;
	}
}
