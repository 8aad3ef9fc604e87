// Stand-in for OkGo 3 (com.lzy.okgo.OkGo), which no registry serves; written from this project's
// calls. Requests run on OkHttp 3.
package com.lzy.okgo;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.HeadRequest;
import com.lzy.okgo.request.OptionsRequest;
import com.lzy.okgo.request.PatchRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;
import com.lzy.okgo.request.TraceRequest;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

/**
 * Entry point: one shared OkHttp client, the worker threads requests run on, and the delivery of
 * callbacks to the main thread.
 */
public class OkGo
{
	private static final OkGo instance = new OkGo();

	/**
	 * Plain OkHttp client with OkHttp's 10 s default timeouts, whereas real OkGo's default client
	 * waits 60 s.
	 */
	private final OkHttpClient client = new OkHttpClient();
	private final ExecutorService executor = Executors.newCachedThreadPool();
	private Application context;

	public static OkGo getInstance()
	{
		return instance;
	}

	public OkGo init(Application app)
	{
		context = app;
		return this;
	}

	public Context getContext()
	{
		return context;
	}

	public OkHttpClient getOkHttpClient()
	{
		return client;
	}

	public ExecutorService getExecutor()
	{
		return executor;
	}

	public void runOnUiThread(Runnable runnable)
	{
		new Handler(Looper.getMainLooper()).post(runnable);
	}

	public static <T> GetRequest<T> get(String url)
	{
		return new GetRequest<>(url);
	}

	public static <T> PostRequest<T> post(String url)
	{
		return new PostRequest<>(url);
	}

	public static <T> PutRequest<T> put(String url)
	{
		return new PutRequest<>(url);
	}

	public static <T> DeleteRequest<T> delete(String url)
	{
		return new DeleteRequest<>(url);
	}

	public static <T> HeadRequest<T> head(String url)
	{
		return new HeadRequest<>(url);
	}

	public static <T> OptionsRequest<T> options(String url)
	{
		return new OptionsRequest<>(url);
	}

	public static <T> PatchRequest<T> patch(String url)
	{
		return new PatchRequest<>(url);
	}

	public static <T> TraceRequest<T> trace(String url)
	{
		return new TraceRequest<>(url);
	}
}
