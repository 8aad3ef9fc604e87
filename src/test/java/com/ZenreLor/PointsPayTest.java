package com.ZenreLor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.SolviDex.AppConfig;
import com.TalmeTor.R;
import com.lzy.okgo.model.HttpParams;

import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;
import teldaVex.Java.GongNeng.JSON.JsonHelper;
import teldaVex.RalleMex.JiBen.AppHelper;
import teldaVex.RalleMex.WangLao.OKHTTPFangWen.OkGoRequester;

/** Buying a points package with Alipay (the real SDK) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PointsPayTest {
	private AppServer server;

	@Before
	public void signUp() throws Exception {
		server = new AppServer();
		server.start(0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
		AppHelper.sInit(RuntimeEnvironment.getApplication());
		// 启动页读取的配置(8000): 支付开关, 积分套餐, 微信 AppID
		String config = JsonHelper.getString(post("type", "8000", "tempkey", "xxx"), "8000", "");
		AppConfig.pendingUrl = JsonHelper.getString(config, "paystatus", "");
		AppConfig.itemValues = JsonHelper.getStringArray(config, "dataoB", null);
		AppConfig.token = JsonHelper.getString(JsonHelper.getStringArray(config, "dataoH", null)[0], "wxpay", "");
		// 注册(8001)即登录
		AppConfig.tempKey = JsonHelper.getString(JsonHelper.getString(post("type", "8001", "phone", "13800138000", "password", "123456"), "8001", ""), "tempkey", "");
	}

	@After
	public void stop() {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		AppConfig.tempKey = "";
		server.stop();
	}

	@Test
	public void alipayOrderIsPaidOnlyWhenTheServerSaysSo() throws Exception {
		PointsPayActivity page = Robolectric.buildActivity(PointsPayActivity.class).setup().get();
		page.findViewById(R.id.rg_n89905).performClick(); // 30 元, 送 3 积分
		page.findViewById(R.id.rg_n89922).performClick(); // 支付宝
		page.findViewById(R.id.rg_n89934).performClick(); // 去订购
		// 下单(8014); 这里没有支付宝, SDK 答未完成
		waitFor(() -> "用户放弃支付".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("0", status(page));

		// 支付宝答"9000"后页面每 2 秒查一次订单(8012), 服务器未收到付款前一直是未付
		page.alipayResultHandler.mHandler.obtainMessage(1, Map.of("resultStatus", "9000", "result", "")).sendToTarget();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertEquals("用户放弃支付", ShadowToast.getTextOfLatestToast());

		server.markPaid(page.orderNumber);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals("1", status(page));
		assertEquals("✔ 订购成功!", ShadowToast.getTextOfLatestToast());
	}

	private static String status(PointsPayActivity page) {
		String[] rows = JsonHelper.getStringArray(JsonHelper.getString(page.fetchOrderStatus(page.orderNumber), "8012", ""), "dataoA", null);
		return JsonHelper.getString(rows[0], "status", "");
	}

	private static String post(String... fields) {
		HttpParams params = new HttpParams();
		for (int i = 0; i < fields.length; i += 2) params.put(fields[i], fields[i + 1], false);
		return String.valueOf(new OkGoRequester().requestSync("http://api.example:12566", 1, params, null, -1, -1, null, false, false, null, null, null, null).body());
	}

	// 请求与支付宝 SDK 在别的线程上完成, 结果再投到主线程
	private static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}
}
