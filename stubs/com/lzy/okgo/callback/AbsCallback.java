// Stand-in for OkGo 3's com.lzy.okgo.callback.AbsCallback (OkGo is served by no registry); written
// from this project's calls.
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * Callback of an asynchronous request: converts the response on the worker thread, and hears of
 * the request on the main thread. This stand-in keeps no cache and does not measure transfers of
 * ordinary requests, so onCacheSuccess, uploadProgress and downloadProgress are never called
 * (downloads report progress through OkServer's DownloadListener).
 */
public abstract class AbsCallback<T> implements Converter<T>
{
	public void onStart(Request<T, ? extends Request> request)
	{
	}

	public abstract void onSuccess(Response<T> response);

	public void onCacheSuccess(Response<T> response)
	{
	}

	public void onError(Response<T> response)
	{
	}

	public void onFinish()
	{
	}

	public void uploadProgress(Progress progress)
	{
	}

	public void downloadProgress(Progress progress)
	{
	}
}
