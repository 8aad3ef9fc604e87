/*
 * Tests the customer-service chat for a newly signed-up user. A sent message must be stored on the
 * server and shown in the chat, a reply added with world.server.agentReply must appear marked 客服,
 * and a blank message must be rejected without reaching the server. send() types into cs_input and
 * clicks cs_send; bubbles() returns the texts inside cs_chat.
 */
package com.ObreRio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.SolviDex.AppConfig;
import com.TalmeTor.R;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testing.AppWorld;

/** Chatting with customer service against the server stand-in, which plays the human agent. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {
	@Rule
	public AppWorld world = new AppWorld();
	private CustomerServiceActivity page;

	@Before
	public void signUpAndOpen() throws Exception {
		// 注册(8001)即登录
		AppConfig.tempKey = world.signUp("13800138000");
		page = world.open(CustomerServiceActivity.class, null);
	}

	@Test
	public void sentMessageIsStoredAndTheAgentsReplyShowsUp() throws Exception {
		send("你好,我的积分没有到账");
		world.run(3000);
		assertTrue(bubbles().contains("你好,我的积分没有到账"));
		List<Object> chat = world.server.chat(AppConfig.tempKey);
		// The server holds exactly one entry: the text under nr, with kefu set to 0.
		assertEquals(List.of(Map.of("nr", "你好,我的积分没有到账", "kefu", "0")), chat);
		// The input box is cleared once the message is sent.
		assertEquals("", String.valueOf(((TextView) page.findViewById(R.id.cs_input)).getText()));

		assertTrue(world.server.agentReply(AppConfig.tempKey, "您好,请提供订单号"));
		world.run(5000);
		assertTrue(bubbles().contains("您好,请提供订单号"));
		assertTrue(bubbles().contains("客服"));
		// polls and the fetch after sending overlap, yet each message is listed once
		world.run(3000);
		// The list inside cs_chat holds exactly 2 rows, the message and the reply, even after
		// another 3000 ms of polling.
		assertEquals(2, ((ListView) ((ViewGroup) page.findViewById(R.id.cs_chat)).getChildAt(0)).getAdapter().getCount());
	}

	@Test
	public void blankMessageIsNotSent() throws Exception {
		send("   ");
		assertEquals("ℹ 请输入内容", ShadowToast.getTextOfLatestToast());
		world.run(3000);
		// Even after 3000 ms nothing has reached the server.
		assertTrue(world.server.chat(AppConfig.tempKey).isEmpty());
	}

	private void send(String text) {
		((TextView) page.findViewById(R.id.cs_input)).setText(text);
		page.findViewById(R.id.cs_send).performClick();
	}

	private String bubbles() {
		return AppWorld.texts(page.findViewById(R.id.cs_chat));
	}
}
