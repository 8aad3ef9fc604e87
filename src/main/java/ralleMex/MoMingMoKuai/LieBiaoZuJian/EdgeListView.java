/*
 * Shows list rows in a three-column grid, adds rows through an ItemListAdapter2, and passes
 * clicks, long clicks and top or bottom edge hits to registered callbacks. Each constructor sets
 * the ViewStateTracker's four change durations to zero and installs a scroll listener that
 * forwards to onEdgeScroll. The factory methods then call onInitControlContent. onInitContent
 * creates layoutManager, connects the adapter, animator and ListConfig, and converts the default
 * sizes. Each callback is kept as a listener and int tag pair. Setters write a pair under this
 * object's monitor, and the dispatch methods copy the pair under the same monitor before calling
 * out.
 */
package ralleMex.MoMingMoKuai.LieBiaoZuJian;

import ralleMex.MoMingMoKuai.TuXiangChuLi.ImageResourceUtil;
import ralleMex.MoMingMoKuai.WenJianMuLuCaoZuo.DrawableFileLoader;
import ralleMex.MoMingMoKuai.WenJianMuLuCaoZuo.FilePathUtils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Environment;

import com.bumptech.glide.Glide;

import teldaVex.RalleMex.JiBen.DimensionUtils;
import teldaVex.RalleMex.JiBen.LinearControl;
import teldaVex.RalleMex.ZuJian.GaoJiLieBiaoKuang.ListComponent;
import teldaVex.RalleMex.ZuJian.GaoJiLieBiaoKuang.ListContainerView;
import teldaVex.RalleMex.ZuJian.GaoJiLieBiaoKuang.RecyclerLayout;
import teldaVex.RalleMex.ZuJian.GaoJiLieBiaoKuang.ViewStateTracker;
import teldaVex.Java.JiBen.TaskRunner;

/**
 * EdgeListView类，继承自ListComponent，负责处理边缘列表视图。
 */


public class EdgeListView extends ListComponent {
   
	/**
	 * Resource id read from "wmmk_ripple_bg" in onInitContent; zero until that runs.
	 */
	public int rippleBackgroundRes;
    public int scrollOffset = -1;
    public double scrollThreshold = 10;
    /**
     * When true, setHeaderFooterSize and setEdgeDimensions store sizes as given; when false they
     * pass each size through DimensionUtils.lpToDefaultDp first.
     */
    public boolean useDpUnits = false;
    public double refreshOffset = -1;
    /**
     * The 50.0 defaults for headerHeight and footerHeight hold only until onInitContent, which
     * replaces both with lpToDefaultDp(50).
     */
    public double headerHeight = 50.0;
    public double footerHeight = 50.0;
    public boolean loadingEnabled = false;
    public double loadOffset = -1;
    public int itemSpacingMode = -2;

    public double edgeSpacing = 10.0;
    public boolean clipToPadding = false;
    public boolean nestedScrollEnabled = false;
    public int columnCount = 1;
    public int maxItemCount = 16;
    public double minScale = 0.0;
    public double maxScale = 2.0;
    public boolean animateChanges = false;
    public boolean reverseLayout = false;
    public int spanSize = 1;
    public int maxSpanCount = 16;
    /**
     * Stays null until onInitContent creates the three-column grid.
     */
    protected RecyclerLayout layoutManager;
    public int firstVisiblePosition;
    public int lastVisiblePosition;
    public boolean hasHeader = false;
    public boolean hasFooter = true;
  
    /**
     * Each listener is paired with the tag that follows it. Both are always written together
     * inside synchronized(this), so a dispatch never combines one registration's listener with
     * another's tag.
     */
    private ItemClickListener itemClickListener;
    private ItemLongClickListener itemLongClickListener;
    private TopReachedListener topReachedListener;
    private BottomReachedListener bottomReachedListener;   
    private  int itemClickTag;
    private  int itemLongClickTag;
    private  int topReachedTag;
    private  int bottomReachedTag;
    protected ItemListAdapter2  adapter=new ItemListAdapter2();
    protected ViewStateTracker scrollState=new ViewStateTracker();
    /**
     * onInitContent hands this object to the adapter. setEdgeDimensions and setShadowVisible
     * change its fields afterwards.
     */
    protected ListConfig listConfig=new ListConfig();
    
    
    /**
 * 构造方法，初始化EdgeListView实例。
 */

