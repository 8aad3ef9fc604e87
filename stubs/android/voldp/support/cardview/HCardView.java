/*
 * Stand-in for the tool-bundled card view (android.voldp.support.cardview, served by no registry):
 * the support library's CardView, which Maven Central serves, under the tool's name.
 */
package android.voldp.support.cardview;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;

public class HCardView extends CardView {

	public HCardView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
