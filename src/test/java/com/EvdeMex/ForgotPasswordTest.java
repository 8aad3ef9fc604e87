/*
 * Drives ForgotPasswordActivity through the AppWorld rule, which opens pages, advances time with
 * run and exposes a server whose current captcha the tests can read. submit fills the phone field
 * and either the drawn captcha or a spoiled one, taps the button, then checks that the server
 * holds a fresh captcha. logIn posts the phone and a password straight to the server and returns
 * its "code" field, so the tests check the result on the server rather than on screen. The two
 * tests that submit register the phone with signUp first.
 */
package com.EvdeMex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import teldaVex.Java.GongNeng.JSON.JsonHelper;
import testing.AppWorld;

/** Recovering a password with the phone number and the image captcha. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {
	/**
	 * JUnit builds a new test instance for each test method, so every test gets its own AppWorld.
	 */
	@Rule
	public AppWorld world = new AppWorld();

	/** Sends the phone with the captcha the page shows, or a wrong one. */
	private void submit(boolean rightCaptcha) throws Exception {
		ForgotPasswordActivity page = world.open(ForgotPasswordActivity.class, null);
		// Advancing 2000 ms lets the page finish fetching its captcha before server.captcha() is
		// read.
		world.run(2000);
		String drawn = world.server.captcha();
		page.phoneInput.setText("13900000002");
		// Appending "0" can never equal the drawn value; for example, "4821" becomes "48210".
		page.captchaInput.setText(rightCaptcha ? drawn : drawn + "0");
		AppWorld.tap(page, "找回密码");
		world.run(2000);
		// 服务器用过即作废, 页面每次答复后再取一张
		assertFalse(world.server.captcha().isEmpty());
	}

	private String logIn(String password) {
		// The "" default means a reply with no "code" fails the equality checks instead of
		// throwing.
		return JsonHelper.getString(world.post("type", "8004", "phone", "13900000002", "password", password), "code", "");
	}

	@Test
	public void theCaptchaShownResetsThePassword() throws Exception {
		world.signUp("13900000002");
		submit(true);
		String toast = ShadowToast.getTextOfLatestToast();
		// The toast text is also the assertion message, so a mismatch prints what was shown.
		assertTrue(toast, toast.matches(".*密码已重置为\\d{6},.*"));
		// replaceAll keeps only group 1; for example, "…重置为482913,…" gives "482913", which must
		// log in with code "0".
		assertEquals("0", logIn(toast.replaceAll(".*重置为(\\d+),.*", "$1")));
		// "123456" still logs in after a wrong captcha, so after a reset it must get "-1".
		assertEquals("-1", logIn("123456"));
	}

	@Test
	public void aWrongCaptchaChangesNothing() throws Exception {
		world.signUp("13900000002");
		submit(false);
		assertEquals("图形码错误,请重新输入", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertEquals("0", logIn("123456"));
	}

	@Test
	public void aFailedRequestClosesTheWaitDialogAndSaysWhy() throws Exception {
		ForgotPasswordActivity page = world.open(ForgotPasswordActivity.class, null);
		world.run(1000);
		page.phoneInput.setText("13900000002");
		page.captchaInput.setText("1234");
		// The server is stopped after the form is filled, so the tap's request fails and the
		// captcha "1234" is never checked.
		world.server.stop();
		AppWorld.tap(page, "找回密码");
		world.run(2000);
		// Every dialog shown during the test is checked, so any ProgressDialog left showing fails.
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			assertFalse(dialog instanceof ProgressDialog && dialog.isShowing());
		}
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		world.server.start(0);
	}
}
