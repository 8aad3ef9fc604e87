// Stand-in for OkGo 3's com.lzy.okgo.callback.StringCallback (OkGo is served by no registry).
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.StringConvert;

/**
 * Callback whose result is converted by StringConvert.
 */
public abstract class StringCallback extends AbsCallback<String>
{
	@Override
	public String convertResponse(okhttp3.Response response) throws Throwable
	{
		return new StringConvert().convertResponse(response);
	}
}
