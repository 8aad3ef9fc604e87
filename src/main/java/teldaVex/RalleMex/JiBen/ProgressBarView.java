/*
 * Wraps an Android ProgressBar in the AndroidView base class. The factories follow the same
 * create, construct, then onInitControlContent sequence as the other view wrappers. The two
 * setters check indeterminate mode first. If the caller is already on the UI thread they update
 * the bar directly; otherwise they post the update through AppHelper.
 */
package teldaVex.RalleMex.JiBen;

import android.content.Context;
import android.widget.ProgressBar;

// ProgressBar视图
public class ProgressBarView extends AndroidView
{
    public ProgressBarView() { }

    public ProgressBarView(Context context, ProgressBar progressBar) {
        this(context, progressBar, null);
    }

    public ProgressBarView(Context context, ProgressBar progressBar, Object attr) {
        super(context, progressBar, attr);
    }

    public static ProgressBarView sNewInstance(Context context) {
        ProgressBar oProgressBar = new ProgressBar(context);
        return sNewInstanceAndAttachView(context, oProgressBar, null);
    }

    public static ProgressBarView sNewInstance(Context context, Object attr) {
        ProgressBar oProgressBar = new ProgressBar(context);
        return sNewInstanceAndAttachView(context, oProgressBar, attr);
    }

    public static ProgressBarView sNewInstanceAndAttachView(Context context, ProgressBar progressBar) {
        return sNewInstanceAndAttachView(context, progressBar, null);
    }

    /**
     * The shorter factories all end here, with attr set to null when they have none.
     */
    public static ProgressBarView sNewInstanceAndAttachView(Context context, ProgressBar progressBar, Object attr) {
        ProgressBarView oProgressBarView = new ProgressBarView(context, progressBar, attr);
        oProgressBarView.onInitControlContent(context, attr);

        return oProgressBarView;
    }

    public ProgressBar GetProgressBar() {
        return (ProgressBar)GetView();
    }

    // 非不确定模式时设置进度，必要时切换到UI线程
    public void setProgress2(final int progress) {
        // The indeterminate check runs on the calling thread at call time, and a rejected value is
        // simply dropped. Nothing is queued for later.
        if(GetProgressBar().isIndeterminate()) {
            return;
        }
        // On the UI thread the update happens synchronously. From any other thread it is posted,
        // so this method can return before the bar changes.
        if(AppHelper.sIsUiThread()) {
            try {
                GetProgressBar().setProgress(progress);
            } catch (Exception ex) {
                // Exceptions are swallowed here and in the posted Runnable, so the caller gets no
                // sign that an update failed.
                return;
            }
        }
        else {
            // The final progress value is captured by the Runnable. The bar is fetched again
            // inside run when it executes.
            AppHelper.sRunOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        GetProgressBar().setProgress(progress);
                    } catch (Exception ex) { }
                }
            });
        }
    }

    // 非不确定模式时设置第二进度，必要时切换到UI线程
    public void setSecondaryProgress2(final int secondaryProgress) {
        // Same guard as setProgress2: a secondary value sent in indeterminate mode is discarded.
        if(GetProgressBar().isIndeterminate()) {
            return;
        }
        if(AppHelper.sIsUiThread()) {
            try {
                GetProgressBar().setSecondaryProgress(secondaryProgress);
            } catch (Exception ex) {
                return;
            }
        }
        else {
            AppHelper.sRunOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        GetProgressBar().setSecondaryProgress(secondaryProgress);
                    } catch (Exception ex) { }
                }
            });
        }
    }
}