    public EdgeListView() {
    	// All four durations are zeroed before scrollState becomes the item animator in
    	// onInitContent.
    	scrollState.setAddDuration(0L);
    	scrollState.setRemoveDuration(0L);
    	scrollState.setMoveDuration(0L);
    	scrollState.setChangeDuration(0L);
        EdgeListView self=this;
        // The edge listener is installed here as well as in onInitContent, so a list built
        // without onInitControlContent still reports top and bottom reached.
        setScrollListener(new ScrollListener() {
        	
        	@Override
        	public int dispatch(ListComponent list, int pos,
        			int moveX, int moveY) {
        		// Returns whatever onEdgeScroll returns, which is always 0.
        		return self.onEdgeScroll(list, pos, moveX, moveY);
        	}

        }, 0
        );

    }

 
	
	/**
 * 构造方法，初始化EdgeListView实例。
 *
 * @param ctl 上下文
 * @param wl 容器视图
 */

    public EdgeListView(Context ctl,ListContainerView wl) {
		this(ctl,wl,null);
	}



	/**
 * 构造方法，初始化EdgeListView实例。
 *
 * @param ctl 上下文
 * @param wl 容器视图
 * @param ko 组件参数
 */
  public EdgeListView(Context ctl,ListContainerView wl,Object ko) {

    	// The parent is built first; the setup after it repeats the default constructor's steps.
    	super(ctl,wl,ko);
    	scrollState.setAddDuration(0L);
    	scrollState.setRemoveDuration(0L);
    	scrollState.setMoveDuration(0L);
    	scrollState.setChangeDuration(0L);
        EdgeListView self=this;
        setScrollListener(new ScrollListener() {
        	
        	@Override
        	public int dispatch(ListComponent list, int pos,
        			int moveX, int moveY) {
        		return self.onEdgeScroll(list, pos, moveX, moveY);
        	}

        }, 0
        );

  
    }
        public static EdgeListView sNewInstance(Context me)
        {
        	 ListContainerView wl = new ListContainerView( me );
        	// Each new list gets its own ListContainerView for the context and goes through
        	// sNewInstanceAndAttachView, so onInitControlContent has already run when it is
        	// returned.
        	EdgeListView bd =EdgeListView.sNewInstanceAndAttachView(
            		me,wl,null);
            return bd;
          }

          public static EdgeListView sNewInstance(Context me,Object param)
          {
          	 ListContainerView wl = new ListContainerView( me );
          	EdgeListView bd =EdgeListView.sNewInstanceAndAttachView(
              		me,wl,param);
              return bd;
            }
       
          public static EdgeListView sNewInstanceAndAttachView(Context me,ListContainerView wl)
          {
        	  EdgeListView bd =EdgeListView.sNewInstanceAndAttachView(
              		me,wl,null);
              return bd;
          }
        
          public static EdgeListView sNewInstanceAndAttachView(Context me,ListContainerView wl,Object param)
          {
        	  EdgeListView bd = new EdgeListView(me,wl,param);
            
              // Runs right after construction with the same param; a list made with a constructor
              // alone does not get this step.
              bd. onInitControlContent(me,param);
              return bd;
            }
            
            public   ListContainerView  Getvol_QingLiangTuPianLieBiaoKuang() {
        		
        		// Fails with ClassCastException if GetView returns anything other than a
        		// ListContainerView.
        		return   ( ListContainerView)GetView();
        	}

        	

