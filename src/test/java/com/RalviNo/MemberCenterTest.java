/*
 * Buys the membership through the home flow: launch, save the session key, open 我的 and then 去开通会员,
 * pick the coupon, and send WeChat's payment answer with weChatAnswers. The success toast must not
 * appear while the server has no payment for the order, only after markPaid. Resuming home must
 * then show 钻石会员 on the profile.
 */
package com.RalviNo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Instrumentation;
import android.os.Bundle;

import com.CaltaDor.HomeActivity;
import com.SolviDex.AppConfig;
import com.TalmeTor.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

import testing.AppWorld;

/** Buying the membership from the profile with WeChat; the order counts once the server has the payment. */
@RunWith(RobolectricTestRunner.class)
public class MemberCenterTest {
	@Rule
	public AppWorld world = new AppWorld();

	@Test
	public void weChatPaysTheMembershipAndTheProfileThenShowsVip() throws Exception {
		String key = world.signUp("13800000023");
		world.launch(8000);
		AppConfig.saveTempKey(key);
		HomeActivity home = world.find(HomeActivity.class);
		AppWorld.tap(home, "我的");
		world.run(2000);
		AppWorld.tap(home, "去开通会员");
		world.run(500);
		MemberCenterActivity center = world.find(MemberCenterActivity.class);
		AppWorld.tap(center, "立即开通(￥30)");
		world.run(1000);
		Instrumentation device = ShadowInstrumentation.getInstrumentation();
		// Pausing before the coupon pick and resuming after it mirror the list covering the
		// center.
		device.callActivityOnPause(center);
		AppWorld.tapItem(world.find(CouponListActivity.class), "会员折扣券");
		device.callActivityOnResume(center);
		world.run(1000);

		// 微信付款后回到本应用的支付回调页; 服务器收到付款前页面一直在查
		weChatAnswers(center, BaseResp.ErrCode.ERR_OK);
		world.run(3000);
		// 3000 ms after WeChat's OK there is still no success toast, because the server has not
		// recorded the payment yet.
		assertNotEquals("✔ 会员开通成功!", ShadowToast.getTextOfLatestToast());
		world.server.markPaid(center.orderNumber);
		world.run(2500);
		assertEquals("✔ 会员开通成功!", ShadowToast.getTextOfLatestToast());

		// Finishing the center and resuming home mirrors going back to the profile, which must now
		// show 钻石会员.
		center.finish();
		device.callActivityOnResume(home);
		world.run(1000);
		assertTrue(AppWorld.texts(home.getWindow().getDecorView()).contains("钻石会员|"));
	}

	/** What WeChat does after a payment: it opens the app's pay callback page with its answer. */
	private static void weChatAnswers(Activity app, int errCode) {
		// Builds a PayResp with the given errCode and packs it into a Bundle together with
		// wx_token_key. MMessageActV2 then sends it to WXPayEntryActivity in this app's package.
		PayResp resp = new PayResp();
		resp.errCode = errCode;
		Bundle answer = new Bundle();
		resp.toBundle(answer);
		answer.putString("wx_token_key", "com.tencent.mm.openapi.token");
		MMessageActV2.Args args = new MMessageActV2.Args();
		args.targetPkgName = app.getPackageName();
		args.targetClassName = WXPayEntryActivity.class.getName();
		args.bundle = answer;
		MMessageActV2.send(app, args);
	}
}
