/*
 * Declares a card view type that adds nothing to HCardView; its two shorter constructors chain to
 * the three-argument one with null attributes and default style 0.
 */
package teldaVex.RalleMex.ZuJian.ZaLei;

import android.content.Context;
import android.util.AttributeSet;
import android.voldp.support.cardview.HCardView;

public class CardContainer extends HCardView {

    public CardContainer(Context context) {
        this(context, null);
    }

    public CardContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

}
