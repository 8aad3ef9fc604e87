package com.ObreRio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.SolviDex.AppConfig;
import com.TalmeTor.R;
import com.lzy.okgo.model.HttpParams;

import java.time.Duration;
import java.util.List;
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

/** Chatting with customer service against the server stand-in, which plays the human agent. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {
	private AppServer server;
	private CustomerServiceActivity page;

	@Before
	public void signUpAndOpen() throws Exception {
		server = new AppServer();
		server.start(0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
		AppHelper.sInit(RuntimeEnvironment.getApplication());
		// 注册(8001)即登录, 与注册页相同的请求
		HttpParams params = new HttpParams();
		params.put("type", "8001", false);
		params.put("phone", "13800138000", false);
		params.put("password", "123456", false);
		Object body = new OkGoRequester().requestSync("http://api.example:12566", 1, params, null, -1, -1, null, false, false, null, null, null, null).body();
		AppConfig.tempKey = JsonHelper.getString(JsonHelper.getString(String.valueOf(body), "8001", ""), "tempkey", "");
		page = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
	}

	@After
	public void stop() {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		AppConfig.tempKey = "";
		server.stop();
	}

	@Test
	public void sentMessageIsStoredAndTheAgentsReplyShowsUp() throws Exception {
		send("你好,我的积分没有到账");
		waitFor(() -> bubbles().contains("你好,我的积分没有到账"));
		List<Object> chat = server.chat(AppConfig.tempKey);
		assertEquals(List.of(Map.of("nr", "你好,我的积分没有到账", "kefu", "0")), chat);
		assertEquals("", String.valueOf(((TextView) page.findViewById(R.id.cs_input)).getText()));

		assertTrue(server.agentReply(AppConfig.tempKey, "您好,请提供订单号"));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		waitFor(() -> bubbles().contains("您好,请提供订单号"));
		assertTrue(bubbles().contains("客服"));
		// polls and the fetch after sending overlap, yet each message is listed once
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, ((ListView) ((ViewGroup) page.findViewById(R.id.cs_chat)).getChildAt(0)).getAdapter().getCount());
	}

	@Test
	public void blankMessageIsNotSent() throws Exception {
		send("   ");
		assertEquals("ℹ 请输入内容", ShadowToast.getTextOfLatestToast());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(server.chat(AppConfig.tempKey).isEmpty());
	}

	private void send(String text) {
		((TextView) page.findViewById(R.id.cs_input)).setText(text);
		page.findViewById(R.id.cs_send).performClick();
	}

	// 对话列表里所有文字, 以换行相隔
	private String bubbles() {
		StringBuilder texts = new StringBuilder();
		collect(page.findViewById(R.id.cs_chat), texts);
		return texts.toString();
	}

	private static void collect(View view, StringBuilder texts) {
		if (view instanceof TextView) texts.append(((TextView) view).getText()).append('\n');
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
		}
	}

	// 请求在 OkHttp 的线程上完成, 回复再投到主线程
	private static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}
}
