/*
 * Makes a BigDecimal from a double's shortest decimal text, so 0.1 stays exactly 0.1, and rescales
 * BigDecimals.
 */
package teldaVex.Java.JiBen;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class BigDecimalUtil {

	public static BigDecimal valueOf(double value) {
		return BigDecimal.valueOf(value);
	}

	public static BigDecimal setScale(BigDecimal value, int scale, int roundingMode) {
		// roundingMode is a legacy BigDecimal.ROUND_* int. For example, 4 (HALF_UP) turns 2.345 at
		// scale 2 into 2.35.
		return value.setScale(scale, RoundingMode.valueOf(roundingMode));
	}
}
