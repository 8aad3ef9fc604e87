// Stand-in for OkGo 3's com.lzy.okgo.request.HeadRequest (OkGo is served by no registry).
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

/**
 * HEAD request: no body, the params go into the url's query.
 */
public class HeadRequest<T> extends Request<T, HeadRequest<T>>
{
	public HeadRequest(String url)
	{
		super(url, "HEAD");
	}
}
