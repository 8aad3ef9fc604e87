/*
 * Implements Html.ImageGetter by returning null for every image source, so no drawable is
 * supplied.
 */
package teldaVex.RalleMex.JiBen;

import android.graphics.drawable.Drawable;
import android.text.Html;

public class TextImageGetter implements Html.ImageGetter {
	@Override
	public Drawable getDrawable(String src) {
		return null;
	}
}
