/*
 * Wraps a MeasurableGridView in the AbsListBase holder and adds grid setters that can be called
 * from any thread. The view given to the constructor is stored by the base class and read back
 * through GetView. Every setter therefore depends on that view being a MeasurableGridView. The
 * setters ending in 2 call the grid directly when already on the UI thread, and otherwise hand the
 * same call to AppHelper.sRunOnUiThread. Both paths catch and drop any exception the grid throws.
 */
package teldaVex.RalleMex.JiBen;

import android.content.Context;

public class AbstractGridControl extends AbsListBase {
    public static AbstractGridControl sNewInstance(Context aContext) {
        return null;
    }

    public static AbstractGridControl sNewInstance(Context aContext, Object aTag) {
        return null;
    }

    public AbstractGridControl() {

    }

    public AbstractGridControl(Context aContext, MeasurableGridView aControl) {
        // Delegates with a null tag, so both constructors end in the same base constructor.
        this(aContext, aControl, null);
    }

    public AbstractGridControl(Context aContext, MeasurableGridView aControl, Object aTag) {
        super(aContext, aControl, aTag);
    }

    // 【访问器】
    public MeasurableGridView GetGridView() {
        // The cast holds only if the view given to the constructor is a MeasurableGridView; any
        // other view makes it throw ClassCastException.
        return (MeasurableGridView)GetView();
    }

    // 快捷函数
    public void setAutoMeasure(boolean aEnabled) {
        // Unlike the setters below, this runs on the calling thread and has no catch.
        GetGridView().setMeasure(aEnabled);
    }

    public void setNumColumns2(final int aNumColumns) {
        // Checked first so that a caller already on the UI thread applies the change at once
        // instead of queuing it.
        if (AppHelper.sIsUiThread()) {
            try {
                GetGridView().setNumColumns(aNumColumns);
            } catch (Exception e) {
            }
        }
        else
            AppHelper.sRunOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        GetGridView().setNumColumns(aNumColumns);
                    } catch (Exception e) {
                    }
                }
            });
    }

    public void setHorizontalSpacing2(final int aSpacing) {
        if (AppHelper.sIsUiThread()) {
            try {
                GetGridView().setHorizontalSpacing(aSpacing);
            } catch (Exception e) {
            }
        }
        else
            AppHelper.sRunOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        GetGridView().setHorizontalSpacing(aSpacing);
                    } catch (Exception e) {
                    }
                }
            });
    }

    public void setVerticalSpacing2(final int aSpacing) {
        if (AppHelper.sIsUiThread()) {
            try {
                GetGridView().setVerticalSpacing(aSpacing);
            } catch (Exception e) {
            }
        }
        else
            AppHelper.sRunOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        GetGridView().setVerticalSpacing(aSpacing);
                    } catch (Exception e) {
                    }
                }
            });
    }
}
