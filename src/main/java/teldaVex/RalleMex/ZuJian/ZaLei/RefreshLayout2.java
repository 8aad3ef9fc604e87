/*
 * Wraps a SwipeRefreshLayout so that a pull-to-refresh gesture reaches a caller-supplied
 * RefreshHandler along with an integer tag. Enabling refresh installs a listener that calls
 * dispatchRefresh, which reads the handler and tag under the object's lock before invoking the
 * handler. Because setRefreshHandler writes both under the same lock, they are always read as a
 * matching pair. A nested LoadListener watches an AbsListView for idle stops at its last item and
 * fires a load callback.
 */
package teldaVex.RalleMex.ZuJian.ZaLei;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;

import teldaVex.RalleMex.JiBen.AndroidViewGroup;
import teldaVex.RalleMex.JiBen.AppHelper;

public class RefreshLayout2 extends AndroidViewGroup
{
	/**
	 * Read and written only inside synchronized(this), together with refreshHandlerTag.
	 */
	private RefreshHandler refreshHandler;
	private int refreshHandlerTag;
	
	
	public RefreshLayout2() {
		
	}

	public RefreshLayout2(Context context, SwipeRefreshLayout view) {
		this(context, view, null);
	}
	
	public RefreshLayout2(Context context, SwipeRefreshLayout view, Object objTag) {
		super(context, view, objTag);
	}
	
	
	
	public static RefreshLayout2 sNewInstance(Context context)
	{
		return sNewInstanceAndAttachView(context, new SwipeRefreshLayout(context), null);
	}
	
	public static RefreshLayout2 sNewInstance(Context context, Object objTag )
	{
		return sNewInstanceAndAttachView(context, new SwipeRefreshLayout(context), objTag);
	}
	

	
	public static RefreshLayout2 sNewInstanceAndAttachView(Context context, SwipeRefreshLayout view)
	{
		return sNewInstanceAndAttachView(context, view, null);
	}
	
	public static RefreshLayout2 sNewInstanceAndAttachView(Context context, SwipeRefreshLayout view, Object objTag )
	{
		RefreshLayout2 ret = null;
		ret = new RefreshLayout2(context, view, objTag);
		ret.onInitControlContent(context, objTag);
		return ret;
	}
	
	
	/**
	 * The int returned by dispatch becomes the return value of dispatchRefresh, and the tag is the
	 * one passed to setRefreshHandler.
	 */
	public interface RefreshHandler{   
        int dispatch(RefreshLayout2 refreshLayout, int refreshHandlerTag);
    }   
	
	
	public SwipeRefreshLayout GetSwipeRefreshLayout()
	{
		return (SwipeRefreshLayout)GetView();
	}
	
	
	/**
	 * Passing false clears the listener, so gestures stop reaching dispatchRefresh; calling with
	 * true again just replaces the listener.
	 */
	public void setRefreshEnabled(boolean enabled) {
		if(enabled) {
			GetSwipeRefreshLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
				@Override
				public void onRefresh() {
					dispatchRefresh();
				}
			});
		}else {
			GetSwipeRefreshLayout().setOnRefreshListener(null);
		}
	}
	
	
	
	public void setNestedScrolling(boolean enabled) {
		GetSwipeRefreshLayout().setNestedScrollingEnabled(enabled);
	}
	
	
	
	/**
	 * Uses the same pattern as the other setters: immediate on the UI thread, posted otherwise,
	 * with exceptions discarded.
	 */
	public void setRefreshing2(final boolean refreshing) {
		if(AppHelper.sIsUiThread()) {
			try {
				GetSwipeRefreshLayout().setRefreshing(refreshing);
			}catch(Exception e) {
				
			}
		}else {
			AppHelper.sRunOnUiThread(new Runnable() {
                public void run() {
		    		try {
		    			GetSwipeRefreshLayout().setRefreshing(refreshing);
					}catch(Exception e) {
						
					}
                }
            });
		}
	}
	
	
	
	
	
	/**
	 * Returns 0 when no handler is set. The handler runs on the calling thread, which is the UI
	 * thread when the call comes from the gesture listener.
	 */
	public int dispatchRefresh() {
		int errorCode = 0;
		RefreshHandler handler;
		int handlerTag;
		// copy the handler under the lock, dispatch outside it
		synchronized(this) {
			handler = refreshHandler;
			handlerTag = refreshHandlerTag;
		}
		if(handler != null) {
			errorCode = handler.dispatch(this, handlerTag);
		}
		return errorCode;
	}
	
	
	public void setRefreshHandler(RefreshHandler refreshHandler, int dispatchTag) {
		synchronized(this) {
			this.refreshHandler = refreshHandler;
			this.refreshHandlerTag = dispatchTag;
		}
	}
	


	static class LoadListener implements AbsListView.OnScrollListener {
	    private  LoadCallBack mCallback;
	    /**
	     * These hold the last-seen bottom position and its on-screen Y, where 0 means nothing is
	     * recorded.
	     */
	    private  int  getLastVisiblePosition=0;
	    private  int  lastVisiblePositionY=0;
	    /**
	     * When false, the first arrival at the bottom only records the position and Y, without
	     * loading.
	     */
	    private boolean isfirst=true;
	     
	    public LoadListener(LoadCallBack callback,boolean isfirst) {
	        mCallback = callback;
	        this.isfirst=isfirst;
	    }
	     
	    @Override
	    public void onScrollStateChanged(AbsListView view, int scrollState) {
	         
	        // Only idle stops count, and only when the adapter's last item is the last visible
	        // one; any other idle stop falls through and clears the record.
	        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
	            if (view.getLastVisiblePosition() == view.getCount() - 1) {
	            	//底部显示区域
	                final View bottomChildView = view.getChildAt(view.getChildCount() - 1);
	           
	                // With no child laid out there is nothing to measure, so the method returns
	                // without touching the record.
	                if(bottomChildView == null)
	            	{
	            		return;
	            	}
	                //获得底部显示widget的屏幕上的坐标
	                final int[] location = new int[2];
	                bottomChildView.getLocationOnScreen(location);
	                //获得底部显示widget的屏幕上y坐标
	                final int locationY = location[1];
	                
	                //当前显示最后一个widget位置和Y坐标都和上次记录不一样时
	                //则更新记录值
	                if (view.getLastVisiblePosition() != this.getLastVisiblePosition
	                        && this.lastVisiblePositionY != locationY) { 
	                    if (mCallback != null&&isfirst) {
	                        mCallback.load();
	                    }
	                    this.getLastVisiblePosition = view.getLastVisiblePosition();
	                    this.lastVisiblePositionY = locationY;
	                    return;
	                } else if (view.getLastVisiblePosition() == this.getLastVisiblePosition
	                        && this.lastVisiblePositionY == locationY) { //这次显示的widget和上次是一样时
	                     // For example, with isfirst false, the first idle stop at item 19 of 20
	                     // at Y 900 records 19 and 900. A second stop in the same place matches
	                     // both values, so load fires and the record then resets to 0.
	                     if (mCallback != null) {
	                         mCallback.load();
	                     }  
	                }
	            }  
	            //重置记录值
	            this.getLastVisiblePosition = 0;   
	            this.lastVisiblePositionY = 0;   
	        }
	    }
	     
	    @Override
	    public void onScroll(AbsListView view, int firstVisibleItem,
	            int visibleItemCount, int totalItemCount) {
	    	
	    }
	     
	    public interface LoadCallBack {   
	        void load();  
	    }  
	}
	
	
	
	
	
	
	
	
	
}
