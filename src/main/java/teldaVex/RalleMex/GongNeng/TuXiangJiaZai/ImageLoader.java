package teldaVex.RalleMex.GongNeng.TuXiangJiaZai;

import android.app.Activity;

import com.bumptech.glide.GenericRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.hsh.circle.Glide.GlideCircleTransform;
import com.hsh.circle.Glide.GlideRoundTransform;

import teldaVex.RalleMex.JiBen.ImageControl;

/**
 * 图片加载器
 * 
 * <p>
 * 职责：
 * - 使用 Glide 加载图片
 * - 支持普通缓存、无缓存、圆角、圆形等加载方式
 * </p>
 */
public class ImageLoader {

	/**
	 * 加载图像（带缓存）
	 * 
	 * <p>
	 * 功能说明：
	 * 1. 使用 Glide 加载图片
	 * 2. 加载完成后自动设置到 ImageControl
	 * </p>
	 * 
	 * @param activity 活动界面
	 * @param url 图片URL地址
	 * @param theImageView 图片视图对象
	 */
	public static void loadImage(Activity activity, String url, ImageControl theImageView) {
		// Only the URL is set, so caching and failure display follow Glide's defaults.
		GenericRequestBuilder<?, ?, ?, ?> request = Glide.with(activity).load(url);

		// intoTarget switches to the UI thread when needed, so this may be called from any thread.
		ImageRequestHelper.intoTarget(request, theImageView);
	}

	/**
	 * 加载图像（带缓存，指定错误占位图）
	 * 
	 * <p>
	 * 功能说明：
	 * 1. 使用 Glide 加载图片
	 * 2. 加载失败时显示指定的错误占位图
	 * 3. 加载完成后自动设置到 ImageControl
	 * </p>
	 * 
	 * @param activity 活动界面
	 * @param url 图片URL地址
	 * @param assignedDrawableId 如果图像加载失败，显示的可绘制图片ID
	 * @param theImageView 图片视图对象
	 */
	public static void loadImageWithError(Activity activity, String url, int assignedDrawableId,
										  ImageControl theImageView) {
		// assignedDrawableId is a drawable resource ID shown only when the load fails.
		GenericRequestBuilder<?, ?, ?, ?> request = Glide.with(activity).load(url).error(assignedDrawableId);

		ImageRequestHelper.intoTarget(request, theImageView);
	}

	/**
	 * 加载图像（不使用缓存）
	 * 
	 * <p>
	 * 功能说明：
	 * 1. 使用 Glide 加载图片，跳过内存缓存
	 * 2. 使用磁盘缓存策略：NONE（不使用磁盘缓存）
	 * 3. 加载完成后自动设置到 ImageControl
	 * </p>
	 * 
	 * @param activity 活动界面
	 * @param url 图片URL地址
	 * @param theImageView 图片视图对象
	 */
	public static void loadImageNoCache(Activity activity, String url, ImageControl theImageView) {
		GenericRequestBuilder<?, ?, ?, ?> request = Glide.with(activity).load(url);

		// Skipping the memory cache and using disk strategy NONE together make every call fetch
		// the URL again; either one alone still leaves a cache in use.
		request = request.skipMemoryCache(true);
		request = ImageRequestHelper.applyDiskCacheStrategy(request, ImageRequestHelper.CACHE_NONE);

		ImageRequestHelper.intoTarget(request, theImageView);
	}

	/**
	 * 加载圆角图像（带缓存）
	 * 
	 * <p>
	 * 功能说明：
	 * 1. 使用 Glide 加载图片
	 * 2. 应用圆角变换
	 * 3. 加载失败时显示指定的错误占位图
	 * 4. 加载完成后自动设置到 ImageControl
	 * </p>
	 * 
	 * @param activity 活动界面
	 * @param url 图片URL地址
	 * @param radius 圆角半径
	 * @param assignedDrawableId 如果图像加载失败，显示的可绘制图片ID
	 * @param theImageView 图片视图对象
	 */
	public static void loadRoundImage(Activity activity, String url, int radius, int assignedDrawableId,
			ImageControl theImageView) {
		// The transform array holds one element, and radius is passed to GlideRoundTransform
		// unchanged.
		GenericRequestBuilder<?, ?, ?, ?> request = Glide.with(activity).load(url).error(assignedDrawableId)
				.transform(new BitmapTransformation[] { new GlideRoundTransform(activity, radius) });

		ImageRequestHelper.intoTarget(request, theImageView);
	}

	/**
	 * 加载圆形图像（带缓存）
	 * 
	 * <p>
	 * 功能说明：
	 * 1. 使用 Glide 加载图片
	 * 2. 应用圆形变换（裁剪成圆形）
	 * 3. 加载失败时显示指定的错误占位图
	 * 4. 加载完成后自动设置到 ImageControl
	 * </p>
	 * 
	 * @param activity 活动界面
	 * @param url 图片URL地址
	 * @param assignedDrawableId 如果图像加载失败，显示的可绘制图片ID
	 * @param theImageView 图片视图对象
	 */
	public static void loadCircleImage(Activity activity, String url, int assignedDrawableId,
			ImageControl theImageView) {
		// A single circle transform crops the bitmap; the error drawable is shown if the load
		// fails.
		GenericRequestBuilder<?, ?, ?, ?> request = Glide.with(activity).load(url).error(assignedDrawableId)
				.transform(new BitmapTransformation[] { new GlideCircleTransform(activity) });

		ImageRequestHelper.intoTarget(request, theImageView);
	}
}
