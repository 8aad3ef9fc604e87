/*
 * Robolectric tests that drive HomeActivity through the AppWorld rule. First the config answer for
 * request type 8000 is put into DataCache, as Splash would leave it. Then taps and login state
 * decide which DriverQueryActivity opens, read from its "TNumber" extra. Each test checks that a
 * logged-out tap shows LoginPromptActivity, then signs up a phone number, stores the key in
 * AppConfig.tempKey, and checks which services open.
 */
package com.CaltaDor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.GalnoDex.LoginPromptActivity;
import com.MiraBex.DriverQueryActivity;
import com.SolviDex.AppConfig;
import com.SolviDex.DataCache;
import com.TalmeTor.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testing.AppWorld;

/** The Home tabs' queries: "失信" searches a person by name, "服务" opens a service; both ask for a log-in first. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
	@Rule
	public AppWorld world = new AppWorld();

	/** Home as Splash leaves it: the 8000 config (here with service 1008 left out) in DataCache. */
	private HomeActivity openHome() {
		// Blanking service 1008 lets the last test check what a card with a missing service does.
		String config = world.post("type", "8000", "tempkey", "xxx").replace("\"TNumber\":\"1008\"", "\"TNumber\":\"\"");
		// The config answer is wrapped in an object under the key "8000".
		DataCache.lastValue = "{\"8000\":" + config + "}";
		return world.open(HomeActivity.class, null);
	}

	private String openedService() {
		return world.find(DriverQueryActivity.class).getIntent().getStringExtra("TNumber");
	}

	@Test
	public void dishonestSearchOpensTheQueryWithNameAndIdFilledIn() throws Exception {
		HomeActivity home = openHome();
		AppWorld.tap(home, "提交查询");
		// An empty name fails validation even before any login prompt appears.
		assertTrue(ShadowToast.getTextOfLatestToast().endsWith("请输入合法的姓名"));
		home.lostTab.nameInput.setText("张三");
		home.lostTab.idInput.setText("110101199003071234");
		AppWorld.tap(home, "提交查询");
		world.run(300);
		assertNotNull(world.find(LoginPromptActivity.class));
		assertNull(world.find(DriverQueryActivity.class));

		// After sign-up, the same tap goes through without another login prompt.
		AppConfig.tempKey = world.signUp("13800000004");
		AppWorld.tap(home, "提交查询");
		world.run(300);
		assertEquals("2004", openedService());
		String shown = AppWorld.texts(world.find(DriverQueryActivity.class).getWindow().getDecorView());
		// Surrounding each value with the separator makes the check match a whole text rather than
		// part of one.
		assertTrue(shown, shown.contains("失信人查询|") && shown.contains("|张三|") && shown.contains("|110101199003071234|"));
	}

	@Test
	public void serviceTabOpensTheServiceOfGridItemCardAndBanner() throws Exception {
		HomeActivity home = openHome();
		AppWorld.tap(home, "服务");
		world.run(300);
		AppWorld.tap(home, "热门推荐"); // 卡片"驾照验证"
		world.run(300);
		assertNotNull(world.find(LoginPromptActivity.class));
		assertNull(world.find(DriverQueryActivity.class));

		AppConfig.tempKey = world.signUp("13800000005");
		// Tapping the section title opens nothing, even when logged in.
		AppWorld.tap(home, "我的服务"); // 卡片与格子之外: 什么也不开
		world.run(300);
		assertNull(world.find(DriverQueryActivity.class));
		AppWorld.tap(home, "热门推荐");
		world.run(300);
		assertEquals("1004", openedService());
		AppWorld.tapItem(home, "年检日期");
		world.run(300);
		assertEquals("1012", openedService());
		// The container's first child is taken as the banner's pager, and that pager's first child
		// as the first image page.
		ViewGroup pager = (ViewGroup) ((ViewGroup) home.findViewById(R.id.rg_n88401)).getChildAt(0);
		pager.getChildAt(0).performClick(); // 第一张广告图: 2004
		world.run(300);
		assertEquals("2004", openedService());

		// No new query opens, so the last service stays 2004, and a toast reports that there is no
		// target.
		AppWorld.tap(home, "避免违章"); // 1008 不在 dataoC 里
		world.run(300);
		assertEquals("2004", openedService());
		assertTrue(ShadowToast.getTextOfLatestToast().endsWith("暂无跳转地址呢"));
	}
}
