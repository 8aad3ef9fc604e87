// Stand-in for OkGo 3's com.lzy.okgo.request.OptionsRequest (OkGo is served by no registry).
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

/**
 * OPTIONS request with a body (form fields by default).
 */
public class OptionsRequest<T> extends BodyRequest<T, OptionsRequest<T>>
{
	public OptionsRequest(String url)
	{
		super(url, "OPTIONS");
	}
}
