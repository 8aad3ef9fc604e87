/*
 * Buys a points package with Alipay in PointsPayActivity. The @Before step copies fields from the
 * "8000" config reply into AppConfig static fields and signs up, keeping the key in tempKey. Each
 * test clicks the package, Alipay and order buttons, then posts a "9000" result message into
 * alipayResultHandler.mHandler, which starts the order polling. world.server.markPaid flips the
 * order, and status reads it back through fetchOrderStatus.
 */
package com.ZenreLor;

import static org.junit.Assert.assertEquals;

import com.SolviDex.AppConfig;
import com.TalmeTor.R;

import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

import teldaVex.Java.GongNeng.JSON.JsonHelper;
import testing.AppWorld;

/** Buying a points package with Alipay (the real SDK) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PointsPayTest {
	@Rule
	public AppWorld world = new AppWorld();

	@Before
	public void signUp() throws Exception {
		// 启动页读取的配置(8000): 支付开关, 积分套餐, 微信 AppID
		String config = world.post("type", "8000", "tempkey", "xxx");
		// Copies "paystatus" into pendingUrl, the "dataoB" array into itemValues, and "wxpay" from
		// the first "dataoH" element into token; a reply without "dataoH" makes [0] throw a
		// NullPointerException.
		AppConfig.pendingUrl = JsonHelper.getString(config, "paystatus", "");
		AppConfig.itemValues = JsonHelper.getStringArray(config, "dataoB", null);
		AppConfig.token = JsonHelper.getString(JsonHelper.getStringArray(config, "dataoH", null)[0], "wxpay", "");
		// 注册(8001)即登录
		AppConfig.tempKey = world.signUp("13800138000");
	}

	@Test
	public void alipayOrderIsPaidOnlyWhenTheServerSaysSo() throws Exception {
		PointsPayActivity page = world.open(PointsPayActivity.class, null);
		page.findViewById(R.id.rg_n89905).performClick(); // 30 元, 送 3 积分
		page.findViewById(R.id.rg_n89922).performClick(); // 支付宝
		page.findViewById(R.id.rg_n89934).performClick(); // 去订购
		// 下单(8014); 这里没有支付宝, SDK 答未完成
		world.run(1000);
		// Without a completed SDK payment, the page shows the abandon toast and the order stays at
		// status "0".
		assertEquals("用户放弃支付", ShadowToast.getTextOfLatestToast());
		assertEquals("0", status(page));

		// 支付宝答"9000"后页面每 2 秒查一次订单(8012), 服务器未收到付款前一直是未付
		page.alipayResultHandler.mHandler.obtainMessage(1, Map.of("resultStatus", "9000", "result", "")).sendToTarget();
		// 5 seconds covers about two 2-second polls, and the toast stays unchanged because the
		// order is still unpaid.
		world.run(5000);
		assertEquals("用户放弃支付", ShadowToast.getTextOfLatestToast());

		// After markPaid on the page's orderNumber, the next poll within 2000 ms must see status
		// "1" and show the success toast.
		world.server.markPaid(page.orderNumber);
		world.run(2000);
		assertEquals("1", status(page));
		assertEquals("✔ 订购成功!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aClosedPageStopsAskingForTheOrder() throws Exception {
		PointsPayActivity page = world.open(PointsPayActivity.class, null);
		page.findViewById(R.id.rg_n89905).performClick();
		page.findViewById(R.id.rg_n89922).performClick();
		page.findViewById(R.id.rg_n89934).performClick();
		world.run(1000);
		page.alipayResultHandler.mHandler.obtainMessage(1, Map.of("resultStatus", "9000", "result", "")).sendToTarget();
		world.run(2500);
		// The page is destroyed after 2.5 s of polling; the 4-second run after marking paid spans
		// two intervals and must not bring the success toast.
		ShadowInstrumentation.getInstrumentation().callActivityOnDestroy(page);
		world.server.markPaid(page.orderNumber);
		world.run(4000);
		assertEquals("用户放弃支付", ShadowToast.getTextOfLatestToast());
	}

	private static String status(PointsPayActivity page) {
		// The reply nests under "8012"; rows come from its "dataoA" array, and a missing "8012" or
		// "dataoA" leaves rows null, so rows[0] throws.
		String[] rows = JsonHelper.getStringArray(JsonHelper.getString(page.fetchOrderStatus(page.orderNumber), "8012", ""), "dataoA", null);
		return JsonHelper.getString(rows[0], "status", "");
	}
}
