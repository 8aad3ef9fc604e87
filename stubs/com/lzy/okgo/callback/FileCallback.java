// Stand-in for OkGo 3's com.lzy.okgo.callback.FileCallback (OkGo is served by no registry).
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.FileConvert;

import java.io.File;

/**
 * Callback whose result is the file FileConvert writes the body to.
 */
public abstract class FileCallback extends AbsCallback<File>
{
	private final FileConvert convert;

	public FileCallback(String destDir, String fileName)
	{
		convert = new FileConvert(destDir, fileName);
	}

	@Override
	public File convertResponse(okhttp3.Response response) throws Throwable
	{
		return convert.convertResponse(response);
	}
}
