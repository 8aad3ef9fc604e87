package teldaVex.Java.JiBen;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class rg_n66765 {

	public static BigDecimal rg_n66769(double value) {
		return BigDecimal.valueOf(value);
	}

	public static BigDecimal rg_n66823(BigDecimal value, int scale, int roundingMode) {
		return value.setScale(scale, RoundingMode.valueOf(roundingMode));
	}
}
