/*
 * Holds one row of items for HotWordGroup. addItem collects measured TextControls and keeps the
 * tallest measured height as the row height. layoutItems places the items left to right from a
 * start point, each one itemSpacing after the previous. init must be called first, because
 * layoutItems does nothing while no group is set.
 */
package teldaVex.RalleMex.ZuJian.ZaLei;

import teldaVex.RalleMex.JiBen.AndroidView;
import teldaVex.RalleMex.JiBen.TextControl;

import java.util.ArrayList;
import java.util.List;

public class HotWordLine {

    protected int lineHeight;

    protected int itemSpacing;

    private List<AndroidView> views = new ArrayList<AndroidView>();

    private HotWordGroup mView;

    public void init(HotWordGroup viewGroup, int spacing) {
        this.mView = viewGroup;
        this.itemSpacing = spacing;
    }

    /**
     * Call this after the item is measured, since the row height is the largest measured height
     * added so far.
     */
    public void addItem(TextControl view) {
        views.add(view);
        if (lineHeight < view.GetView().getMeasuredHeight()) {
            lineHeight = view.GetView().getMeasuredHeight();
        }
    }

    public int getItemCount() {
        return views.size();
    }

    public int getLineHeight() {
        return lineHeight;
    }

    /**
     * Example: left 10, spacing 15 and widths 100 and 80 place the items at x 10 and x 125, both
     * with the same top.
     */
    public void layoutItems(int left, int top) {
        if (mView != null) {
            int viewGroupWidth = mView.GetCRelativeLayout().getMeasuredWidth()
                    - mView.GetCRelativeLayout().getPaddingLeft() - mView.GetCRelativeLayout().getPaddingRight();
            for (int i = 0; i < views.size(); i++) {
                AndroidView child = views.get(i);
                child.GetView().layout(left, top,
                        left + child.GetView().getMeasuredWidth(),
                        top + child.GetView().getMeasuredHeight());
                left += child.GetView().getMeasuredWidth() + itemSpacing;
            }
        }

    }

}
