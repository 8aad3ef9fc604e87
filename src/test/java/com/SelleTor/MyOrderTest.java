package com.SelleTor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.SolviDex.AppConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import teldaVex.Java.GongNeng.JSON.JsonHelper;
import testing.AppWorld;

/** The four record lists of "我的": purchase orders, orders, to review and the reward log. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderTest {
	@Rule
	public AppWorld world = new AppWorld();

	/** Opens list index as the profile menu does and returns its texts. */
	static String list(AppWorld world, int index, String names) throws Exception {
		// index picks the list: 0 purchase orders, 1 orders, 2 to review, 3 reward log. names is
		// the title shown after 我的.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class).putExtra("index", index).putExtra("names", names);
		MyOrderActivity page = world.open(MyOrderActivity.class, intent);
		world.run(1000);
		return AppWorld.texts(page.getWindow().getDecorView());
	}

	/** Buys 30 points (+3) with Alipay and spends 2 of them on a query of service 2004; returns {order, query}. */
	static String[] buyAndQuery(AppWorld world) {
		// Alipay (payid 1) for money 30. The order number in the reply is then marked paid.
		String reply = world.post("type", "8014", "tempkey", AppConfig.tempKey, "payid", "1", "oderid", "0", "money", "30", "yhqid", "");
		String order = JsonHelper.getString(reply, "oderNumber", "");
		world.server.markPaid(order);
		return new String[] {order, world.server.addQuery(AppConfig.tempKey, "2004", 2)};
	}

	@Test
	public void eachListShowsTheUsersRecordsOnce() throws Exception {
		AppConfig.tempKey = world.signUp("13800000028");
		String[] made = buyAndQuery(world);
		// Adds the row that the reward-log list expects.
		world.post("type", "8019", "tempkey", AppConfig.tempKey);

		// Each row gives the title, a text that must appear exactly once, and a further text that
		// must appear.
		String[][] expected = {
				{"订购记录", "交易单号:" + made[0] + "|交易时间:", "|+30|赠:3|"},
				{"订单记录", "失信人查询|交易编号:" + made[1] + "|交易时间:", "|-2|已成功|"},
				{"我要评价", "失信人查询|好评送积分|消费|-2|立即评价|交易日期: ", "|待评价|"},
				{"奖励流水", "|分享应用奖励+5积分|", ""}};
		for (int i = 0; i < 4; i++) {
			String shown = list(world, i, expected[i][0]);
			assertTrue(shown, shown.startsWith("我的" + expected[i][0] + "|") && shown.contains(expected[i][2]));
			// 每条记录只列一次
			assertEquals(shown, 1, shown.split(java.util.regex.Pattern.quote(expected[i][1]), -1).length - 1);
		}
	}
}
