/*
 * Turns bitmap-backed drawables into compressed bytes, loads drawables from file paths, and
 * produces tinted copies.
 */
package ralleMex.MoMingMoKuai.TuXiangChuLi;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

/**
 * Drawable工具类
 */
public class DrawableUtil {

    /**
     * Drawable转成byte[]，不是位图类型时返回空数组
     */
    public static byte[] drawableToBytes(Drawable drawable, int percent, int quality) {
        // Any other drawable type, or null (instanceof is false for null), returns this
        // zero-length array.
        byte[] result = new byte[0];
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            result = BitmapUtil.compressToBytes(bitmap, quality, percent);
        } else if (drawable instanceof GlideBitmapDrawable) {
            GlideBitmapDrawable bitmapDrawable = (GlideBitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            result = BitmapUtil.compressToBytes(bitmap, quality, percent);
        }
        return result;
    }

    /**
     * @param path String 图片路径
     */
    public static Drawable createDrawableFromPath(String path) {
        // Returns null when the path is null or the file can't be decoded.
        return Drawable.createFromPath(path);
    }

    public static Drawable tintDrawable(Drawable drawable, int color) {
        // Wrapping and then mutating keeps the tint off other drawables sharing the same state.
        // Callers must use the returned drawable, not the argument.
        Drawable wrapDrawable = DrawableCompat.wrap(drawable);
        Drawable mutableDrawable = wrapDrawable.mutate();
        DrawableCompat.setTint(mutableDrawable, color);
        return mutableDrawable;
    }

}
