// Stand-in for OkGo 3's com.lzy.okgo.request.PutRequest (OkGo is served by no registry).
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

/**
 * PUT request with a body (form fields by default).
 */
public class PutRequest<T> extends BodyRequest<T, PutRequest<T>>
{
	public PutRequest(String url)
	{
		super(url, "PUT");
	}
}
