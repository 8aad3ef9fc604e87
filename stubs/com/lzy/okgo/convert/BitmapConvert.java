// Stand-in for OkGo 3's com.lzy.okgo.convert.BitmapConvert (OkGo is served by no registry).
package com.lzy.okgo.convert;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * The body decoded as an image.
 */
public class BitmapConvert implements Converter<Bitmap>
{
	@Override
	public Bitmap convertResponse(okhttp3.Response response) throws Throwable
	{
		return BitmapFactory.decodeStream(response.body().byteStream());
	}
}
