// Stand-in for OkGo 3's com.lzy.okgo.request.PostRequest (OkGo is served by no registry).
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

/**
 * POST request with a body (form fields by default).
 */
public class PostRequest<T> extends BodyRequest<T, PostRequest<T>>
{
	public PostRequest(String url)
	{
		super(url, "POST");
	}
}
