/*
 * Robolectric tests for the "我的" tab. launch writes conf/conf.dat with consent flags and a session
 * key, opens SplashActivity and returns the HomeActivity it leads to. The tests read summary
 * fields by view id, delete the account through its confirmation dialog, or log out. They check
 * AppConfig.tempKey, the key kept in the properties file, and the server's answers.
 */
package com.EldeLio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ImageView;
import android.widget.TextView;

import com.CaltaDor.HomeActivity;
import com.SolviDex.AppConfig;
import com.TalmeTor.R;
import com.TalmeTor.SplashActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import ralleMex.MoMingMoKuai.WenJianMuLuCaoZuo.PropertiesFileUtils;
import teldaVex.Java.GongNeng.JSON.JsonHelper;
import testing.AppWorld;

/** The "我的" tab: the account summary, deleting the account and logging out. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterTest {
	@Rule
	public AppWorld world = new AppWorld();

	/** Starts the app for a returning user (consent given) whose session key conf.dat keeps ("" = logged out). */
	public static HomeActivity launch(AppWorld world, String key) throws Exception {
		File conf = new File(RuntimeEnvironment.getApplication().getFilesDir(), "conf/conf.dat");
		// The directory is created first because Files.writeString does not create missing
		// parents.
		conf.getParentFile().mkdirs();
		Files.writeString(conf.toPath(), "shouquan=1\nJujue=yes\ntempkey=" + key + "\n");
		world.open(SplashActivity.class, null);
		// The long run gives the splash time to hand over to HomeActivity.
		world.run(5000);
		return world.find(HomeActivity.class);
	}

	private HomeActivity mine(String key) throws Exception {
		HomeActivity home = launch(world, key);
		AppWorld.tap(home, "我的");
		world.run(2000);
		return home;
	}

	private static String text(Activity page, int id) {
		return ((TextView) page.findViewById(id)).getText().toString();
	}

	private static String keptKey() {
		// Reads tempkey from the file named by AppConfig.sessionKey, checking what was stored
		// rather than only the in-memory key.
		return PropertiesFileUtils.loadProperty(AppConfig.sessionKey, "tempkey");
	}

	@Test
	public void summaryShowsTheAccountAsTheServerHasIt() throws Exception {
		String key = world.signUp("13900000003");
		// 会员和 30 元积分套餐(送 3 积分), 服务器确认付款
		world.server.markPaid(JsonHelper.getString(world.post("type", "8014", "tempkey", key, "payid", "1", "oderid", "1", "money", "0", "yhqid", ""), "oderNumber", ""));
		// Each order is created with request 8014, and its oderNumber is then marked paid on the
		// test server.
		world.server.markPaid(JsonHelper.getString(world.post("type", "8014", "tempkey", key, "payid", "1", "oderid", "0", "money", "30", "yhqid", ""), "oderNumber", ""));
		// The uid shown must be the id field of the first dataoA entry in the 8007 answer.
		String id = JsonHelper.getString(JsonHelper.getStringArray(world.post("type", "8007", "tempkey", key), "dataoA", null)[0], "id", "");
		HomeActivity home = mine(key);
		assertEquals("uid:" + id, text(home, R.id.rg_n86674));
		assertEquals("钻石会员", text(home, R.id.rg_n86676));
		// 33 is the 30 from the package plus the 3 bonus points it gives.
		assertEquals("33", text(home, R.id.rg_n86682)); // 积分
		assertEquals("1", text(home, R.id.rg_n86685)); // 优惠券: 注册送的会员折扣券
		// The member badge must be the vip1 drawable.
		assertEquals(R.drawable.vip1, shadowOf(((ImageView) home.findViewById(R.id.rg_n86677)).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void deletingTheAccountEndsItOnTheServer() throws Exception {
		HomeActivity home = mine(world.signUp("13900000004"));
		AppWorld.tapItem(home, "注销账户");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("永久销户", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		world.run(2000);
		// Both the in-memory key and the stored key are cleared.
		assertEquals("", AppConfig.tempKey);
		assertEquals("", keptKey());
		// Code -1 from the 8004 login with the old phone shows that the account is gone on the
		// server.
		assertEquals("-1", JsonHelper.getString(world.post("type", "8004", "phone", "13900000004", "password", "123456"), "code", ""));
	}

	@Test
	public void logOutForgetsTheSession() throws Exception {
		HomeActivity home = mine(world.signUp("13900000005"));
		// Before logging out, the stored key matches the in-memory one.
		assertEquals(AppConfig.tempKey, keptKey());
		AppWorld.tapItem(home, "安全退出");
		world.run(500);
		assertEquals("", AppConfig.tempKey);
		assertEquals("", keptKey());
		// The header falls back to the login prompt text.
		assertEquals("嗨,请先登录!~", text(home, R.id.rg_n86674));
		// The "安全退出" entry disappears once logged out.
		assertEquals(-1, AppWorld.texts(home.getWindow().getDecorView()).indexOf("安全退出"));
	}
}
