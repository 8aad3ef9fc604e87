// Stand-in for OkGo 3's com.lzy.okgo.model.Progress (OkGo is served by no registry).
package com.lzy.okgo.model;

import com.lzy.okgo.request.base.Request;

/**
 * A transfer's state: fraction done (0 to 1), speed in KB/s, and the request it belongs to.
 */
public class Progress
{
	public float fraction;
	public long speed;
	public Request<?, ? extends Request> request;
}
