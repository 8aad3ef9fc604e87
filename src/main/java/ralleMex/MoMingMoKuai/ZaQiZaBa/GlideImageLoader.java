/*
 * Builds Glide image requests and hands each one to ImageRequestHelper.intoTarget for an
 * ImageControl. A request can be a GIF and can use a circle or rounded-corner transform, plus
 * placeholder, error and fallback drawables and no animation. The two Drawable-source methods
 * first encode the drawable to bytes with DrawableUtil.drawableToBytes. The two string-source
 * methods load the string directly and add memory-cache skipping, a disk cache strategy, a
 * priority passed as 1 and an optional thumbnail. The raw-typed builder casts are why every method
 * suppresses unchecked warnings.
 */
package ralleMex.MoMingMoKuai.ZaQiZaBa;

import ralleMex.MoMingMoKuai.TuXiangChuLi.DrawableUtil;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.GenericRequestBuilder;
import com.bumptech.glide.GifTypeRequest;
import com.bumptech.glide.Glide;
import com.hsh.circle.Glide.GlideCircleTransform;
import com.hsh.circle.Glide.GlideRoundTransform;

import teldaVex.RalleMex.GongNeng.TuXiangJiaZai.ImageRequestHelper;
import teldaVex.RalleMex.JiBen.ImageControl;

public class GlideImageLoader {

    /**
     * Loads bg, encoded to bytes, into the control, optionally cropped to a circle. It returns
     * with nothing loaded when the control or bg is null, since bg is the only image source.
     */
    @SuppressWarnings("unchecked")
    public static void loadCircleImage(ImageControl imageControl, Drawable bg, Drawable placeholder, Drawable error, Drawable fallback, boolean dontAnimate, boolean asGif, boolean hasCircle) {
        if (imageControl == null || bg == null) {
            return;
        }
        //request图片
        DrawableTypeRequest request = (DrawableTypeRequest) Glide.with(imageControl.getAndroidContext()) // the context.
                .load(DrawableUtil.drawableToBytes(bg, 1, 100))
                .placeholder(placeholder)
                .error(error)
                .fallback(fallback);
        //动画处理
        if (dontAnimate) {
            request = (DrawableTypeRequest) request.dontAnimate();
        }

        GenericRequestBuilder resultRequest = null;

        // asGif() gives a separately typed GifTypeRequest, so here the circle transform goes on
        // that GIF builder and request is left untouched. resultRequest holds whichever builder is
        // loaded.
        if (asGif) {
            GifTypeRequest gifTypeRequest = request.asGif();
            resultRequest = gifTypeRequest;
            if (hasCircle) {
                resultRequest = gifTypeRequest.transform(new GlideCircleTransform(imageControl.getAndroidContext())); //circle transform.
            }
            ImageRequestHelper.intoTarget(resultRequest, imageControl);

        } else {
            // The cast keeps the transformed builder in request as a DrawableTypeRequest, which is
            // what intoTarget then receives.
            if (hasCircle) {
                request = (DrawableTypeRequest) request.transform(new GlideCircleTransform(imageControl.getAndroidContext())); //circle transform.
            }
            ImageRequestHelper.intoTarget(request, imageControl);
        }

    }

    /**
     * Uses the same encoding and null checks as loadCircleImage, but sets the round transform with
     * the given corner radius on the drawable request while it is built.
     */
    @SuppressWarnings("unchecked")
    public static void loadRoundImage(ImageControl imageControl, Drawable bg, Drawable placeholder, Drawable error, Drawable fallback, boolean dontAnimate, boolean asGif, int radius) {
        if (imageControl == null || bg == null) {
            return;
        }
        //request图片
        DrawableTypeRequest request = (DrawableTypeRequest) Glide.with(imageControl.getAndroidContext()) // the context.
                .load(DrawableUtil.drawableToBytes(bg, 1, 100))
                .placeholder(placeholder)
                .error(error)
                .fallback(fallback)
                .transform(new GlideRoundTransform(imageControl.getAndroidContext(), radius));
        //动画处理
        if (dontAnimate) {
            request = (DrawableTypeRequest) request.dontAnimate();
        }
        // In the GIF path, placeholder, error, fallback and a new GlideRoundTransform are set
        // again on the GIF builder before loading. This gives the GIF path the same options as the
        // drawable path.
        if (asGif) {
            GifTypeRequest gifTypeRequest = request.asGif();
            ImageRequestHelper.intoTarget(gifTypeRequest.placeholder(placeholder).error(error).fallback(fallback).transform(new GlideRoundTransform(imageControl.getAndroidContext(), radius)), imageControl);
        } else {
            ImageRequestHelper.intoTarget(request, imageControl);
        }
    }

