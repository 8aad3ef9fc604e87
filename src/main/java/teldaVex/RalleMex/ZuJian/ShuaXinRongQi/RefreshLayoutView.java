/*
 * Wraps a SmartRefreshLayout so other code can configure it and react to its pull-to-refresh and
 * load-more gestures. The setters for header, footer, auto-load-more, finishing and auto-refresh
 * run the layout call directly on the UI thread or post it there via AppHelper, swallowing any
 * exception. The enable methods attach library listeners that forward each gesture to
 * dispatchRefresh or dispatchLoadMore, which call the RefreshListener or LoadMoreListener
 * registered with its tag. A callback therefore arrives only after both the enable call and the
 * matching set call; an enable with no listener registered makes dispatch return 0.
 */
package teldaVex.RalleMex.ZuJian.ShuaXinRongQi;

import android.content.Context;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import teldaVex.RalleMex.JiBen.AndroidViewGroup;
import teldaVex.RalleMex.JiBen.AppHelper;

public class RefreshLayoutView extends AndroidViewGroup {
    public RefreshLayoutView() {
    }

    public RefreshLayoutView(Context context, SmartRefreshLayout view) {
        this(context, view, (Object) null);
    }

    public RefreshLayoutView(Context context, SmartRefreshLayout view, Object tag) {
        super(context, view, tag);
    }

    public static RefreshLayoutView sNewInstance(Context context) {
        return sNewInstanceAndAttachView(context, new SmartRefreshLayout(context), (Object) null);
    }


    public static RefreshLayoutView sNewInstance(Context context,Object controlTag) {
        return sNewInstanceAndAttachView(context, new SmartRefreshLayout(context),controlTag);
    }

    public static RefreshLayoutView sNewInstanceAndAttachView(Context context, SmartRefreshLayout vVolView) {
        return sNewInstanceAndAttachView(context, vVolView, (Object) null);
    }
    /**
     * Every sNewInstance overload ends here, so each control built that way has had
     * onInitControlContent run with its tag; building one through a constructor directly skips
     * that step.
     */
    public static RefreshLayoutView sNewInstanceAndAttachView(Context context, SmartRefreshLayout vVolView,Object controlTag) {
        RefreshLayoutView pControl = new RefreshLayoutView(context,vVolView,controlTag);
        pControl.onInitControlContent(context, controlTag);
        return pControl;
    }

    public void setEnableAutoLoadMore2(final boolean pEnable){
        if (AppHelper.sIsUiThread()) {
            try {
                GetSmartRefreshLayout().setEnableAutoLoadMore(pEnable);
            }catch (Exception e){

            }
        }else {
            // pEnable is final so the Runnable can capture it, and the layout is fetched again
            // when the task runs rather than at posting time.
            AppHelper.sRunOnUiThread(new Runnable()
            {
                @Override public void run()
                {
                    try {
                        GetSmartRefreshLayout().setEnableAutoLoadMore(pEnable);
                    }catch (Exception e){

                    }
                }
            });
        }
    }

    /**
     * Casts the view held by the base class; the constructors that take a view accept only a
     * SmartRefreshLayout.
     */
    public SmartRefreshLayout GetSmartRefreshLayout(){
        return (SmartRefreshLayout) this.GetView();
    }

