package teldaVex.RalleMex.GongNeng.TuXiangJiaZai;

import android.widget.ImageView;

import com.bumptech.glide.GenericRequestBuilder;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import teldaVex.RalleMex.JiBen.AppHelper;
import teldaVex.RalleMex.JiBen.ImageControl;

/**
 * Glide 图片请求辅助类
 * 
 * <p>
 * 职责：
 * - 封装 Glide 的通用配置方法
 * - 提供缓存策略和优先级的快捷配置
 * - 提供统一的图片加载目标处理（自动处理主线程切换）
 * </p>
 * 
 * <p>
 * 设计原则：
 * - 消除重复的缓存策略配置代码
 * - 统一图片加载的错误处理和线程切换逻辑
 * </p>
 */
public class ImageRequestHelper {

	/**
	 * 磁盘缓存策略常量
	 */
	public static final int CACHE_SOURCE = 0;      // 只缓存原始数据
	/**
	 * Only 0, 1 and 2 have named constants; applyDiskCacheStrategy maps 3 and every other value to
	 * ALL.
	 */
	public static final int CACHE_RESULT = 1;      // 只缓存转换后的数据
	public static final int CACHE_NONE = 2;        // 不使用磁盘缓存
	
	/**
	 * 加载优先级常量
	 */
	public static final int PRIORITY_NORMAL = 2;   // 普通优先级

	/**
	 * 应用磁盘缓存策略
	 * 
	 * <p>
	 * 功能说明：
	 * 1. 将缓存策略常量转换为 Glide 的 DiskCacheStrategy
	 * 2. 统一缓存策略的配置逻辑
	 * </p>
	 * 
	 * @param request Glide 请求构建器
	 * @param cacheStrategy 磁盘缓存策略（使用 CACHE_* 常量）
	 * @return 配置后的请求构建器
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static GenericRequestBuilder applyDiskCacheStrategy(
			GenericRequestBuilder request, int cacheStrategy) {
		// Any value outside 0 to 2, for example -1 or 7, yields ALL, so an unknown code still
		// caches both source and result.
		DiskCacheStrategy strategy = cacheStrategy == CACHE_SOURCE ? DiskCacheStrategy.SOURCE
				: cacheStrategy == CACHE_RESULT ? DiskCacheStrategy.RESULT
				: cacheStrategy == CACHE_NONE ? DiskCacheStrategy.NONE
				: cacheStrategy == 3 ? DiskCacheStrategy.ALL
				: DiskCacheStrategy.ALL;
		return request.diskCacheStrategy(strategy);
	}

	/**
	 * 应用优先级
	 * 
	 * <p>
	 * 功能说明：
	 * 1. 将优先级常量转换为 Glide 的 Priority
	 * 2. 统一优先级的配置逻辑
	 * </p>
	 * 
	 * @param request Glide 请求构建器
	 * @param priority 优先级（使用 PRIORITY_* 常量）
	 * @return 配置后的请求构建器
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static GenericRequestBuilder applyPriority(
			GenericRequestBuilder request, int priority) {
		// 0 gives IMMEDIATE, 1 HIGH, 2 NORMAL and 3 LOW; any other value, such as -1 or 4, falls
		// back to NORMAL.
		Priority gPriority = priority == 0 ? Priority.IMMEDIATE
				: priority == 1 ? Priority.HIGH
				: priority == PRIORITY_NORMAL ? Priority.NORMAL
				: priority == 3 ? Priority.LOW
				: Priority.NORMAL;
		return request.priority(gPriority);
	}

	/**
	 * 将请求定向到 ImageView（自动处理主线程切换）
	 * 
	 * <p>
	 * 功能说明：
	 * 1. 如果当前线程是主线程，直接调用 into()
	 * 2. 如果当前线程不是主线程，切换到主线程执行 into()
	 * 3. 统一异常处理逻辑
	 * </p>
	 * 
	 * <p>
	 * 注意事项：
	 * - into() 方法必须在主线程调用
	 * - 使用 AppHelper.sIsUiThread() 判断当前线程类型
	 * - 使用 AppHelper.sRunOnUiThread() 切换到主线程
	 * </p>
	 * 
	 * @param request Glide 请求构建器
	 * @param target 图片控件（ImageControl）
	 */
	@SuppressWarnings("rawtypes")
	public static void intoTarget(GenericRequestBuilder request, ImageControl target) {
		// into() must run on the main thread. Off it, the call is posted, so the load starts only
		// after this method has returned.
		if (AppHelper.sIsUiThread()) {
			try {
				// GetView must return an ImageView, or the cast throws. Any exception here is
				// swallowed, leaving the view unchanged with no report.
				request.into((ImageView)target.GetView());
			} catch (Exception error) {
			}
		} else {
			// These final copies let the anonymous Runnable capture the arguments.
			final GenericRequestBuilder finalRequest = request;
			final ImageControl finalTarget = target;
			AppHelper.sRunOnUiThread(new Runnable() {
				@Override
				public void run() {
					try {
						finalRequest.into((ImageView)finalTarget.GetView());
					} catch (Exception error) {
					}
				}
			});
		}
	}
}