        	@Override
        	protected void onInitContent(Context ctl,Object ko) {

        		// 3列，纵向，不反转
        		layoutManager = 
        				RecyclerLayout.createGridLayout(ctl,
        				    		3,
        				1,false
        				    		
        				    		);
        		layoutManager.setSpanCount(3);
        		
        	 
        		// Replaces the listener set in the constructor with one that forwards the same
        		// way, through EdgeListView.this.
        		setScrollListener(new ScrollListener() {
        			EdgeListView  ThisList=EdgeListView.this;
                	
                	@Override
                	public int dispatch(ListComponent list, int pos,
                			int moveX, int moveY) {
                		return ThisList.onEdgeScroll(list, pos, moveX, moveY);
                	}

                }, 0
                );
        		
        		// As an ARGB int, -1 is 0xFFFFFFFF, opaque white.
        		setBackgroundColor(-1);
        		
        		setLayoutManager(layoutManager);
        		setAdapter(this.adapter);
        		setItemAnimator(scrollState);
        		// The adapter's edge sizes become lpToDefaultDp(15) and lpToDefaultDp(10), set
        		// before setConfig passes listConfig on.
        		listConfig.headerSize=DimensionUtils.lpToDefaultDp(
        				15
        				);
        		
        		listConfig.footerSize=DimensionUtils.lpToDefaultDp(
        				10
        				);
        		this.footerHeight=DimensionUtils.lpToDefaultDp(
        				50
        				);
        		
        		this.headerHeight=DimensionUtils.lpToDefaultDp(
        				50
        				);
        		
        		adapter.setConfig(this, listConfig);
        		// Width -1 and height -2 are the Android values for match-parent and wrap-content.
        		setLayoutSize(-1,
        				-2);
        		
        		rippleBackgroundRes=ImageResourceUtil.getDrawableId("wmmk_ripple_bg");
        		
        		}


        
        /**
         * Throws if called before onInitContent, since layoutManager is still null then.
         */
        public void setSpanCount(int spanCount) {
        	this.layoutManager.setSpanCount(spanCount);
        }
        
        public void setShadowVisible(boolean shadowVisible) {
        	// Only the config field changes. Unlike setEdgeDimensions with repaint set, no notify
        	// is sent here.
        	listConfig.shadowVisible = shadowVisible;
        }
        
    
    /**
     * 清理图片磁盘缓存。
     * 
     * @param taskHandler 任务执行器
     * @param tID int
     * @param pars Object
     * @param pars2 Object
     * @return int
     */
    protected int clearImageCache(TaskRunner taskHandler,int tID, 
        Object pars, Object pars2) {
        //清理缓存图片
        Glide.get(getAndroidContext()).clearDiskCache();
        // Glide requires clearDiskCache to run off the main thread, which suits this task-callback
        // signature. All four arguments are ignored and the result is always 0.
        return 0;
    }


    /**
     * 设置头部和底部的尺寸。
     *
     * @param footerSize 底部尺寸
     * @param headerSize 头部尺寸
     * @param repaint 是否重绘
     */

public void setHeaderFooterSize(double footerSize,double headerSize,
		boolean repaint) {
    		// The footer size comes first in the parameters here. With useDpUnits false,
    		// setHeaderFooterSize(20, 30, true) stores lpToDefaultDp(20) in footerHeight and
    		// lpToDefaultDp(30) in headerHeight, then notifies the adapter.
    		footerHeight=this.useDpUnits ? footerSize
    				: DimensionUtils.lpToDefaultDp(footerSize
    						
    						); 
    	   headerHeight=this.useDpUnits ? headerSize
    	   		   : DimensionUtils.lpToDefaultDp(headerSize
    	   				   );
    	   if (repaint) this.adapter.notifyDataSetChanged();
    		
}


/**
 * 设置边距和间距的尺寸。
 *
 * @param headerSize 头部尺寸
 * @param footerSize 底部尺寸
 * @param repaint 是否重绘
 */

public void setEdgeDimensions(double headerSize,double footerSize,boolean repaint) {
	

	// Unlike setHeaderFooterSize, this writes into listConfig, not this view's fields, and takes
	// the header size first.
	listConfig.headerSize= this.useDpUnits ? headerSize
   		   : DimensionUtils.lpToDefaultDp(headerSize
   				   );
	 	   
    listConfig.footerSize=this.useDpUnits ? footerSize
    				: DimensionUtils.lpToDefaultDp(footerSize
    						
    						);
   
    	   if (repaint) this.adapter.notifyDataSetChanged();
    		
}


