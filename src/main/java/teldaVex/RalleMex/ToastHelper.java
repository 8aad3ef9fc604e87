/*
 * Shows warning, info, success and error toasts styled by Toasty, using the application context
 * from AppHelper. All four methods follow one pattern. Called on the UI thread, a method shows the
 * toast at once; from any other thread it posts the same work through AppHelper.sRunOnUiThread.
 * isLongDuration picks Toast.LENGTH_LONG over LENGTH_SHORT, and any exception thrown while
 * building or showing the toast is swallowed.
 */
package teldaVex.RalleMex;

import android.widget.Toast;

import es.dmoral.toasty.Toasty;

import teldaVex.RalleMex.JiBen.AppHelper;

public class ToastHelper {
    /**
     * The final true asks Toasty to draw its icon beside the text.
     */
    public static void showWarning(final String text, final boolean isLongDuration) {
        if (AppHelper.sIsUiThread()) {
            try {
                Toasty.warning(AppHelper.sGetApp(), text, isLongDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT, true).show();
            } catch (Exception ex) {
            }
        } else {
            // Posting means this method returns before the toast appears. The final parameters are
            // captured by the Runnable.
            AppHelper.sRunOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Toasty.warning(AppHelper.sGetApp(), text, isLongDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT, true).show();
                    } catch (Exception ex) {
                    }
                }
            });

        }
    }

    /**
     * Same flow as showWarning, using Toasty's info style.
     */
    public static void showInfo(final String text, final boolean isLongDuration) {
        if (AppHelper.sIsUiThread()) {
            try {
                Toasty.info(AppHelper.sGetApp(), text, isLongDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT, true).show();
            } catch (Exception ex) {
            }
        } else {
            AppHelper.sRunOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Toasty.info(AppHelper.sGetApp(), text, isLongDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT, true).show();
                    } catch (Exception ex) {
                    }
                }
            });
        }
    }

    /**
     * Same flow as showWarning, using Toasty's success style.
     */
    public static void showSuccess(final String text, final boolean isLongDuration) {
        if (AppHelper.sIsUiThread()) {
            try {
                Toasty.success(AppHelper.sGetApp(), text, isLongDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT, true).show();
            } catch (Exception ex) {
            }
        } else {
            AppHelper.sRunOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Toasty.success(AppHelper.sGetApp(), text, isLongDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT, true).show();
                    } catch (Exception ex) {
                    }
                }
            });
        }
    }

    /**
     * Same flow as showWarning, using Toasty's error style. A failure here is never reported to
     * the caller.
     */
    public static void showError(final String text, final boolean isLongDuration) {
        if (AppHelper.sIsUiThread()) {
            try {
                Toasty.error(AppHelper.sGetApp(), text, isLongDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT, true).show();
            } catch (Exception ex) {
            }
        } else {
            AppHelper.sRunOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Toasty.error(AppHelper.sGetApp(), text, isLongDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT, true).show();
                    } catch (Exception ex) {
                    }
                }
            });
        }
    }
}
