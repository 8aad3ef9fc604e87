/*
 * Checks that tapping the Mine tab on a home page launched with an empty key opens
 * LoginPromptActivity with its not-logged-in text, and that its 现在去登录 button closes the prompt and
 * opens LoginActivity.
 */
package com.GalnoDex;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.CaltaDor.HomeActivity;
import com.EldeLio.PersonalCenterTest;
import com.FenmeRen.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppWorld;

/** A tap that needs an account, made while logged out, asks the user to log in. */
@RunWith(RobolectricTestRunner.class)
public class LoginPromptTest {
	@Rule
	public AppWorld world = new AppWorld();

	@Test
	public void theMineTabLoggedOutLeadsToTheLogin() throws Exception {
		// The empty key launches home logged out.
		HomeActivity home = PersonalCenterTest.launch(world, "");
		AppWorld.tap(home, "我的");
		world.run(500);
		LoginPromptActivity prompt = world.find(LoginPromptActivity.class);
		assertTrue(AppWorld.texts(prompt.getWindow().getDecorView()).contains("您还未登录|请先登录后再操作|"));
		AppWorld.tap(prompt, "现在去登录");
		world.run(500);
		assertTrue(prompt.isFinishing());
		assertNotNull(world.find(LoginActivity.class));
	}
}
