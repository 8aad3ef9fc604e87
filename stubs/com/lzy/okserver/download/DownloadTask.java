// Stand-in for OkServer 2's com.lzy.okserver.download.DownloadTask (OkServer is served by no
// registry); written from this project's calls.
package com.lzy.okserver.download;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.convert.FileConvert;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Downloads the request's response into the app's download folder, under the url's last path
 * segment, and tells the registered listeners on the main thread: onStart, onProgress, then
 * onFinish with the file, or onError.
 */
public class DownloadTask
{
	private final Request<File, ? extends Request> request;
	private final List<DownloadListener> listeners = new ArrayList<>();
	// the latest state, given to every listener call
	private Progress progress = new Progress();

	public DownloadTask(Request<File, ? extends Request> request)
	{
		this.request = request;
		progress.request = request;
	}

	public DownloadTask register(DownloadListener listener)
	{
		listeners.add(listener);
		return this;
	}

	// Nothing is stored: this stand-in does not resume downloads in a later run.
	public DownloadTask save()
	{
		return this;
	}

	public void start()
	{
		final FileConvert convert = new FileConvert(null, null)
		{
			@Override
			protected void onProgress(final Progress next)
			{
				next.request = request;
				OkGo.getInstance().runOnUiThread(() ->
				{
					progress = next;
					for (DownloadListener listener : listeners) listener.onProgress(next);
				});
			}
		};
		request.execute(new AbsCallback<File>()
		{
			@Override
			public File convertResponse(okhttp3.Response response) throws Throwable
			{
				return convert.convertResponse(response);
			}

			@Override
			public void onStart(Request<File, ? extends Request> request)
			{
				for (DownloadListener listener : listeners) listener.onStart(progress);
			}

			@Override
			public void onSuccess(Response<File> response)
			{
				for (DownloadListener listener : listeners) listener.onFinish(response.body(), progress);
			}

			@Override
			public void onError(Response<File> response)
			{
				// The response's exception is not passed on; OkServer's Progress carries it in its
				// exception field.
				for (DownloadListener listener : listeners) listener.onError(progress);
			}
		});
	}
}
