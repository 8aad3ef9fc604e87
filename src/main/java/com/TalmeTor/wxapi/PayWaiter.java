/*
 * Carries a WeChat result to whichever listener the page set. notifyResult calls the
 * ResultListener when one is set, otherwise the BooleanListener, otherwise it returns 0. Both
 * setters write the same listenerTag, so the tag from the latest setter call is passed to
 * whichever listener runs.
 */
package com.TalmeTor.wxapi;

/**
 * 微信结果等待者: 页面把它登记到 WXEntryActivity/WXPayEntryActivity.registerWaiter,
 * 微信回到本应用时回调页把结果交给它, 再由它转给页面的监听器
 * (登录: 是否成功 + 授权码; 分享/支付: 是否成功).
 */
public class PayWaiter
{
	public interface ResultListener
	{
		public int dispatch(PayWaiter waiter, int tag, boolean isSuccess, String result);
	}

	public interface BooleanListener
	{
		public int dispatch(PayWaiter waiter, int tag, boolean isSuccess);
	}

	private ResultListener resultListener;
	private BooleanListener booleanListener;
	private int listenerTag;

	public void setResultListener(ResultListener listener, int tag)
	{
		resultListener = listener;
		listenerTag = tag;
	}

	public void setResultListener(BooleanListener listener, int tag)
	{
		booleanListener = listener;
		listenerTag = tag;
	}

	public int notifyResult(boolean isSuccess, String result)
	{
		if (resultListener != null)
			return resultListener.dispatch(this, listenerTag, isSuccess, result);
		return booleanListener != null ? booleanListener.dispatch(this, listenerTag, isSuccess) : 0;
	}
}