	/**
 * 刷新列表项。
 */
    	   
public void refreshItems() {

	 // Full data-set notify, with no range given, so the adapter rebinds every row.
	 this.adapter.notifyDataSetChanged();
	
}
    	   

   

/**
 * 添加一个新的列表项。
 *
 * @param iconResOrPath 图标资源或路径
 * @param content 内容文本
 * @param contentColor 内容颜色
 * @param extraInfo 额外信息
 * @param extraInfoColor 额外信息颜色
 * @param valueType 值类型
 * @param toPos 目标位置
 * @param groupContext 组上下文
 * @param notify 是否通知更新
 */

public void addItem(String iconResOrPath,
		String content,
		int contentColor,
		String extraInfo,
		int extraInfoColor,
		int valueType,
		int toPos,Object groupContext,boolean notify) {
	// A null iconResOrPath throws a NullPointerException at the first toUpperCase call.
	ListItem2  item=new ListItem2();
	// 非网络地址时按本地资源加载
	if (!iconResOrPath.toUpperCase().startsWith("HTTP://", 0)
			&& !iconResOrPath.toUpperCase().startsWith("HTTPS://", 0)) {
	 
		item.icon=DrawableFileLoader.loadDrawable(iconResOrPath);
	 
	} else if (iconResOrPath.toUpperCase().startsWith("HTTP://", 0)
			|| iconResOrPath.toUpperCase().startsWith("HTTPS://", 0)
			|| iconResOrPath.startsWith(Environment.getExternalStorageDirectory().getPath(), 0)
			|| iconResOrPath.startsWith(FilePathUtils.getSdcardPath(), 0)) {
		// URLs are kept as the string itself, so item.icon may hold a String rather than a loaded
		// drawable.
		item.icon=iconResOrPath;
	}
	
	item.text=content;
	item.textColor=contentColor;
	item.subText=extraInfo;
	item.subTextColor=extraInfoColor;
	item.itemType=valueType;
	
	// Replaces ListItem2's default new Object() tag and may set it to null.
	item.tag=groupContext;

	
	// Position and the notify choice pass straight to the adapter's insertItem.
	this.adapter.insertItem(item, toPos, notify);
	
	
}




/**
 * 添加一个新的列表项，使用Drawable对象作为图标。
 *
 * @param drawableObj 图标Drawable对象
 * @param content 内容文本
 * @param contentColor 内容颜色
 * @param extraInfo 额外信息
 * @param extraInfoColor 额外信息颜色
 * @param valueType 值类型
 * @param toPos 目标位置
 * @param groupContext 组上下文
 * @param notify 是否通知更新
 */

public void  addDrawableItem(Drawable drawableObj,
		
			String content,
			int contentColor,
			String extraInfo,
			int extraInfoColor,
			int valueType,
			int toPos,Object groupContext,boolean notify) {
	
	ListItem2  item=new ListItem2();
	 
	// The Drawable is stored as given, with no path handling, so a null drawable leaves icon null.
	item.icon=drawableObj;
	
	
	item.text=content;
	item.textColor=contentColor;
	item.subText=extraInfo;
	item.subTextColor=extraInfoColor;
	item.itemType=valueType;
	
	item.tag=groupContext;

	this.adapter.insertItem(item, toPos, notify);

}

/**
 * 获取列表项的总数。
 *
 * @return 列表项总数
 */


