/*
 * One row's data; a null icon gives a text-only row.
 */
package ralleMex.MoMingMoKuai.LieBiaoZuJian;

import android.graphics.drawable.Drawable;

class ListItem{
	public Drawable icon = null;
	public String text = "";
	public Object tag = new Object();
}
