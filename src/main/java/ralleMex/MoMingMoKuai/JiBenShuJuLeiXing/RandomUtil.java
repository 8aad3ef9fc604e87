/*
 * Returns uniformly random ints from one shared Random.
 */
package ralleMex.MoMingMoKuai.JiBenShuJuLeiXing;

import java.util.Random;

public class RandomUtil {
	private static final Random s_random = new Random();

	// min 到 max 之间(含两端)的随机整数
	public static int randomInt(int min, int max) {
		// nextInt(max - min + 1) gives 0 up to the range minus one. For example, min 3 and max 5
		// yield 3, 4 or 5.
		return min + s_random.nextInt(max - min + 1);
	}
}
