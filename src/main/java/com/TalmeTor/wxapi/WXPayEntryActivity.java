/*
 * Sends a payment request built from the server's order fields, using the static api and appId set
 * by WXEntryActivity.registerWaiter. The result arrives through the inherited onResp and goes to
 * the registered PayWaiter.
 */
package com.TalmeTor.wxapi;

import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * 微信支付的回调页(微信按 <包名>.wxapi.WXPayEntryActivity 找到它). 注册与应答处理同 WXEntryActivity:
 * 支付结果(是否成功)交给登记的 PayWaiter.
 */
public class WXPayEntryActivity extends WXEntryActivity
{
	// 调起微信支付, 参数来自服务器下单结果
	public static void launchWeChatPay(String partnerId, String prepayId, String packageValue, String nonceStr, String timeStamp, String sign)
	{
		PayReq req = new PayReq();
		req.appId = appId;
		req.partnerId = partnerId;
		req.prepayId = prepayId;
		req.packageValue = packageValue;
		req.nonceStr = nonceStr;
		req.timeStamp = timeStamp;
		req.sign = sign;
		api.sendReq(req);
	}
}
