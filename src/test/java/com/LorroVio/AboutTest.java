/*
 * Walks from the Mine tab's 关于程序 item to AboutActivity and checks its title and v1.0 text. It then
 * follows the 《注册协议》 link to AgreementActivity and checks the URL its WebView loaded.
 */
package com.LorroVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.CaltaDor.HomeActivity;
import com.EldeLio.PersonalCenterTest;
import com.LorviNor.AgreementActivity;
import com.TalmeTor.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppWorld;

/** The app's info page (menu "关于程序") and an agreement it links to. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {
	@Rule
	public AppWorld world = new AppWorld();

	@Test
	public void aboutShowsTheAppAndOpensTheRegistrationAgreement() throws Exception {
		HomeActivity home = PersonalCenterTest.launch(world, world.signUp("13900000006"));
		AppWorld.tap(home, "我的");
		world.run(2000);
		AppWorld.tapItem(home, "关于程序");
		world.run(500);
		AboutActivity about = world.find(AboutActivity.class);
		String shown = AppWorld.texts(about.getWindow().getDecorView());
		// Passing shown as the failure message prints the whole page text if the check fails.
		assertTrue(shown, shown.startsWith("关于程序|") && shown.contains("|v1.0|"));
		AppWorld.tap(about, "《注册协议》");
		world.run(500);
		AgreementActivity agreement = world.find(AgreementActivity.class);
		assertTrue(AppWorld.texts(agreement.getWindow().getDecorView()).contains("用户注册协议|"));
		// 网址来自启动时的配置(8000 dataoE urla)
		assertEquals("http://www.appservice.example/agreement.html", shadowOf((WebView) agreement.findViewById(R.id.rg_n89600)).getLastLoadedUrl());

		// 版本号不是协议链接: 不再打开协议页
		AppWorld.tap(about, "v1.0");
		// After the tap on the version text, the latest agreement page must still be the first
		// one, so no second agreement page was opened.
		world.run(500);
		assertSame(agreement, world.find(AgreementActivity.class));
	}
}
