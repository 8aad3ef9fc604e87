// Stand-in for OkGo 3's com.lzy.okgo.request.PatchRequest (OkGo is served by no registry).
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

/**
 * PATCH request with a body (form fields by default).
 */
public class PatchRequest<T> extends BodyRequest<T, PatchRequest<T>>
{
	public PatchRequest(String url)
	{
		super(url, "PATCH");
	}
}
