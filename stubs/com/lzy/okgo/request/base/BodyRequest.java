// Stand-in for OkGo 3's com.lzy.okgo.request.base.BodyRequest (OkGo is served by no registry);
// written from this project's calls.
package com.lzy.okgo.request.base;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * A request with a body. The body is the last up* call's content; without one, the params are
 * sent as a form (url-encoded, or multipart when isMultipart is set). With a body or with
 * isSpliceUrl, the params go into the url's query instead.
 */
@SuppressWarnings("unchecked")
public abstract class BodyRequest<T, R extends BodyRequest> extends Request<T, R>
{
	private RequestBody body;
	private boolean isMultipart;
	private boolean isSpliceUrl;

	protected BodyRequest(String url, String method)
	{
		super(url, method);
	}

	public R upString(String string)
	{
		return upString(string, MediaType.parse("text/plain;charset=utf-8"));
	}

	public R upString(String string, MediaType mediaType)
	{
		body = RequestBody.create(mediaType, string);
		return (R) this;
	}

	public R upJson(String json)
	{
		return upString(json, MediaType.parse("application/json;charset=utf-8"));
	}

	public R upBytes(byte[] bytes)
	{
		return upBytes(bytes, MediaType.parse("application/octet-stream"));
	}

	public R upBytes(byte[] bytes, MediaType mediaType)
	{
		body = RequestBody.create(mediaType, bytes);
		return (R) this;
	}

	public R upFile(File file)
	{
		body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
		return (R) this;
	}

	public R isMultipart(boolean isMultipart)
	{
		this.isMultipart = isMultipart;
		return (R) this;
	}

	public R isSpliceUrl(boolean isSpliceUrl)
	{
		this.isSpliceUrl = isSpliceUrl;
		return (R) this;
	}

	@Override
	protected HttpUrl getUrl()
	{
		// A body alone moves the params into the query here; OkGo drops them unless isSpliceUrl is
		// set.
		return body != null || isSpliceUrl ? super.getUrl() : HttpUrl.get(url);
	}

	@Override
	protected RequestBody generateRequestBody()
	{
		if (body != null) return body;
		FormBody.Builder form = new FormBody.Builder();
		MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
		// OkGo sends them in the form as well.
		if (!isSpliceUrl)
		{
			for (Map.Entry<String, List<String>> param : params.entrySet())
			{
				for (String value : param.getValue())
				{
					form.add(param.getKey(), value);
					multipart.addFormDataPart(param.getKey(), value);
				}
			}
		}
		return isMultipart ? multipart.build() : form.build();
	}
}
