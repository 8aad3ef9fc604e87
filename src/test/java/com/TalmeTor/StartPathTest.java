/*
 * Follows the app's start path with AppWorld.launch, which runs the app for the given milliseconds
 * and records opened activities for find to look up. The tests cover the consent page and the
 * conf/conf.dat values it leaves on first run, the skipped consent on later runs, the app's dialog
 * when the server is down, and the update offer set up by publishUpdate. They also check that
 * Splash keeps the main thread moving while a request hangs. Tests that stop the server or
 * redirect the proxy restore them before finishing. AppConfig's static fields outlive activities,
 * so the tests reset them before opening Splash again.
 */
package com.TalmeTor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.CaltaDor.HomeActivity;
import com.QuaneZa.CouponReceiveActivity;
import com.SolviDex.AppConfig;
import com.lzy.okgo.OkGo;

import java.io.File;
import java.net.ServerSocket;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ralleMex.MoMingMoKuai.WenJianMuLuCaoZuo.PropertiesFileUtils;
import testing.AppWorld;

/** The app's start: Splash, first-run consent, update check, config and Home. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {
	@Rule
	public AppWorld world = new AppWorld();

	/**
	 * Reads a single key from conf/conf.dat in the app's files directory through
	 * PropertiesFileUtils.
	 */
	private static String confValue(String key) {
		return PropertiesFileUtils.loadProperty(new File(RuntimeEnvironment.getApplication().getFilesDir(), "conf/conf.dat").getPath(), key);
	}

	@Test
	public void firstRunAsksConsentThenOpensHomeWithItsTabs() throws Exception {
		world.launch(8000);
		assertNotNull(world.find(PrivacyPolicyActivity.class));
		HomeActivity home = world.find(HomeActivity.class);
		String shown = AppWorld.texts(home.getWindow().getDecorView());
		// Each label is matched as a substring of the collected texts, so tab order and layout do
		// not matter.
		for (String tab : new String[] {"失信", "服务", "知识", "我的"}) {
			assertTrue(tab, shown.contains(tab));
		}
		// First-run consent must leave "shouquan" non-empty and "Jujue" set to "yes".
		assertFalse(confValue("shouquan").isEmpty());
		assertEquals("yes", confValue("Jujue"));
	}

	@Test
	public void laterRunsSkipTheConsent() throws Exception {
		world.launch(8000);
		// Clearing opened, deviceId and isReady makes the second Splash start like a fresh launch,
		// while files from the first run, conf.dat included, stay in place.
		world.opened.clear();
		AppConfig.deviceId = "";
		AppConfig.isReady = false;
		world.open(SplashActivity.class, null);
		world.run(8000);
		assertNull(world.find(PrivacyPolicyActivity.class));
		assertNotNull(world.find(HomeActivity.class));
	}

	@Test
	public void configThatCannotBeFetchedShowsTheAppsDialog() throws Exception {
		// With the server down before launch, the config fetch fails, Home never opens, and the
		// app's own dialog appears instead.
		world.server.stop();
		world.launch(6000);
		assertNull(world.find(HomeActivity.class));
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(shadowOf(dialog).getMessage().toString().startsWith("没有可用的网络"));
		world.server.start(0);
	}

	@Test
	public void newerVersionOffersTheUpdate() throws Exception {
		// The dialog message must equal the third argument, and Home must not open while the offer
		// waits.
		world.server.publishUpdate("99", "http://www.appservice.example/app-99.apk", "新增查询服务");
		world.launch(4000);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("新增查询服务", shadowOf(dialog).getMessage().toString());
		assertNull(world.find(HomeActivity.class));
	}

	@Test
	public void anUpdateThatFailsToDownloadGoesOnToTheConfig() throws Exception {
		world.server.publishUpdate("99", "http://www.appservice.example/app-99.apk", "新增查询服务");
		world.launch(4000);
		AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
		// Stopping the server only after the offer appears makes the download fail; the config
		// fetch that follows also fails and shows the same network dialog.
		world.server.stop();
		offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		world.run(3000);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(shadowOf(dialog).getMessage().toString().startsWith("没有可用的网络"));
		world.server.start(0);
	}

	@Test
	public void theScreenKeepsRunningWhileTheUpdateCheckWaits() throws Exception {
		world.launch(8000);
		AppConfig.deviceId = "";
		AppConfig.isReady = false;
		// ServerSocket(0) binds a free port and never answers, so routing HTTP through it as a
		// proxy makes requests hang.
		try (ServerSocket silent = new ServerSocket(0)) {
			System.setProperty("http.proxyPort", String.valueOf(silent.getLocalPort()));
			// Evicting pooled connections stops OkGo's client from reusing a live connection, so
			// new requests go through the silent port.
			OkGo.getInstance().getOkHttpClient().connectionPool().evictAll();
			world.open(SplashActivity.class, null);
			long start = System.nanoTime();
			world.run(2000);
			// run(2000) must return within 5 seconds of wall time (5_000_000_000 ns), so a
			// blocking wait on the main thread fails.
			assertTrue(System.nanoTime() - start < 5_000_000_000L);
			// The proxy points back at world.server before the socket closes, and the later
			// run(1000) then proceeds against it.
			System.setProperty("http.proxyPort", String.valueOf(world.server.port()));
		}
		world.run(1000);
	}

	@Test
	public void couponsFromTheProfileOpenThePromoPopup() throws Exception {
		String key = world.signUp("13800000001");
		world.launch(8000);
		// The key from signUp is saved only after launch, so the "我的" tab is opened as a signed-in
		// user.
		AppConfig.saveTempKey(key);
		AppWorld.tap(world.find(HomeActivity.class), "我的");
		world.run(3000);
		CouponReceiveActivity popup = world.find(CouponReceiveActivity.class);
		assertTrue(AppWorld.texts(popup.getWindow().getDecorView()).contains("会员折扣券1张"));
	}
}
