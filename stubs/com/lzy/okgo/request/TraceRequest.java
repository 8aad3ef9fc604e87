// Stand-in for OkGo 3's com.lzy.okgo.request.TraceRequest (OkGo is served by no registry).
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

/**
 * TRACE request: no body, the params go into the url's query.
 */
public class TraceRequest<T> extends Request<T, TraceRequest<T>>
{
	public TraceRequest(String url)
	{
		super(url, "TRACE");
	}
}
