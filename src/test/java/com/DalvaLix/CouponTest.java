/*
 * A Robolectric test that signs up a user and opens CouponActivity. It checks that the sign-up
 * coupon's name and usage text are shown, then that tapping its use button opens
 * MemberCenterActivity.
 */
package com.DalvaLix;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.RalviNo.MemberCenterActivity;
import com.SolviDex.AppConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppWorld;

/** My coupons: the sign-up gift is listed and its use button leads to the member center. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {
	@Rule
	public AppWorld world = new AppWorld();

	@Test
	public void theMembershipCouponIsListedAndUsedInTheMemberCenter() throws Exception {
		AppConfig.tempKey = world.signUp("13800000026");
		CouponActivity page = world.open(CouponActivity.class, null);
		world.run(2000);
		String shown = AppWorld.texts(page.getWindow().getDecorView());
		// Each value is checked with its trailing separator, so it must be a whole text on the
		// page.
		assertTrue(shown, shown.contains("会员折扣券|") && shown.contains("券用法:开通会员时抵扣10元|"));
		AppWorld.tap(page, "去使用");
		world.run(500);
		assertNotNull(world.find(MemberCenterActivity.class));
	}
}
