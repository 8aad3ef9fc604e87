// Stand-in for OkGo 3's com.lzy.okgo.request.DeleteRequest (OkGo is served by no registry).
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

/**
 * DELETE request with a body (form fields by default).
 */
public class DeleteRequest<T> extends BodyRequest<T, DeleteRequest<T>>
{
	public DeleteRequest(String url)
	{
		super(url, "DELETE");
	}
}
