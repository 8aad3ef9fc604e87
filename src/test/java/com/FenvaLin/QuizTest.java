/*
 * Checks the quiz end to end through AppWorld. The level page reports attempts left, questions
 * answered and total reward, the quiz page shows a question with a 30-second countdown, and a
 * right answer earns 2 points. shown() turns a page's texts into one string that the tests read as
 * values joined by '|'. Besides driving the pages, the tests call the server directly with
 * world.post for the profile (8007) and for asking and answering (8024, 8025).
 */
package com.FenvaLin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.ListView;

import com.SolviDex.AppConfig;
import com.TalmeTor.R;
import com.quiz.QuizActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import teldaVex.Java.GongNeng.JSON.JsonHelper;
import testing.AppWorld;

/** The traffic-knowledge quiz: the level page (8023) opens the quiz, which asks (8024), judges (8025) and rewards. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {
	@Rule
	public AppWorld world = new AppWorld();

	private static String shown(Activity page) {
		return AppWorld.texts(page.getWindow().getDecorView());
	}

	@Test
	public void rightAnswerIsRewardedAndTheNextQuestionComes() throws Exception {
		AppConfig.tempKey = world.signUp("13800000002");
		QuizLevelActivity level = world.open(QuizLevelActivity.class, null);
		world.run(1000);
		// A new account reads 5 attempts left, 0 answered and 0 reward, each value placed before
		// its label.
		assertTrue(shown(level).contains("5|剩余次数|0|已答题|0|累计奖励"));
		AppWorld.tap(level, "开始闯关");
		world.run(3500);
		QuizActivity quiz = world.find(QuizActivity.class);
		String asked = shown(quiz);
		assertTrue(asked, asked.contains("判断题|驾驶机动车在高速公路上行驶,最高车速不得超过每小时120公里。|A.正确|B.错误|"));
		// The pattern accepts 25 to 29 seconds left, so it holds once the 30-second countdown has
		// started and run a few seconds.
		assertTrue(asked.matches(".*\\|请在剩余 2[5-9] 秒内答题\\|.*")); // 30 秒倒计时在走

		// Item 0 of the answer list is A.正确, which the test treats as the right answer to the
		// first question.
		shadowOf((ListView) quiz.findViewById(R.id.rg_n89639)).performItemClick(0); // A.正确
		world.run(2000);
		assertEquals("✔ 回答正确,奖励2积分", ShadowToast.getTextOfLatestToast());
		asked = shown(quiz);
		assertTrue(asked, asked.contains("单选题|饮酒后驾驶机动车,一次记几分?|A.3分|B.6分|C.9分|D.12分|"));
		// After one right answer the page shows 4 left, 1 correct and 2 points, and the money
		// field of the 8007 profile must also read 2.
		assertTrue(asked.contains("剩余题:|4|正确:|1|奖励:|2|"));
		String profile = JsonHelper.getStringArray(world.post("type", "8007", "tempkey", AppConfig.tempKey), "dataoA", null)[0];
		assertEquals("2", JsonHelper.getString(profile, "money", ""));

		// 再进闯关页: 8023 报出已答与累计奖励
		level = world.open(QuizLevelActivity.class, null);
		world.run(1000);
		// From 8023 the level page now reads 4 attempts left, 1 answered and 2 reward.
		assertTrue(shown(level).contains("4|剩余次数|1|已答题|2|累计奖励"));
	}

	@Test
	public void countdownStopsAtZeroWhenTheNextQuestionCannotLoad() throws Exception {
		AppConfig.tempKey = world.signUp("13800000004");
		QuizActivity quiz = world.open(QuizActivity.class, null);
		world.run(1000);
		// With the server stopped, the next question can't load, so after 31000 ms the countdown
		// must show 0.
		world.server.stop();
		world.run(31000);
		assertTrue(shown(quiz).contains("|请在剩余 0 秒内答题|"));
	}

	@Test
	public void noAttemptsLeftKeepsTheQuizShut() throws Exception {
		AppConfig.tempKey = world.signUp("13800000003");
		// Five ask-and-answer rounds sent straight to the server use up the day's attempts without
		// opening any page. The answer A is sent whether or not it is right.
		for (int i = 0; i < 5; i++) { // 用完今天的 5 次 (8024 出题, 8025 作答)
			String question = JsonHelper.getStringArray(world.post("type", "8024", "tempkey", AppConfig.tempKey), "dataoA", null)[0];
			world.post("type", "8025", "tempkey", AppConfig.tempKey, "snanumber", JsonHelper.getString(question, "snanumber", ""), "answer", "A");
		}
		QuizLevelActivity level = world.open(QuizLevelActivity.class, null);
		world.run(1000);
		AppWorld.tap(level, "开始闯关");
		world.run(500);
		assertEquals("您今天的答题剩余次数已用完啦,改天再来！", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
		// Only the dialog appeared; the quiz page was never opened.
		assertNull(world.find(QuizActivity.class));
	}
}
