/*
 * A RelativeLayout that reports each measure and layout pass to one listener after doing its own
 * work, and exposes setMeasuredDimension so the listener can set the final size. HotWordGroup uses
 * it to run its own row layout.
 */
package teldaVex.RalleMex.ZuJian.ZaLei;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ListenedRelativeLayout extends RelativeLayout {

    public Context context;
    private OnLayoutListener layoutListener;

    public interface OnLayoutListener {

        void onLayout(boolean changed, int l, int t, int r, int b);
        void onMeasure(int widthMeasureSpec, int heightMeasureSpec);
    }

    public ListenedRelativeLayout(Context context) {
        this(context, null);
    }

    public ListenedRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListenedRelativeLayout(Context context, AttributeSet attrs,
                                  int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    /**
     * The listener runs after RelativeLayout places the children, so positions it sets replace
     * those.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (layoutListener != null) {
            layoutListener.onLayout(changed, l, t, r, b);
        }
    }

    /**
     * The listener runs after RelativeLayout measures, so a size it sets through
     * setMeasuredDimensionEx is the one kept.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (layoutListener != null) {
            layoutListener.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Gives public access to the protected setMeasuredDimension, for calls made during onMeasure.
     */
    public void setMeasuredDimensionEx(int measuredWidth,int measuredHeight){
        setMeasuredDimension(measuredWidth,measuredHeight);
    }

    /**
     * Replaces any earlier listener; null stops the callbacks.
     */
    public void setOnLayoutListener(OnLayoutListener listener) {
        this.layoutListener = listener;
    }
}
