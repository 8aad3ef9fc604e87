/*
 * Style values that DropdownList reads when it builds rows; sizes and paddings are used directly
 * as pixels only when useRawPixels is set.
 */
package ralleMex.MoMingMoKuai.LieBiaoZuJian;

class ListStyle {
	public int imageWidth = 15;
	public int imageHeight = 15;
	public boolean html = false;
	public int paddingLeft = 5;
	public int paddingRight = 5;
	public int paddingVertical = 10;
	public int textColor = 0xFF000000;
	public double textSize = 16;
	public int itemHeight=15;
	public int itemWidth=15;
}
