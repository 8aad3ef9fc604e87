// Stand-in for OkGo 3's com.lzy.okgo.convert.FileConvert (OkGo is served by no registry); written
// from this project's calls.
package com.lzy.okgo.convert;

import android.os.Environment;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * Writes the body to destDir/fileName and returns the file. Without destDir the file goes to the
 * app's download folder; without fileName it is named after the url's last path segment.
 * onProgress hears of the transfer on the worker thread, at most every 200 ms and once at the end.
 */
public class FileConvert implements Converter<File>
{
	private final String destDir;
	private final String fileName;

	public FileConvert(String destDir, String fileName)
	{
		this.destDir = destDir;
		this.fileName = fileName;
	}

	@Override
	public File convertResponse(okhttp3.Response response) throws Throwable
	{
		File dir = destDir != null ? new File(destDir)
				: OkGo.getInstance().getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
		List<String> segments = response.request().url().pathSegments();
		// The name comes only from the url; OkGo first takes it from a Content-Disposition header.
		File file = new File(dir, fileName != null ? fileName : segments.get(segments.size() - 1));
		dir.mkdirs();
		long total = response.body().contentLength();
		long done = 0;
		long start = System.nanoTime();
		long reported = start;
		try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file))
		{
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) != -1; )
			{
				out.write(buffer, 0, n);
				done += n;
				if (System.nanoTime() - reported >= 200_000_000L)
				{
					reported = System.nanoTime();
					onProgress(progress(total > 0 ? (float) done / total : 0, done, start));
				}
			}
		}
		onProgress(progress(1, done, start));
		return file;
	}

	protected void onProgress(Progress progress)
	{
	}

	// speed in KB/s, as the app shows it ("kb/s")
	private static Progress progress(float fraction, long done, long start)
	{
		Progress progress = new Progress();
		progress.fraction = fraction;
		progress.speed = done * 1_000_000_000L / Math.max(System.nanoTime() - start, 1) / 1024;
		return progress;
	}
}
