// Stand-in for OkGo 3's com.lzy.okgo.callback.BitmapCallback (OkGo is served by no registry).
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.BitmapConvert;

/**
 * Callback whose result is converted by BitmapConvert.
 */
public abstract class BitmapCallback extends AbsCallback<android.graphics.Bitmap>
{
	@Override
	public android.graphics.Bitmap convertResponse(okhttp3.Response response) throws Throwable
	{
		return new BitmapConvert().convertResponse(response);
	}
}
