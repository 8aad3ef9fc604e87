// Stand-in for OkServer 2 (com.lzy.okserver.OkDownload), which no registry serves; written from
// this project's calls.
package com.lzy.okserver;

import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;

/**
 * Makes download tasks. It keeps no task list, so the tag that would name the task there is not
 * used.
 */
public class OkDownload
{
	public static DownloadTask request(String tag, Request<File, ? extends Request> request)
	{
		return new DownloadTask(request);
	}
}
