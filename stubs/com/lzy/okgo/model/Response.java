// Stand-in for OkGo 3's com.lzy.okgo.model.Response (OkGo is served by no registry).
package com.lzy.okgo.model;

/**
 * A request's outcome: the converted body on success; on failure a null body and the exception.
 * The raw OkHttp call is there in both cases (its request().tag() is the request's tag).
 */
public class Response<T>
{
	private T body;
	private Throwable exception;
	private okhttp3.Call rawCall;

	public Response()
	{
	}

	public Response(T body, Throwable exception, okhttp3.Call rawCall)
	{
		this.body = body;
		this.exception = exception;
		this.rawCall = rawCall;
	}

	public T body()
	{
		return body;
	}

	public Throwable getException()
	{
		return exception;
	}

	public okhttp3.Call getRawCall()
	{
		return rawCall;
	}
}
