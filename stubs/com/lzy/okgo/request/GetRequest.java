// Stand-in for OkGo 3's com.lzy.okgo.request.GetRequest (OkGo is served by no registry).
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

/**
 * GET request: no body, the params go into the url's query.
 */
public class GetRequest<T> extends Request<T, GetRequest<T>>
{
	public GetRequest(String url)
	{
		super(url, "GET");
	}
}
