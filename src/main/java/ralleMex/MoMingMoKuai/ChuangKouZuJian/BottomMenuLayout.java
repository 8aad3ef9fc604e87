/*
 * Plain FrameLayout used as BottomMenu's root view; each constructor chains down to the
 * three-argument one, with null attributes and style 0.
 */
package ralleMex.MoMingMoKuai.ChuangKouZuJian;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BottomMenuLayout extends FrameLayout {

  public BottomMenuLayout(Context context) {
    this(context, null);
  }

  public BottomMenuLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BottomMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
