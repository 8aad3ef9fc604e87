/*
 * Robolectric tests for ShareActivity. open copies the share channels and the WeChat app id from
 * the 8000 config answer into AppConfig, then opens the page. weChatAnswers packs a
 * SendMessageToWX.Resp into a bundle and sends it to the app's package through the WeChat SDK
 * channel; the QQ test answers through Tencent.answer instead. A successful share finishes the
 * page, shows ShareResultActivity with 5 points, and adds a record to the 8022 answer; a cancelled
 * share or one over the daily limit earns nothing.
 */
package com.DraraVan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.SolviDex.AppConfig;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.tauth.Tencent;

import org.json.JSONObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import teldaVex.Java.GongNeng.JSON.JsonHelper;
import testing.AppWorld;

/** Sharing the app from "分享获奖励" and the points it earns. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
	@Rule
	public AppWorld world = new AppWorld();

	private ShareActivity open() throws Exception {
		// 启动页从配置(8000)读取的分享渠道与微信 AppID
		String config = world.post("type", "8000", "tempkey", "xxx");
		AppConfig.optionNames = JsonHelper.getStringArray(config, "dataoJ", null);
		// The token is the "wxpay" field of the first dataoH entry in the config.
		AppConfig.token = JsonHelper.getString(JsonHelper.getStringArray(config, "dataoH", null)[0], "wxpay", "");
		ShareActivity page = world.open(ShareActivity.class, null);
		world.run(300);
		return page;
	}

	/** WeChat returns to the app's WXEntryActivity with its answer to the share, as WeChat does. */
	private void weChatAnswers(ShareActivity page, int errCode) throws Exception {
		SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
		resp.errCode = errCode;
		MMessageActV2.Args args = new MMessageActV2.Args();
		args.targetPkgName = page.getPackageName();
		args.bundle = new Bundle();
		resp.toBundle(args.bundle);
		args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
		MMessageActV2.send(page, args);
		world.run(1000);
	}

	private String result() {
		return AppWorld.texts(world.find(ShareResultActivity.class).getWindow().getDecorView());
	}

	@Test
	public void systemShareCarriesTheLinkAndAWeChatShareEarnsPoints() throws Exception {
		AppConfig.tempKey = world.signUp("13800000030");
		ShareActivity page = open();
		// The page lists exactly these five channels, in this order.
		assertEquals("分享至|微信好友|朋友圈|QQ好友|QQ空间|更多|", AppWorld.texts(page.getWindow().getDecorView()));
		AppWorld.tapItem(page, "更多");
		// "更多" starts a chooser; the intent it wraps carries the download text.
		Intent send = shadowOf(page).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("失信人核查,一查便知去下载：http://www.appservice.example/download.html", send.getStringExtra(Intent.EXTRA_TEXT));

		AppWorld.tapItem(page, "微信好友");
		weChatAnswers(page, BaseResp.ErrCode.ERR_OK);
		assertTrue(page.isFinishing());
		assertEquals("恭喜您!|本次分享获得送|5|积分奖励|您还可以继续分享获得更多的点数|", result());
		// The reward also appears in the server's 8022 answer for this key.
		assertTrue(world.post("type", "8022", "tempkey", AppConfig.tempKey).contains("分享应用奖励+5积分"));
	}

	@Test
	public void completedQqShareEarnsPoints() throws Exception {
		AppConfig.tempKey = world.signUp("13800000032");
		ShareActivity page = open();
		AppWorld.tapItem(page, "QQ好友");
		Tencent.answer(new JSONObject().put("ret", 0));
		world.run(1000);
		assertTrue(page.isFinishing());
		assertEquals("恭喜您!|本次分享获得送|5|积分奖励|您还可以继续分享获得更多的点数|", result());
		assertTrue(world.post("type", "8022", "tempkey", AppConfig.tempKey).contains("分享应用奖励+5积分"));
	}

	@Test
	public void cancelledShareOrSpentDailySharesEarnNothing() throws Exception {
		AppConfig.tempKey = world.signUp("13800000031");
		// Three 8019 requests use up the day's shares first, so the later successful share earns
		// nothing.
		for (int i = 0; i < 3; i++) {
			world.post("type", "8019", "tempkey", AppConfig.tempKey);
		}
		ShareActivity page = open();
		AppWorld.tapItem(page, "朋友圈");
		weChatAnswers(page, BaseResp.ErrCode.ERR_USER_CANCEL);
		assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
		// A cancelled share leaves the page open for another try.
		assertFalse(page.isFinishing());

		AppWorld.tapItem(page, "朋友圈");
		weChatAnswers(page, BaseResp.ErrCode.ERR_OK);
		assertTrue(result().startsWith("很遗憾!||今日分享次数用完啦,改日再来！|"));
		// Three records containing "分享应用" split the answer into four parts, so the count of 3
		// means the loop's three records and none from the share.
		assertEquals(3, world.post("type", "8022", "tempkey", AppConfig.tempKey).split("分享应用").length - 1);
	}
}