	public int getItemCount() {
	
 
		int ret=this.adapter.getItemCount();
		
		return ret;
	
	}

/**
 * 获取指定位置的列表项。
 *
 * @param pos 位置
 * @return ListItem2对象
 */

public  ListItem2  getItem(int pos) {
 

	// The adapter's entry is cast to ListItem2, so a non-ListItem2 entry throws
	// ClassCastException.
	return (ListItem2)this.adapter.getItem(pos);
	
}

/**
 * 获取指定位置的列表项文本。
 *
 * @param pos 位置
 * @return 文本
 */

public String getItemText(int pos){
	
	return getItem(pos).text;
}

/**
 * 触发列表项点击事件。
 */


public int dispatchItemClick(int pos,String icon,String content,
		ListItem2  item,LinearControl jLayoutExLin) {

	
	ItemClickListener listener;
    int tag;
    // The listener and tag are copied under the lock and the callback runs outside it, so a slow
    // callback does not hold this monitor against the setters.
    synchronized(this)
    {
        listener = this.itemClickListener;
        tag = this.itemClickTag;
    }
	// Returns 0 when no listener is set, otherwise the listener's own result. The icon string
	// arrives in the listener's fourth parameter and the content in the fifth.
	if ( listener!=null )
	return listener.dispatch(this,   tag,pos,icon,content,item,jLayoutExLin);
	return 0;
	 
	
}

/**
 * 触发列表项长按事件。
 */

public int dispatchItemLongClick(int pos,String icon,String content,
		ListItem2  item,LinearControl jLayoutExLin)
{
	ItemLongClickListener listener;
    int tag;
    synchronized(this)
    {
         listener = this.itemLongClickListener;
         tag = this.itemLongClickTag;
    }
	 // Returns 0 with no listener registered. The argument order matches dispatchItemClick.
	 if ( listener!=null )
	return listener.dispatch(this,   tag,pos,icon,content,item,jLayoutExLin);
		
		return 0;
	 
}


/**
 * 触发到达顶部事件。
 */

public int dispatchTopReached()
{
	TopReachedListener listener;
    int tag;
    synchronized(this)
    {
         listener = this.topReachedListener;
         tag = this.topReachedTag;
    }
	 // Returns 0 when no top listener is set.
	 if ( listener!=null )
	return listener.dispatch(this,   tag);
	return 0;
	 
}


/**
 * 触发到达底部事件。
 */

public int dispatchBottomReached()
{
	
	BottomReachedListener listener;
    int tag;
    synchronized(this)
    {
         listener = this.bottomReachedListener;
         tag = this.bottomReachedTag;
    }
	 // Returns 0 when no bottom listener is set.
	 if ( listener!=null )
	return listener.dispatch(this,   tag);
	return 0;
	 
}


protected int onEdgeScroll(ListComponent list,int pos,int moveX,int moveY)
{
	// The top is tested first, so when content is too short to scroll in either direction, only
	// dispatchTopReached fires. pos, moveX and moveY are not used, and the method always returns
	// 0.
	if( !list.GetView().canScrollVertically(-1))
	{
		this.dispatchTopReached();
	}
	else if( !list.GetView().canScrollVertically(1))
	{
		this.dispatchBottomReached();
	}
	 
		
	return 0;
	
	
}

 
/**
 * 定义列表项点击监听器的接口。
 */

public interface ItemClickListener {
    /**
     * The arguments are the list, the tag given at registration, the position, the icon string,
     * the content text, the item and its layout. dispatchItemClick returns the result.
     */
    int dispatch(EdgeListView list, int tag, int pos, 
        String content, String child,   ListItem2 obj
        ,LinearControl jLayoutExLin);
} 
   
public interface ItemLongClickListener {
    /**
     * 处理列表项长按事件。
     *
     * @param list 列表对象
     * @param tag 标签
     * @param pos 位置
     * @param content 内容
     * @param child 附加文本
     * @param obj 列表项对象
     * @param jLayoutExLin 布局
     * @return 返回值
     */

    int dispatch(EdgeListView list, int tag, int pos, 
        String content, String child, final ListItem2 obj
        ,LinearControl jLayoutExLin
        );
} 
   
/**
 * Called through dispatchTopReached when the view cannot scroll further up.
 */
public interface TopReachedListener {
    /**
     * 处理顶部到达事件。
     *
     * @param list 列表对象
     * @param tag 标签
     * @return 返回值
     */

    int dispatch(EdgeListView list, int tag);
} 
   
   
/**
 * Called through dispatchBottomReached when the view can still scroll up but not down.
 */
public interface BottomReachedListener {
    /**
     * 处理底部到达事件。
     *
     * @param list 列表对象
     * @param tag 标签
     * @return 返回值
     */

    int dispatch(EdgeListView list, int tag); 
} 
   
/**
 * 设置列表项点击监听器。
 *
 * @param listener 点击监听器
 * @param tag 监听器标签
 */

public void setItemClickListener(ItemClickListener listener, int tag) {
    synchronized(this)
    {
        // Passing null clears the callback; later dispatches then return 0.
        this.itemClickListener = listener;
        this.itemClickTag = tag;
    }
} 
/**
 * 设置列表项长按监听器。
 *
 * @param listener 长按监听器
 * @param tag 监听器标签
 */

 
    
public void setItemLongClickListener(ItemLongClickListener listener, int tag) {
    synchronized(this)
    {
        this.itemLongClickListener = listener;
        this.itemLongClickTag = tag;
    }
} 
    
/**
 * 设置顶部到达监听器。
 *
 * @param listener 顶部到达监听器
 * @param tag 监听器标签
 */

public void setTopReachedListener(TopReachedListener listener, int tag) {
    synchronized(this)
    {
        this.topReachedListener = listener;
        this.topReachedTag = tag;
    }
} 
    
/**
 * 设置底部到达监听器。
 *
 * @param listener 底部到达监听器
 * @param tag 监听器标签
 */

public void setBottomReachedListener(BottomReachedListener listener, int tag) {
    synchronized(this)
    {
        this.bottomReachedListener = listener;
        this.bottomReachedTag = tag;
    }
}  
   
   
}
