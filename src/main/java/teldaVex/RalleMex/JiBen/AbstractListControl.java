/*
 * Wraps an Android ListView in the AbsListBase holder and adds divider and scrolling helpers. The
 * list comes back through GetView with a cast, so the view given to the constructor must be a
 * ListView. The divider setters use the same routing: they run inline on the UI thread and are
 * otherwise posted through AppHelper.sRunOnUiThread, with exceptions caught and dropped.
 */
package teldaVex.RalleMex.JiBen;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.ListView;

public class AbstractListControl extends AbsListBase {
    public static AbstractListControl sNewInstance(Context aContext) {
        return null;
    }

    public static AbstractListControl sNewInstance(Context aContext, Object aTag) {
        return null;
    }

    public AbstractListControl() {

    }

    public AbstractListControl(Context aContext, ListView aControl) {
        this(aContext, aControl, null);
    }

    public AbstractListControl(Context aContext, ListView aControl, Object aTag) {
        super(aContext, aControl, aTag);
    }

    // 【访问器】
    public ListView GetListView() {
        return (ListView)GetView();
    }

    // 快捷函数
    public void setDividerHeight2(final int aHeight) {
        if (AppHelper.sIsUiThread()) {
            try {
                GetListView().setDividerHeight(aHeight);
            } catch (Exception e) {
            }
        }
        else
            AppHelper.sRunOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        GetListView().setDividerHeight(aHeight);
                    } catch (Exception e) {
                    }
                }
            });
    }

    // 滚动到第 aPosition 项
    public void setSelection(int aPosition) {
        // Runs on the calling thread with no catch, unlike the divider setters.
        GetListView().setSelection(aPosition);
    }

    public void setDividerColor(final int aColor) {
        if (AppHelper.sIsUiThread()) {
            try {
                // ListView.setDivider takes the divider height from the drawable, and a
                // ColorDrawable has no intrinsic height, so the height of 3 pixels is set after
                // it; reversing the two calls would lose the 3.
                GetListView().setDivider(new ColorDrawable(aColor));
                GetListView().setDividerHeight(3);
            } catch (Exception e) {
            }
        }
        else
            AppHelper.sRunOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        GetListView().setDivider(new ColorDrawable(aColor));
                        GetListView().setDividerHeight(3);
                    } catch (Exception e) {
                    }
                }
            });
    }

    // 是否显示分隔线
    public void setDividerEnabled(boolean aEnabled) {
        // Only false has an effect: passing true leaves the current divider as it is and does not
        // restore one removed earlier.
        if (!aEnabled) {
            // The drawable is removed and the height zeroed together, so no empty gap is left
            // where the divider was.
            GetListView().setDivider(null);
            GetListView().setDividerHeight(0);
        }
    }
}
