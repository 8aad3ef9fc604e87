/*
 * Fills the register page with a phone number, a matching password pair and the ticked agreement.
 * It then checks that the page finishes, that a second HomeActivity opens, and that the session
 * key left in AppConfig works for an 8007 profile call returning that number.
 */
package com.ObviRa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.CaltaDor.HomeActivity;
import com.EldeLio.PersonalCenterTest;
import com.SolviDex.AppConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import teldaVex.Java.GongNeng.JSON.JsonHelper;
import testing.AppWorld;

/** Signing up with a phone number and a numeric password. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
	@Rule
	public AppWorld world = new AppWorld();

	@Test
	public void signUpLogsInAndOpensHome() throws Exception {
		// Home is launched first, so the HomeActivity count after signing up is 2 rather than 1.
		PersonalCenterTest.launch(world, "");
		RegisterActivity page = world.open(RegisterActivity.class, null);
		page.phoneEdit.setText("13900000001");
		page.passwordEdit.setText("246810");
		page.confirmEdit.setText("246810");
		// The agreement box is ticked by clicking its inner compound button.
		page.agreementCheckBox.GetCompoundButton().performClick();
		AppWorld.tap(page, "注 册");
		world.run(3000);
		assertTrue(page.isFinishing());
		// 注册后打开一个新的首页
		assertEquals(2, world.opened.stream().filter(a -> a instanceof HomeActivity).count());
		assertEquals("✔ 注册成功", ShadowToast.getTextOfLatestToast());
		// 得到的会话在服务器上有效
		String profile = world.post("type", "8007", "tempkey", AppConfig.tempKey);
		assertEquals("13900000001", JsonHelper.getString(JsonHelper.getStringArray(profile, "dataoA", null)[0], "phone", ""));
	}
}
