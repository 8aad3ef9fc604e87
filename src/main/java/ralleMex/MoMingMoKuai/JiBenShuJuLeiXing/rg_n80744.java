package ralleMex.MoMingMoKuai.JiBenShuJuLeiXing;

import java.util.Random;

public class rg_n80744 {
	private static final Random s_random = new Random();

	// 取 min 到 max 之间(含两端)的随机整数
	public static int rg_n80763(int min, int max) {
		return min + s_random.nextInt(max - min + 1);
	}
}
