package teldaVex.RalleMex.JiBen;

import android.content.Context;
import android.widget.Space;

/**
 * 空白间隔封装类。
 *
 */
public final class SpaceWrapper extends AndroidView {

	/**
	 * This leaves the wrapper without a view, so GetSpace cannot return a Space until one is
	 * attached.
	 */
	public SpaceWrapper() {
		super();
	}

	/**
	 * 构造封装类。
	 * 
	 * @param context 执行环境上下文。
	 * @param view 显示用的间隔。
	 */
	public SpaceWrapper(Context context, Space view) {
		this(context, view, null);
	}
	
	/**
	 * 构造封装类。
	 * 
	 * @param context 执行环境上下文。
	 * @param view 显示用的间隔。
	 * @param args 创建参数。
	 */
	public SpaceWrapper(Context context, Space view, Object args) {
		super(context, view, args);
	}

	/**
	 * 创建一个间隔。
	 * 
	 * @param context 执行环境上下文。
	 * @return 间隔封装类
	 */
	public static SpaceWrapper sNewInstance(Context context) {
		return SpaceWrapper.sNewInstanceAndAttachView(context, new Space(context), null);
	}
	
	/**
	 * 创建一个间隔。
	 * 
	 * @param context 执行环境上下文。
	 * @param args 创建参数。
	 * @return 间隔封装类
	 */
	public static SpaceWrapper sNewInstance(Context context, Object args) {
		return SpaceWrapper.sNewInstanceAndAttachView(context, new Space(context), args);
	}

	/**
	 * 创建一个间隔。
	 * 
	 * @param context 执行环境上下文。
	 * @param view 显示用的间隔。
	 * @return 间隔封装类
	 */
	public static SpaceWrapper sNewInstanceAndAttachView(Context context, Space view) {
		return SpaceWrapper.sNewInstanceAndAttachView(context, view, null);
	}

	/**
	 * 创建一个间隔。
	 * 
	 * @param context 执行环境上下文。
	 * @param view 显示用的间隔。
	 * @param args 创建参数。
	 * @return 间隔封装类
	 */
	public static SpaceWrapper sNewInstanceAndAttachView(Context context,
			Space view, Object args) {

		// onInitControlContent runs only after construction, so the base wrapper already holds the
		// view and args when it runs.
		SpaceWrapper controller = new SpaceWrapper(context, view, args);
		controller.onInitControlContent(context, args);
		
		return controller;
	}

	/**
	 * 获取视图对象。
	 * 
	 * @return 真实间隔
	 */
	public Space GetSpace() {
		// The wrapped view must be a Space, or this cast throws ClassCastException.
		return (Space)this.GetView();
	}
}
