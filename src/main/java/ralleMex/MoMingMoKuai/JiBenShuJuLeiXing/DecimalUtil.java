package ralleMex.MoMingMoKuai.JiBenShuJuLeiXing;

import teldaVex.Java.JiBen.rg_n66765;

public class DecimalUtil {
	public static double round(double n, int decimalLength){
		// The rounding mode argument is passed as 4 and the result is converted back to double, so
		// the returned value can still carry binary fraction error.
		n=rg_n66765.rg_n66823(rg_n66765.rg_n66769(n), decimalLength, 4).doubleValue();
		return n;
	}
}
