/*
 * Wraps an ImageView with setters for source, tint, scale type and outline clipping. The rounded
 * and circular shapes both work through a ViewOutlineProvider plus setClipToOutline.
 */
package teldaVex.RalleMex.JiBen;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

// 图片视图封装
public class ImageControl extends AndroidView {

	public ImageControl() {
	}

	public ImageControl(Context context, ImageView imageView) {
		this(context, imageView, null);
	}

	public ImageControl(Context context, ImageView imageView, Object attr) {
		super(context, imageView, attr);
	}

	public static ImageControl sNewInstance(Context context, Object attr) {
		ImageControl control = new ImageControl(context, new ImageView(context), attr);
		control.onInitControlContent(context, attr);
		return control;
	}

	public ImageView GetImageView() {
		return (ImageView) GetView();
	}

	public void setImageResource(int resId) {
		GetImageView().setImageResource(resId);
	}

	public void setImageDrawable(Drawable drawable) {
		GetImageView().setImageDrawable(drawable);
	}

	public void setImageColor(int color) {
		// setColorFilter(int) tints with SRC_ATOP, so the opaque pixels take the color.
		GetImageView().setColorFilter(color);
	}

	// 缩放方式, 按 ImageView.ScaleType 的顺序编号
	public void setScaleType(int mode) {
		// The number indexes values() directly: 0 is MATRIX, 3 FIT_CENTER, 6 CENTER_CROP. Values
		// outside 0..7 throw ArrayIndexOutOfBoundsException.
		GetImageView().setScaleType(ImageView.ScaleType.values()[mode]);
	}

	// 圆角(像素)
	public void setCornerRadius(final int radius) {
		GetImageView().setOutlineProvider(new ViewOutlineProvider() {
			public void getOutline(View view, Outline outline) {
				// The outline reads the view's size each time it is built, so it follows later
				// resizes.
				outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
			}
		});
		// Without clipping, the outline would only shape the shadow.
		GetImageView().setClipToOutline(true);
	}

	// 圆形
	public void setCircle(boolean circle) {
		// false restores the background-based outline and turns clipping off. This also drops a
		// corner radius set earlier, since both features use the one outline provider.
		GetImageView().setOutlineProvider(circle ? new ViewOutlineProvider() {
			public void getOutline(View view, Outline outline) {
				outline.setOval(0, 0, view.getWidth(), view.getHeight());
			}
		} : ViewOutlineProvider.BACKGROUND);
		GetImageView().setClipToOutline(circle);
	}
}
