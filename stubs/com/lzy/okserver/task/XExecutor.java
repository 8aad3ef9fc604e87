// Stand-in for OkServer 2's com.lzy.okserver.task.XExecutor (OkServer is served by no registry);
// only the listener type the project implements.
package com.lzy.okserver.task;

public class XExecutor
{
	public interface OnAllTaskEndListener
	{
		void onAllTaskEnd();
	}
}
