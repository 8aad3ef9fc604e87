/*
 * Stand-in for the GlideRoundTransform snippet (com.hsh.circle.Glide, served by no registry):
 * a Glide 3 bitmap transformation that rounds the image corners by a radius in dp.
 */
package com.hsh.circle.Glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class GlideRoundTransform extends BitmapTransformation {
	private final float m_radius;

	public GlideRoundTransform(Context context, int radiusDp) {
		super(context);
		m_radius = Resources.getSystem().getDisplayMetrics().density * radiusDp;
	}

	@Override
	protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
		int width = toTransform.getWidth();
		int height = toTransform.getHeight();
		Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
		if (result == null) {
			result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		}
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		new Canvas(result).drawRoundRect(new RectF(0, 0, width, height), m_radius, m_radius, paint);
		return result;
	}

	@Override
	public String getId() {
		return "com.hsh.circle.Glide.GlideRoundTransform" + m_radius;
	}
}
