package com.TalmeTor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.CaltaDor.HomeActivity;
import com.QuaneZa.CouponReceiveActivity;
import com.SolviDex.AppConfig;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import ralleMex.MoMingMoKuai.WenJianMuLuCaoZuo.PropertiesFileUtils;
import server.AppServer;
import teldaVex.Java.GongNeng.JSON.JsonHelper;
import teldaVex.RalleMex.JiBen.AppHelper;
import teldaVex.RalleMex.WangLao.OKHTTPFangWen.OkGoRequester;

/** The app's start: Splash, first-run consent, update check, config and Home. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {
	private AppServer server;
	private final List<Activity> opened = new ArrayList<Activity>();

	@Before
	public void setUp() throws Exception {
		server = new AppServer();
		server.start(0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
		AppConfig.deviceId = "";
		AppConfig.tempKey = "";
		AppConfig.isReady = false;
		AppConfig.isDebugMode = false;
		AppConfig.isVerified = false;
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/** Runs the app from its launcher for up to the given time, opening every screen it starts. */
	private void run(int millis, boolean agree) throws Exception {
		if (opened.isEmpty()) {
			opened.add(Robolectric.buildActivity(SplashActivity.class).setup().get());
		}
		for (int t = 0; t < millis; t += 100) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(10);
			for (Activity from : new ArrayList<Activity>(opened)) {
				Intent next = shadowOf(from).getNextStartedActivity();
				if (next != null && next.getComponent() == null) {
					answerPermissions(from);
				} else if (next != null) {
					@SuppressWarnings("unchecked")
					Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
					Activity page = Robolectric.buildActivity(type, next).setup().get();
					opened.add(page);
					if (agree && page instanceof PrivacyPolicyActivity) {
						click(page, "同意");
					}
				}
			}
		}
	}

	/** The system answers a permission request: what the app holds is granted, the rest denied. */
	public static void answerPermissions(Activity from) {
		ShadowActivity.PermissionsRequest request = shadowOf(from).getLastRequestedPermission();
		int[] results = new int[request.requestedPermissions.length];
		for (int i = 0; i < results.length; i++) {
			results[i] = from.checkSelfPermission(request.requestedPermissions[i]);
		}
		from.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
	}

	private <T extends Activity> T find(Class<T> type) {
		for (Activity a : opened) {
			if (type.isInstance(a)) {
				return type.cast(a);
			}
		}
		return null;
	}

	private static void click(Activity page, String text) {
		ArrayList<View> views = new ArrayList<View>();
		page.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
		View view = null;
		for (View v : views) {
			if (((TextView) v).getText().toString().equals(text)) {
				view = v;
			}
		}
		while (!view.hasOnClickListeners()) {
			view = (View) view.getParent();
		}
		view.performClick();
	}

	private static String texts(View view) {
		StringBuilder all = new StringBuilder();
		if (view instanceof TextView) {
			all.append(((TextView) view).getText()).append('|');
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				all.append(texts(((ViewGroup) view).getChildAt(i)));
			}
		}
		return all.toString();
	}

	private static String confValue(String key) {
		return PropertiesFileUtils.loadProperty(new File(RuntimeEnvironment.getApplication().getFilesDir(), "conf/conf.dat").getPath(), key);
	}

	@Test
	public void firstRunAsksConsentThenOpensHomeWithItsTabs() throws Exception {
		run(8000, true);
		assertNotNull(find(PrivacyPolicyActivity.class));
		HomeActivity home = find(HomeActivity.class);
		assertNotNull(home);
		String shown = texts(home.getWindow().getDecorView());
		for (String tab : new String[] {"失信", "服务", "知识", "我的"}) {
			assertTrue(tab, shown.contains(tab));
		}
		assertFalse(confValue("shouquan").isEmpty());
		assertEquals("yes", confValue("Jujue"));
	}

	@Test
	public void laterRunsSkipTheConsent() throws Exception {
		run(8000, true);
		opened.clear();
		AppConfig.deviceId = "";
		AppConfig.isReady = false;
		run(8000, false);
		assertEquals(null, find(PrivacyPolicyActivity.class));
		assertNotNull(find(HomeActivity.class));
	}

	@Test
	public void configThatCannotBeFetchedShowsTheAppsDialog() throws Exception {
		server.stop();
		run(6000, true);
		assertEquals(null, find(HomeActivity.class));
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(shadowOf(dialog).getMessage().toString().startsWith("没有可用的网络"));
		server.start(0);
	}

	@Test
	public void newerVersionOffersTheUpdate() throws Exception {
		server.publishUpdate("99", "http://www.appservice.example/app-99.apk", "新增查询服务");
		run(4000, true);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("新增查询服务", shadowOf(dialog).getMessage().toString());
		assertEquals(null, find(HomeActivity.class));
	}

	@Test
	public void couponsFromTheProfileOpenThePromoPopup() throws Exception {
		AppHelper.sInit(RuntimeEnvironment.getApplication());
		HttpParams params = new HttpParams();
		params.put("type", "8001", false);
		params.put("phone", "13800000001", false);
		params.put("password", "123456", false);
		Object body = new OkGoRequester().requestSync("http://api.service.example:12566/", 1, params, null, -1, -1,
				null, false, false, null, null, null, null).body();
		String key = JsonHelper.getString(JsonHelper.getString(String.valueOf(body), "8001", ""), "tempkey", "");
		run(8000, true);
		AppConfig.saveTempKey(key);
		HomeActivity home = find(HomeActivity.class);
		click(home, "我的");
		run(3000, false);
		CouponReceiveActivity popup = find(CouponReceiveActivity.class);
		assertNotNull(popup);
		assertTrue(texts(popup.getWindow().getDecorView()).contains("会员折扣券1张"));
	}
}
