/*
 * Drives the login page through three ways in: phone and password, WeChat on a device without it,
 * and QQ reached from the Mine tab of the home page. Before each test, open() points
 * AppConfig.sessionKey at a new file in the app's files directory and opens LoginActivity through
 * the AppWorld rule. The assertions then read AppConfig.tempKey, the latest toast or dialog, and
 * that session file to see what each login left behind.
 */
package com.FenmeRen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.os.Looper;
import android.widget.TextView;

import com.CaltaDor.HomeActivity;
import com.EldeLio.PersonalCenterTest;
import com.GalnoDex.LoginPromptActivity;
import com.SolviDex.AppConfig;
import com.TalmeTor.R;
import com.tencent.tauth.Tencent;

import java.io.File;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

import ralleMex.MoMingMoKuai.WenJianMuLuCaoZuo.PropertiesFileUtils;
import testing.AppWorld;

/** Logging in against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
	@Rule
	public AppWorld world = new AppWorld();
	private LoginActivity page;

	@Before
	public void open() throws Exception {
		// 启动页建好的配置文件
		AppConfig.sessionKey = RuntimeEnvironment.getApplication().getFilesDir() + "/conf.dat";
		// The file has to exist before the page opens, because the first test later reads the
		// saved tempkey back out of it with PropertiesFileUtils.
		new File(AppConfig.sessionKey).createNewFile();
		page = world.open(LoginActivity.class, null);
	}

	@Test
	public void phoneAndPasswordLogInAndTheSessionIsSaved() throws Exception {
		// The number is registered on the server first so the login has an account to match; the
		// test then expects 123456 to be accepted as its password.
		world.signUp("13800138000");
		((TextView) page.findViewById(R.id.rg_n89272)).setText("13800138000");
		((TextView) page.findViewById(R.id.rg_n89276)).setText("123456");
		page.findViewById(R.id.rg_n89278).performClick();
		world.run(2000);
		assertTrue(page.isFinishing());
		// A successful login leaves a 32-character key in AppConfig.tempKey, and the same key must
		// also be written under tempkey in the session file.
		assertEquals(32, AppConfig.tempKey.length());
		assertEquals(AppConfig.tempKey, PropertiesFileUtils.loadProperty(AppConfig.sessionKey, "tempkey"));
		assertEquals("✔ 登录成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void weChatLoginWithoutWeChatOnlyTellsTheUser() throws Exception {
		page.findViewById(R.id.rg_n89296).performClick();
		// Idling the main looper runs the posted work, so the dialog is already shown when its
		// message is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("你的设备没有安装微信,请先安装！", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// No activity was started and tempKey is still empty: without WeChat, the only result is
		// the dialog.
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		assertEquals("", AppConfig.tempKey);
	}

	@Test
	public void qqLoginFromTheMineTabSendsTheOpenIdAndMineShowsTheUser() throws Exception {
		HomeActivity home = PersonalCenterTest.launch(world, "");
		AppWorld.tap(home, "我的");
		world.run(500);
		AppWorld.tap(world.find(LoginPromptActivity.class), "现在去登录");
		world.run(500);
		LoginActivity login = world.find(LoginActivity.class);
		login.findViewById(R.id.rg_n89297).performClick();
		// Tencent.answer feeds the QQ result to the page. This first answer has no openid, so the
		// page must report the failure and leave tempKey empty. The second answer adds openid
		// QQOPENID01 and completes the login.
		Tencent.answer(new JSONObject().put("access_token", "QQTOKEN").put("expires_in", "7776000"));
		world.run(300);
		assertEquals("✖ QQ唤醒登录失败,请使用其他登陆方式！", ShadowToast.getTextOfLatestToast());
		assertEquals("", AppConfig.tempKey);

		login.findViewById(R.id.rg_n89297).performClick();
		Tencent.answer(new JSONObject().put("openid", "QQOPENID01").put("access_token", "QQTOKEN").put("expires_in", "7776000"));
		world.run(2000);
		assertEquals("✔ 登录成功", ShadowToast.getTextOfLatestToast());
		assertTrue(login.isFinishing());
		// 回到首页"我的"
		Instrumentation device = ShadowInstrumentation.getInstrumentation();
		device.callActivityOnPause(home);
		device.callActivityOnResume(home);
		world.run(1000);
		assertTrue(((TextView) home.findViewById(R.id.rg_n86674)).getText().toString().startsWith("uid:"));
	}
}
