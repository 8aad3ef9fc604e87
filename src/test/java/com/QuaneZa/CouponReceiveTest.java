/*
 * Opens the promotion popup with the same extras the home page passes and checks both kinds of
 * button. Index 0 with 领取 closes the popup and opens CouponActivity listing the 会员折扣券. Index 1
 * with 去查看 closes it and opens QuizLevelActivity.
 */
package com.QuaneZa;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.DalvaLix.CouponActivity;
import com.FenvaLin.QuizLevelActivity;
import com.SolviDex.AppConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.AppWorld;

/** The promo popups Home opens: the coupon one leads to my coupons, the quiz one to the quiz. */
@RunWith(RobolectricTestRunner.class)
public class CouponReceiveTest {
	@Rule
	public AppWorld world = new AppWorld();

	// 与首页弹出时的参数相同
	private CouponReceiveActivity popup(String button, String index) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CouponReceiveActivity.class);
		intent.putExtra("bt1", "恭喜您获得会员折扣券1张！");
		intent.putExtra("bt3", button);
		intent.putExtra("index", index);
		return world.open(CouponReceiveActivity.class, intent);
	}

	@Test
	public void claimOpensMyCouponsAndTheQuizOfferOpensTheQuiz() throws Exception {
		// A signed-up key is set first, so the coupon page has an account to list coupons for.
		AppConfig.tempKey = world.signUp("13800000027");
		CouponReceiveActivity coupons = popup("领取", "0");
		AppWorld.tap(coupons, "领取");
		world.run(2000);
		assertTrue(coupons.isFinishing());
		CouponActivity mine = world.find(CouponActivity.class);
		assertTrue(AppWorld.texts(mine.getWindow().getDecorView()).contains("会员折扣券"));

		CouponReceiveActivity quiz = popup("去查看", "1");
		AppWorld.tap(quiz, "去查看");
		world.run(1000);
		assertTrue(quiz.isFinishing());
		assertNotNull(world.find(QuizLevelActivity.class));
	}
}
