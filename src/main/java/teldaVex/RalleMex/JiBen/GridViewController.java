package teldaVex.RalleMex.JiBen;

import android.content.Context;

/**
 * 网格列表控制基类。
 */
public class GridViewController extends AbstractGridControl {

	/** 列表项数据。*/
	protected ItemGroup items = new ItemGroup();
	
	public GridViewController() {
		super();
		
		// Child slot events are passed on to onChildEvent, and adapter updates go to applyAdapter.
		// Every constructor must wire both, or items will neither show nor report events.
		this.items.setSlotDispatcher(new ItemGroup.SlotDispatcher() {
			
			@Override
			public int dispatch(ItemGroup parent, int actType,
					ItemEvent singleEvent) {				
				return onChildEvent(parent, actType, singleEvent);
			}
		}, 0);

		this.items.setDispatcher(new ItemAdapter.ItemDispatcher() {
			
			@Override
			public int dispatch(ItemAdapter parent, int actType) {				
				return applyAdapter(parent, actType);
			}
		}, 0);
	}

	public GridViewController(Context context, MeasurableGridView view) {
		this(context, view, null);
	}

	/**
	 * 构造控制器类。
	 * 
	 * @param context 执行环境上下文。
	 * @param view 显示用的网格列表。
	 * @param args 创建参数。
	 */
	public GridViewController(Context context, MeasurableGridView view, Object args) {
		// The wrapper is built first, so GetGridView is usable before any item update reaches
		// applyAdapter.
		super(context, view, args);
		
		this.items.setSlotDispatcher(new ItemGroup.SlotDispatcher() {
			
			@Override
			public int dispatch(ItemGroup parent, int actType,
					ItemEvent singleEvent) {				
				return onChildEvent(parent, actType, singleEvent);
			}
		}, 0);

		this.items.setDispatcher(new ItemAdapter.ItemDispatcher() {
			
			@Override
			public int dispatch(ItemAdapter parent, int actType) {				
				return applyAdapter(parent, actType);
			}
		}, 0);
	}
	
	/**
	 * 创建一个网格列表。
	 * 
	 * @param context 执行环境上下文。
	 * @return 列表控制类
	 */
	public static GridViewController sNewInstance(Context context) {
		return GridViewController.sNewInstanceAndAttachView(context, new MeasurableGridView(context), null);
	}

	/**
	 * 创建一个网格列表。
	 * 
	 * @param context 执行环境上下文。
	 * @param args 创建参数。
	 * @return 列表控制类
	 */
	public static GridViewController sNewInstance(Context context, Object args) {
		return GridViewController.sNewInstanceAndAttachView(context, new MeasurableGridView(context), args);
	}

	
	/**
	 * 创建一个网格列表。
	 * 
	 * @param context 执行环境上下文。
	 * @param view 显示用的网格列表。
	 * @return 列表控制类
	 */
	public static GridViewController sNewInstanceAndAttachView(Context context, MeasurableGridView view) {
		return GridViewController.sNewInstanceAndAttachView(context, view, null);
	}

	/**
	 * 创建一个网格列表。
	 * 
	 * @param context 执行环境上下文。
	 * @param view 显示用的网格列表。
	 * @param args 创建参数。
	 * @return 列表控制类
	 */
	public static GridViewController sNewInstanceAndAttachView(Context context,
			MeasurableGridView view, Object args) {

		// onInitControlContent runs only after the constructor has wired the item dispatchers, so
		// content added there is already routed.
		GridViewController controller = new GridViewController(context, view, args);
		controller.onInitControlContent(context, args);
		
		return controller;
	}
	
	/**
	 * 获取视图对象。
	 * 
	 * @return 真实网格列表
	 */
	@Override
	public MeasurableGridView GetGridView() {
		// The wrapped view must be a MeasurableGridView, or this cast throws ClassCastException.
		return (MeasurableGridView)this.GetView();
	}
	
	/**
	 * 事件被触发了，交给当前注册的调度处理。
	 * 
	 * @param singleEvent 事件携带的数据。
	 * @return 调度的返回值，没有调度时为0。
	 */
	public int dispatchEvent(ItemEvent singleEvent) {
		GridItemDispatcher dispatcher;
		int eventType;
		
		//在中断和新事件之间仅允许一个可以通过
		synchronized(this) {
			dispatcher = this.dispatcher;
			eventType = this.dispatcherType;
		}
		
		// The handler is called outside the lock. A dispatcher replaced during this call may still
		// receive this one event.
		if (dispatcher != null) {
			//把自己丢给调度
			return dispatcher.dispatch(this, eventType, singleEvent);
		} else {
			return 0;
		}
		
	}
	
	/**
	 * 获取该控件内预设的列表数据。
	 * 
	 * @return 列表数据
	 */
	public ItemGroup getItems() {
		return this.items;
	}
	
	/**
	 * 列表项事件被转发了，交给 dispatchEvent 处理。
	 * 
	 * @param parent 发出事件的列表数据。
	 * @param errorCodeOrType 错误码或事件类型。
	 * @param singleEvent 事件携带的数据。
	 * @return 固定为0。
	 */
	protected int onChildEvent(ItemGroup parent, int errorCodeOrType,
			ItemEvent singleEvent) {
		// The incoming type and the dispatcher's result are dropped. Listeners only ever receive
		// the type given to setDispatcher.
		dispatchEvent(singleEvent);
		return 0;
	}
	
	protected int applyAdapter(final ItemAdapter parent, int updateType){
		
		// The adapter is attached only the first time. Later updates rely on the already-attached
		// adapter, and the view must only be touched on the UI thread.
		if(GetGridView().getAdapter() == null)
		{
			//ui线程
			if(AppHelper.sIsUiThread()){ 
				
				try {
					GetGridView().setAdapter(parent);
				} catch (Exception e) {
				}
			}
			else
			{
				// Off the UI thread, the attach is posted instead, so it happens later than this
				// call returns.
				AppHelper.sRunOnUiThread(new Runnable() {

					@Override
					public void run() {
						try {
							GetGridView().setAdapter(parent);
						} catch (Exception e) {
						}
					}
				});
			}
		}
		
		return 0;
		
	}
	
	private GridItemDispatcher dispatcher;
	private int dispatcherType;
	/**
	 * 事件调度接口。
	 */
	public interface GridItemDispatcher{
		/**
		 * 调度接口。
		 * 
		 * @param activity 请求转发的控件。
		 * @param type 自定义类型。
		 * @param singleEvent 事件携带的数据。
		 * @return 响应情况。
		 */
		int dispatch(GridViewController activity, int type, ItemEvent singleEvent);
	}
	
	/**
	 * 注册新的事件调度。
	 * 本方法不会等待正在处理的事件结束。
	 * 
	 * @param dispatcher 监听处理接口。
	 * @param type 调度时原样传回的参数。
	 */
	public void setDispatcher(GridItemDispatcher dispatcher, int type) {
		//在中断和新事件之间仅允许一个可以通过
		synchronized(this) {
			this.dispatcher = dispatcher;
			this.dispatcherType = type;
		}
	}
}
