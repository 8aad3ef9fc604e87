/*
 * Runs the review flow end to end with MyOrderTest's helpers: sign up, buy points and run one
 * query, open the to-review list (index 2), then tap into the detail page and submit. Submitting
 * with no rating must show a dialog and store nothing. A rated submission must close the page,
 * toast 5 points and store the review under the query's number. On resume the list must drop that
 * entry, and the reward list (index 3) must show the reward.
 */
package com.SelleTor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import com.SolviDex.AppConfig;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

import testing.AppWorld;

/** Reviewing a finished service from "我要评价" earns points. */
@RunWith(RobolectricTestRunner.class)
public class SnDetailTest {
	@Rule
	public AppWorld world = new AppWorld();

	@Test
	public void ratedReviewEarnsPointsAndLeavesTheToReviewList() throws Exception {
		// The key must be set before buyAndQuery, because its posts send it and the server's
		// reviews are read back by it.
		AppConfig.tempKey = world.signUp("13800000029");
		// Element 1 is the query's transaction number, which the stored review is keyed by.
		String sn = MyOrderTest.buyAndQuery(world)[1];
		MyOrderTest.list(world, 2, "我要评价");
		// The list call is made for its side effect, and find returns the last opened
		// MyOrderActivity, which is the one it just opened.
		MyOrderActivity list = world.find(MyOrderActivity.class);
		AppWorld.tap(list, "立即评价");
		// The tap only asks for SnDetailActivity; world.run opens it, so find below needs this
		// wait.
		world.run(500);
		SnDetailActivity page = world.find(SnDetailActivity.class);
		AppWorld.tap(page, "真的很方便");
		AppWorld.tap(page, "提交评价"); // 还没评分
		world.run(500);
		assertEquals("请先选择评分!", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
		// With no rating chosen, nothing reaches the server: this key's review map stays empty.
		assertEquals(Map.of(), world.server.reviews(AppConfig.tempKey));
		AppWorld.tap(page, "🙂");
		AppWorld.tap(page, "提交评价");
		world.run(1000);
		assertTrue(page.isFinishing());
		assertEquals("ℹ 恭喜获得积分:5", ShadowToast.getTextOfLatestToast());
		// The stored value is the rating, "$$" and the chosen text; tapping "🙂" gives rating 4.
		assertEquals(Map.of(sn, "4$$真的很方便"), world.server.reviews(AppConfig.tempKey));

		// 回到列表, 已评价的不再列出; 奖励记入流水
		ShadowInstrumentation.getInstrumentation().callActivityOnResume(list);
		// Running lets the resumed list's reload finish before its texts are read.
		world.run(1000);
		assertFalse(AppWorld.texts(list.getWindow().getDecorView()).contains("立即评价"));
		assertTrue(MyOrderTest.list(world, 3, "奖励流水").contains("|评价订单奖励+5积分|"));
	}
}
