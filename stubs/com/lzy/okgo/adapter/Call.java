// Stand-in for OkGo 3's com.lzy.okgo.adapter.Call (OkGo is served by no registry); written from
// this project's calls.
package com.lzy.okgo.adapter;

import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.IOException;

/**
 * Runs one request on OkHttp. A failure (no connection, a status other than 2xx, a converter
 * error) gives a Response whose body is null and whose getException tells why.
 */
public class Call<T>
{
	private final Request<T, ? extends Request> request;

	public Call(Request<T, ? extends Request> request)
	{
		this.request = request;
	}

	// Synchronous. Android forbids network access on the main thread, so there the call runs on a
	// worker thread and this waits for it.
	public Response<T> execute() throws Exception
	{
		if (Looper.myLooper() != Looper.getMainLooper()) return run();
		return OkGo.getInstance().getExecutor().submit(this::run).get();
	}

	// Asynchronous: onStart, then onSuccess or onError, then onFinish, all on the main thread.
	public void execute(final AbsCallback<T> callback)
	{
		final OkGo okGo = OkGo.getInstance();
		okGo.runOnUiThread(() -> callback.onStart(request));
		okGo.getExecutor().execute(() ->
		{
			final Response<T> response = run();
			okGo.runOnUiThread(() ->
			{
				if (response.getException() == null) callback.onSuccess(response);
				else callback.onError(response);
				callback.onFinish();
			});
		});
	}

	private Response<T> run()
	{
		okhttp3.Call rawCall = OkGo.getInstance().getOkHttpClient().newCall(request.generateRequest());
		Throwable error;
		for (int tries = 0; ; tries++)
		{
			try (okhttp3.Response raw = rawCall.execute())
			{
				// Any status outside 2xx fails here; OkGo fails only 404 and 5xx and converts the
				// rest.
				if (raw.isSuccessful())
				{
					return new Response<>(request.getConverter().convertResponse(raw), null, rawCall);
				}
				error = new IOException("HTTP " + raw.code() + " " + raw.message());
				break;
			}
			catch (IOException e)
			{
				error = e;
				if (tries >= request.getRetryCount()) break;
				rawCall = rawCall.clone();
			}
			catch (Throwable e)
			{
				error = e;
				break;
			}
		}
		return new Response<>(null, error, rawCall);
	}
}
