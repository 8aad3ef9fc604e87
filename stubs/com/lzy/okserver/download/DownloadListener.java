// Stand-in for OkServer 2's com.lzy.okserver.download.DownloadListener (OkServer is served by no
// registry).
package com.lzy.okserver.download;

import com.lzy.okgo.model.Progress;

import java.io.File;

/**
 * Hears of a download task on the main thread. This stand-in never removes tasks, so onRemove is
 * not called.
 */
public abstract class DownloadListener
{
	public final Object tag;

	public DownloadListener(Object tag)
	{
		this.tag = tag;
	}

	public abstract void onStart(Progress progress);

	public abstract void onProgress(Progress progress);

	public abstract void onError(Progress progress);

	public abstract void onFinish(File file, Progress progress);

	public abstract void onRemove(Progress progress);
}
