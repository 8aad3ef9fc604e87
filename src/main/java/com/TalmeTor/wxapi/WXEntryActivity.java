/*
 * Keeps one static WeChat API handle, app id and waiter, shared by all instances and by
 * WXPayEntryActivity. registerWaiter must run before any launch or share call, because those calls
 * use api directly. When WeChat starts this activity, handleIntent routes the response to onResp.
 * onResp reports success, plus the auth code for login, to the waiter and then closes the page.
 */
package com.TalmeTor.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信登录/分享(及支付, 见 WXPayEntryActivity)的回调页. 微信按 <包名>.wxapi.WXEntryActivity 找到它,
 * 它把微信的应答交给最后登记的 PayWaiter: 登录给授权码, 分享/支付给是否成功.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler
{
	protected static IWXAPI api;
	protected static String appId = "";
	protected static PayWaiter waiter;

	// 向微信注册本应用, 之后的应答交给 payWaiter
	public static void registerWaiter(Activity activity, String wxAppId, PayWaiter payWaiter)
	{
		appId = wxAppId;
		api = WXAPIFactory.createWXAPI(activity.getApplicationContext(), wxAppId, true);
		api.registerApp(wxAppId);
		waiter = payWaiter;
	}

	public static boolean isWeChatInstalled()
	{
		// Returns false before registerWaiter has run, because api is still null.
		return api != null && api.isWXAppInstalled();
	}

	public static void launchWeChatLogin()
	{
		SendAuth.Req req = new SendAuth.Req();
		req.scope = "snsapi_userinfo";
		req.state = "login";
		api.sendReq(req);
	}

	// 分享网页给微信好友, thumb 可为 null
	public static void shareWebpageWithThumb(String title, String url, String description, Bitmap thumb)
	{
		sendWebpage(title, url, description, thumb, SendMessageToWX.Req.WXSceneSession);
	}

	// 分享网页到朋友圈
	public static void shareWebpage(String title, String url, String description)
	{
		sendWebpage(title, url, description, null, SendMessageToWX.Req.WXSceneTimeline);
	}

	private static void sendWebpage(String title, String url, String description, Bitmap thumb, int scene)
	{
		WXWebpageObject page = new WXWebpageObject();
		page.webpageUrl = url;
		WXMediaMessage message = new WXMediaMessage(page);
		message.title = title;
		message.description = description;
		if (thumb != null)
			message.setThumbImage(thumb);
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		// Appending the current time in milliseconds gives each share request its own transaction
		// string.
		req.transaction = "webpage" + System.currentTimeMillis();
		req.message = message;
		req.scene = scene;
		api.sendReq(req);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// If no handle is registered, or the intent is not a WeChat callback, the page closes at
		// once instead of showing an empty screen.
		if (api == null || !api.handleIntent(getIntent(), this))
			finish();
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		// setIntent keeps getIntent in step with the newest callback when this activity instance
		// is reused.
		setIntent(intent);
		if (api == null || !api.handleIntent(intent, this))
			finish();
	}

	@Override
	public void onReq(BaseReq req)
	{
		// Requests that WeChat sends to the app are not handled; the page simply closes.
		finish();
	}

	@Override
	public void onResp(BaseResp resp)
	{
		// Only login responses (SendAuth.Resp) carry a code; share and pay responses pass an empty
		// string. Success means errCode equals ERR_OK, and a cancel or error gives false.
		String code = resp instanceof SendAuth.Resp ? ((SendAuth.Resp) resp).code : "";
		if (waiter != null)
			waiter.notifyResult(resp.errCode == BaseResp.ErrCode.ERR_OK, code);
		finish();
	}
}
