// Stand-in for OkGo 3's com.lzy.okgo.request.base.Request (OkGo is served by no registry); written
// from this project's calls.
package com.lzy.okgo.request.base;

import com.lzy.okgo.adapter.Call;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;

import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.RequestBody;

/**
 * What every request has: url, method, params, headers, retry count, tag and converter. It builds
 * the OkHttp request; a request without a body puts the params into the url's query.
 */
@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request>
{
	protected final String url;
	protected final String method;
	protected final HttpParams params = new HttpParams();
	private final HttpHeaders headers = new HttpHeaders();
	private int retryCount;
	private Object tag;
	private Converter<T> converter;

	protected Request(String url, String method)
	{
		this.url = url;
		this.method = method;
	}

	public R params(HttpParams params)
	{
		this.params.putAll(params);
		return (R) this;
	}

	public R headers(HttpHeaders headers)
	{
		this.headers.putAll(headers);
		return (R) this;
	}

	// No cache is kept: every request goes to the network (the app always passes -1, "keep the
	// default", so no caller asks for a cache mode).
	public R cacheMode(CacheMode cacheMode)
	{
		return (R) this;
	}

	// How many more times a request that fails to connect or read is tried; 0 by default.
	public R retryCount(int retryCount)
	{
		// OkGo's own default is its global retry count, which starts at 3.
		this.retryCount = retryCount;
		return (R) this;
	}

	public R tag(Object tag)
	{
		this.tag = tag;
		return (R) this;
	}

	public Object getTag()
	{
		return tag;
	}

	public int getRetryCount()
	{
		return retryCount;
	}

	public R converter(Converter<T> converter)
	{
		this.converter = converter;
		return (R) this;
	}

	public Converter<T> getConverter()
	{
		return converter;
	}

	public Call<T> adapt()
	{
		return new Call<>(this);
	}

	// Asynchronous: the callback converts the response and hears of it on the main thread.
	public void execute(AbsCallback<T> callback)
	{
		converter(callback);
		adapt().execute(callback);
	}

	// The OkHttp request; the tag set here comes back from the raw call's request().tag().
	public okhttp3.Request generateRequest()
	{
		okhttp3.Request.Builder builder = new okhttp3.Request.Builder()
				.url(getUrl()).method(method, generateRequestBody()).tag(tag);
		for (Map.Entry<String, String> header : headers.entrySet())
		{
			builder.header(header.getKey(), header.getValue());
		}
		return builder.build();
	}

	protected HttpUrl getUrl()
	{
		HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
		for (Map.Entry<String, List<String>> param : params.entrySet())
		{
			for (String value : param.getValue()) builder.addQueryParameter(param.getKey(), value);
		}
		return builder.build();
	}

	protected RequestBody generateRequestBody()
	{
		return null;
	}
}
