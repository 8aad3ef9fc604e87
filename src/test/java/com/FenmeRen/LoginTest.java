package com.FenmeRen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.SolviDex.AppConfig;
import com.TalmeTor.R;

import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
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
		new File(AppConfig.sessionKey).createNewFile();
		page = world.open(LoginActivity.class, null);
	}

	@Test
	public void phoneAndPasswordLogInAndTheSessionIsSaved() throws Exception {
		world.signUp("13800138000");
		((TextView) page.findViewById(R.id.rg_n89272)).setText("13800138000");
		((TextView) page.findViewById(R.id.rg_n89276)).setText("123456");
		page.findViewById(R.id.rg_n89278).performClick();
		world.run(2000);
		assertTrue(page.isFinishing());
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
}
