/*
 * Follows a membership order through the coupon list. Tapping 立即开通(￥30) covers the member center
 * with CouponListActivity, and choosing the 10-yuan 会员折扣券 brings the center back and places an
 * order of 20. Once that order is paid, a second tap orders at the full 30 without opening the
 * list. orders() reads the user's 8018 orders and joins their money values with commas, newest
 * first, so the checks read 20 and then 30,20.
 */
package com.RalviNo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Instrumentation;

import com.SolviDex.AppConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInstrumentation;

import teldaVex.Java.GongNeng.JSON.JsonHelper;
import testing.AppWorld;

/** Choosing a coupon for the membership order. */
@RunWith(RobolectricTestRunner.class)
public class CouponListTest {
	@Rule
	public AppWorld world = new AppWorld();

	@Test
	public void theChosenCouponLowersTheOrderAndIsSpentOncePaid() throws Exception {
		String key = world.signUp("13800000024");
		AppConfig.tempKey = key;
		// currentPlate is set to the first dataoI entry of the 8000 config, fetched with the key
		// xxx.
		AppConfig.currentPlate = JsonHelper.getStringArray(world.post("type", "8000", "tempkey", "xxx"), "dataoI", null)[0];
		MemberCenterActivity center = world.open(MemberCenterActivity.class, null);
		AppWorld.tap(center, "立即开通(￥30)");
		world.run(1000);
		// 会员中心被券列表盖住, 选券后回到会员中心
		Instrumentation device = ShadowInstrumentation.getInstrumentation();
		// The pause before the coupon pick and the resume after it mirror the list covering the
		// center and then closing.
		device.callActivityOnPause(center);
		CouponListActivity list = world.find(CouponListActivity.class);
		assertTrue(AppWorld.texts(list.getWindow().getDecorView()).contains("会员折扣券|券用法:开通会员时抵扣10元|"));
		AppWorld.tapItem(list, "会员折扣券");
		assertTrue(list.isFinishing());
		device.callActivityOnResume(center);
		world.run(1000);
		assertEquals("20", orders(key));

		// 付款后券已用掉, 再次开通不再选券, 按原价下单
		world.server.markPaid(center.orderNumber);
		AppWorld.tap(center, "立即开通(￥30)");
		world.run(1000);
		// The latest list is still the first one, so the second tap opened no new list.
		assertSame(list, world.find(CouponListActivity.class));
		assertEquals("30,20", orders(key));
	}

	/** The amounts of the user's membership orders, newest first. */
	private String orders(String key) {
		String[] rows = JsonHelper.getStringArray(world.post("type", "8018", "tempkey", key, "odernumber", ""), "dataoA", null);
		StringBuilder money = new StringBuilder();
		// rows is null when the user has no orders; the loop then never runs and an empty string
		// is returned.
		for (int i = 0; rows != null && i < rows.length; i++) {
			money.append(i > 0 ? "," : "").append(JsonHelper.getString(rows[i], "money", ""));
		}
		return money.toString();
	}
}
