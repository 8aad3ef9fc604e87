package teldaVex.Java.JiBen;

public class rg_n67753 {

	public static int rg_n67837(int a, int b) {
		return Math.min(a, b);
	}
}