    /**
     * Loads bg as a string source with an optional circle crop and thumbnail. Only a null control
     * returns early, so bg reaches Glide's load as given, even when it is null or empty.
     */
    @SuppressWarnings("unchecked")
    public static void loadImageWithThumbnail(ImageControl imageControl, String bg, Drawable placeholder, Drawable error, Drawable fallback, boolean dontAnimate, boolean skipMemoryCache, int diskCacheStrategy, int priority, double thumb, boolean asGif, boolean hasCircle) {
        if (imageControl == null) {
            return;
        }
        //request图片
        DrawableTypeRequest request = (DrawableTypeRequest) Glide.with(imageControl.getAndroidContext()) // the context.
                .load(bg)
                .placeholder(placeholder)
                .error(error)
                .fallback(fallback);
        //动画处理
        if (dontAnimate) {
            // Animation is turned off when dontAnimate is true.
            request = (DrawableTypeRequest) request.dontAnimate();
        }
        if (asGif) {
            GifTypeRequest gifTypeRequest = request.asGif();
            GenericRequestBuilder resultBuilder = gifTypeRequest;
            if (hasCircle) {
                // Cache and memory settings are applied on each circle or thumbnail step and
                // once more before loading.
                resultBuilder = ImageRequestHelper.applyDiskCacheStrategy(ImageRequestHelper.applyPriority(gifTypeRequest.transform(new GlideCircleTransform(imageControl.getAndroidContext())), 1).skipMemoryCache(skipMemoryCache), diskCacheStrategy);
            }
            // thumb goes to Glide's thumbnail as a size multiplier. A value of 0 or less skips it,
            // while for example 0.25 asks for a quarter-size preview alongside the full image.
            if (thumb > 0) {
                resultBuilder = ImageRequestHelper.applyDiskCacheStrategy(ImageRequestHelper.applyPriority(resultBuilder.thumbnail((float) thumb), 1).skipMemoryCache(skipMemoryCache), diskCacheStrategy);
            }
            // This final pass runs whatever flags are set, so priority, memory-cache skipping and
            // the disk cache strategy apply even with no circle and no thumbnail. Each pass nests
            // applyPriority inside skipMemoryCache inside applyDiskCacheStrategy.
            resultBuilder = ImageRequestHelper.applyDiskCacheStrategy(ImageRequestHelper.applyPriority(resultBuilder, 1).skipMemoryCache(skipMemoryCache), diskCacheStrategy);
            ImageRequestHelper.intoTarget(resultBuilder, imageControl);

        } else {
            if (hasCircle) {
                request = (DrawableTypeRequest) ImageRequestHelper.applyDiskCacheStrategy(ImageRequestHelper.applyPriority(request.transform(new GlideCircleTransform(imageControl.getAndroidContext())), 1).skipMemoryCache(skipMemoryCache), diskCacheStrategy);
            }
            if (thumb > 0) {
                request = (DrawableTypeRequest) ImageRequestHelper.applyDiskCacheStrategy(ImageRequestHelper.applyPriority(request.thumbnail((float) thumb), 1).skipMemoryCache(skipMemoryCache), diskCacheStrategy);
            }
            // Runs the same final pass for the drawable path, cast back so request keeps its
            // DrawableTypeRequest type.
            request = (DrawableTypeRequest) ImageRequestHelper.applyDiskCacheStrategy(ImageRequestHelper.applyPriority(request, 1).skipMemoryCache(skipMemoryCache), diskCacheStrategy);
            ImageRequestHelper.intoTarget(request, imageControl);
        }
    }

    //有圆角和缩略图的
    @SuppressWarnings("unchecked")
    public static void loadRoundImageWithThumbnail(ImageControl imageControl, String bg, Drawable placeholder, Drawable error, Drawable fallback, boolean dontAnimate, boolean skipMemoryCache, int diskCacheStrategy, int priority, double thumb, boolean asGif, int radius) {
        if (imageControl == null) {
            return;
        }
        //request图片
        DrawableTypeRequest request = (DrawableTypeRequest) Glide.with(imageControl.getAndroidContext()) // the context.
                .load(bg)
                .placeholder(placeholder)
                .error(error)
                .fallback(fallback)
                .transform(new GlideRoundTransform(imageControl.getAndroidContext(), radius));  //round transform.
        // Here the priority, memory-cache and disk-cache settings are applied once, right after
        // the round transform and before dontAnimate and asGif. loadImageWithThumbnail instead
        // applies them after each step.
        request = (DrawableTypeRequest) ImageRequestHelper.applyDiskCacheStrategy(ImageRequestHelper.applyPriority(request, 1).skipMemoryCache(skipMemoryCache), diskCacheStrategy);

        //动画处理
        if (dontAnimate) {
            request = (DrawableTypeRequest) request.dontAnimate();
        }
        if (asGif) {
            GifTypeRequest gifTypeRequest = request.asGif();
            GenericRequestBuilder resultBuilder = gifTypeRequest;
            // As in loadImageWithThumbnail, a thumb of 0 or less means no thumbnail. The thumbnail
            // is added last, after the GIF switch.
            if (thumb > 0) {
                resultBuilder = resultBuilder.thumbnail((float) thumb);
            }
            ImageRequestHelper.intoTarget(resultBuilder, imageControl);

        } else {
            if (thumb > 0) {
                request = (DrawableTypeRequest) request.thumbnail((float) thumb);
            }
            ImageRequestHelper.intoTarget(request, imageControl);
        }
    }
}