    //开启刷新监听
    public void enableRefreshListener(boolean pEnable) {
        // Unlike the setters, this method touches the layout on the calling thread without posting
        // to the UI thread.
        if (pEnable) {
            OnRefreshListener listener = new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // The int returned by dispatchRefresh is discarded here because onRefresh
                    // returns void.
                    dispatchRefresh();
                }
            };
            // This replaces any OnRefreshListener set earlier on the layout. The forwarder reads
            // the registered RefreshListener only when the gesture fires, so setRefreshListener
            // may come before or after enabling.
            GetSmartRefreshLayout().setOnRefreshListener(listener);
        } else {
            // Passing null detaches the forwarder. A RefreshListener stored through
            // setRefreshListener stays stored and receives calls again if this is re-enabled.
            GetSmartRefreshLayout().setOnRefreshListener(null);
        }
    }

    /**
     * Refresh listener.
     */
    public interface RefreshListener {

        /**
         * Dispatch refresh int.
         *
         * @param view the view
         * @param tag  the tag
         * @return the int
         */
        public int dispatch(RefreshLayoutView view,  int tag);
    }


    /**
     * Dispatch refresh int.
     *
     * @return the int
     */
    public int dispatchRefresh() {
        RefreshListener pListener;
        int pTag;
        // Both fields are copied under the monitor setRefreshListener uses, so the pair read
        // always comes from one set call, even if another thread registers concurrently.
        synchronized (this) {
            pListener = RefreshLayoutView.this.refreshListener;
            pTag = RefreshLayoutView.this.refreshListenerTag;
        }
        // The callback runs with no lock held, so other threads can replace the listener while it
        // runs.
        return (pListener != null) ? pListener.dispatch(RefreshLayoutView.this,  pTag) : 0;
    }

    private RefreshListener refreshListener;

    private int refreshListenerTag;

    public void setRefreshListener(RefreshListener listener, int tag) {
        synchronized (this) {
            refreshListener = listener;
            refreshListenerTag = tag;
        }
    }






    //开启加载更多监听
    public void enableLoadMoreListener(boolean pEnable) {
        if (pEnable) {
            OnLoadMoreListener listener =  new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    dispatchLoadMore();
                }
            };
            // As on the refresh path, this replaces any earlier load-more listener on the layout
            // and reads the registered LoadMoreListener only when the gesture fires.
            GetSmartRefreshLayout().setOnLoadMoreListener(listener);
        } else {
            GetSmartRefreshLayout().setOnLoadMoreListener(null);
        }
    }

    /**
     * Load more listener.
     */
    public interface LoadMoreListener {

        /**
         * Dispatch load more int.
         *
         * @param view the view
         * @param tag  the tag
         * @return the int
         */
        public int dispatch(RefreshLayoutView view,  int tag);
    }


    /**
     * Dispatch load more int.
     *
     * @return the int
     */
    public int dispatchLoadMore() {
        LoadMoreListener pListener;
        int pTag;
        synchronized (this) {
            pListener = RefreshLayoutView.this.loadMoreListener;
            pTag = RefreshLayoutView.this.loadMoreListenerTag;
        }
        // Mirrors dispatchRefresh: it returns the listener's value, or 0 with none set, and the
        // forwarder discards that value because onLoadMore returns void.
        return (pListener != null) ? pListener.dispatch(RefreshLayoutView.this,  pTag) : 0;
    }

    private LoadMoreListener loadMoreListener;

    private int loadMoreListenerTag;

    /**
     * This uses the same monitor as the refresh pair, so registering one listener briefly blocks
     * dispatch of the other.
     */
    public void setLoadMoreListener(LoadMoreListener listener, int tag) {
        synchronized (this) {
            loadMoreListener = listener;
            loadMoreListenerTag = tag;
        }
    }



    //设置刷新头部
    public void applyRefreshHeader(final RefreshHeader refreshHeader, final int width, final int height) {
        // The header, width and height go unchanged to setRefreshHeader, either directly or inside
        // the posted task.
        if (AppHelper.sIsUiThread()) {
            try {
                GetSmartRefreshLayout().setRefreshHeader(refreshHeader, width, height);
            }catch (Exception e){

            }
        }else {
            AppHelper.sRunOnUiThread(new Runnable()
            {
                @Override public void run()
                {
                    try {
                        GetSmartRefreshLayout().setRefreshHeader(refreshHeader, width, height);
                    }catch (Exception e){

                    }
                }
            });
        }
    }

    //设置刷新底部
    public void applyRefreshFooter(final RefreshFooter refreshFooter, final int width, final int height) {
        if (AppHelper.sIsUiThread()) {
            try {
                GetSmartRefreshLayout().setRefreshFooter(refreshFooter, width, height);
            }catch (Exception e){

            }
        }else {
            AppHelper.sRunOnUiThread(new Runnable()
            {
                @Override public void run()
                {
                    try {
                        GetSmartRefreshLayout().setRefreshFooter(refreshFooter, width, height);
                    }catch (Exception e){

                    }
                }
            });
        }
    }

    //刷新结束 收缩
    public void finishRefreshDelayed(final int delayed) {
        // The delayed value goes to finishRefresh as is. When the call is posted from a background
        // thread, the delay starts only once the UI thread runs the task, not at this call.
        if (AppHelper.sIsUiThread()) {
            try {
                GetSmartRefreshLayout().finishRefresh(delayed);
            }catch (Exception e){

            }
        }else {
            AppHelper.sRunOnUiThread(new Runnable()
            {
                @Override public void run()
                {
                    try {
                        GetSmartRefreshLayout().finishRefresh(delayed);
                    }catch (Exception e){

                    }
                }
            });
        }
    }


    //加载结束 收缩
    public void finishLoadMoreDelayed(final int delayed) {
        // Same timing as finishRefreshDelayed: from a background thread, the delay starts only
        // once the posted task runs.
        if (AppHelper.sIsUiThread()) {
            try {
                GetSmartRefreshLayout().finishLoadMore(delayed);
            }catch (Exception e){

            }
        }else {
            AppHelper.sRunOnUiThread(new Runnable()
            {
                @Override public void run()
                {
                    try {
                        GetSmartRefreshLayout().finishLoadMore(delayed);
                    }catch (Exception e){

                    }
                }
            });
        }
    }


    //  开始刷新
    public void startAutoRefresh(final int delayed,final int durationToOpen, final double dragRate, final boolean animationOnly) {
        if (AppHelper.sIsUiThread()) {
            try {
                // dragRate narrows from double to float, so 1.0 stays exact but 0.1 becomes the
                // nearest float, about 0.10000000149. The delay, duration and animationOnly pass
                // through unchanged.
                GetSmartRefreshLayout().autoRefresh(delayed, durationToOpen, (float)dragRate, animationOnly);
            }catch (Exception e){

            }
        }else {
            AppHelper.sRunOnUiThread(new Runnable()
            {
                @Override public void run()
                {
                    try {
                        GetSmartRefreshLayout().autoRefresh(delayed, durationToOpen, (float)dragRate, animationOnly);
                    }catch (Exception e){

                    }
                }
            });
        }
    }
}
