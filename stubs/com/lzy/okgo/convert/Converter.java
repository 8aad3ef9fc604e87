// Stand-in for OkGo 3's com.lzy.okgo.convert.Converter (OkGo is served by no registry).
package com.lzy.okgo.convert;

/**
 * Turns a successful OkHttp response into the request's result; runs on the worker thread.
 */
public interface Converter<T>
{
	T convertResponse(okhttp3.Response response) throws Throwable;
}
