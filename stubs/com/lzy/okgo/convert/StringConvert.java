// Stand-in for OkGo 3's com.lzy.okgo.convert.StringConvert (OkGo is served by no registry).
package com.lzy.okgo.convert;

/**
 * The body as text (in the charset the response names, UTF-8 otherwise).
 */
public class StringConvert implements Converter<String>
{
	@Override
	public String convertResponse(okhttp3.Response response) throws Throwable
	{
		return response.body().string();
	}
}
