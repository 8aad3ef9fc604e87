/*
 * Drops clicks that arrive within a minimum interval of the last accepted click and hands the rest
 * to onNoDoubleClick.
 */
package teldaVex.RalleMex.ZuJian.LunBoTu;

import android.view.View;

/** 点击事件倒时防抖处理 */
public abstract class OnDoubleClickListener implements View.OnClickListener {

    /**
     * 两次点击按钮之间的点击间隔不能少于1000毫秒
     */
    private int mThrottleFirstTime = 1000;

    /**
     * 最后一次点击的时间
     */
    private long mLastClickTime=0;

    public OnDoubleClickListener() {

    }

    public OnDoubleClickListener(int throttleFirstTime) {
        mThrottleFirstTime = throttleFirstTime;
    }

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // The test is strictly greater. With 1000 ms and an accepted click at 5000, clicks at 5800
        // and 6000 are dropped and 6001 passes. Dropped clicks don't move the window. The first
        // click passes because the stored time starts at 0.
        if (currentTime - mLastClickTime > mThrottleFirstTime) {
            mLastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }

    public abstract void onNoDoubleClick(View v);

}
