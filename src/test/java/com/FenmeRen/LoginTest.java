package com.FenmeRen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.SolviDex.AppConfig;
import com.TalmeTor.R;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import ralleMex.MoMingMoKuai.WenJianMuLuCaoZuo.PropertiesFileUtils;
import server.AppServer;
import teldaVex.RalleMex.JiBen.AppHelper;
import teldaVex.RalleMex.WangLao.OKHTTPFangWen.OkGoRequester;

/** Logging in against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
	private AppServer server;
	private LoginActivity page;

	@Before
	public void open() throws Exception {
		server = new AppServer();
		server.start(0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
		AppHelper.sInit(RuntimeEnvironment.getApplication());
		AppConfig.tempKey = ""; // 同一 JVM 里先跑的测试可能留下会话
		// 启动页建好的配置文件
		AppConfig.sessionKey = RuntimeEnvironment.getApplication().getFilesDir() + "/conf.dat";
		new File(AppConfig.sessionKey).createNewFile();
		page = Robolectric.buildActivity(LoginActivity.class).setup().get();
	}

	@After
	public void stop() {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		AppConfig.tempKey = "";
		server.stop();
	}

	@Test
	public void phoneAndPasswordLogInAndTheSessionIsSaved() throws Exception {
		// 注册(8001), 与注册页相同的请求
		HttpParams params = new HttpParams();
		params.put("type", "8001", false);
		params.put("phone", "13800138000", false);
		params.put("password", "123456", false);
		new OkGoRequester().requestSync("http://api.example:12566", 1, params, null, -1, -1, null, false, false, null, null, null, null);

		((TextView) page.findViewById(R.id.rg_n89272)).setText("13800138000");
		((TextView) page.findViewById(R.id.rg_n89276)).setText("123456");
		page.findViewById(R.id.rg_n89278).performClick();
		waitFor(page::isFinishing);
		assertEquals(32, AppConfig.tempKey.length());
		assertEquals(AppConfig.tempKey, PropertiesFileUtils.loadProperty(AppConfig.sessionKey, "tempkey"));
		assertEquals("✔ 登录成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void weChatLoginWithoutWeChatOnlyTellsTheUser() throws Exception {
		page.findViewById(R.id.rg_n89296).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("你的设备没有安装微信,请先安装！", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		assertEquals("", AppConfig.tempKey);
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
