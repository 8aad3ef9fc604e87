/*
 * Covers the paid query page for services 1010 and 2003 and the result page it leads to. open()
 * builds the page's extras the way the home screen would, by copying the matching entry from the
 * server's 8000 dataoC list. buyTenPoints() puts 10 points on the account by creating an 8014
 * order and marking it paid, and points() reads the balance back from 8007. The tests check that
 * local input checks stop a query with no charge, that server refusals come back as dialogs with
 * no charge, and that a successful query costs 3 points and opens VehicleResultActivity.
 */
package com.MiraBex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.GarviNix.VehicleResultActivity;
import com.SolviDex.AppConfig;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import teldaVex.Java.GongNeng.JSON.JsonHelper;
import testing.AppWorld;

/**
 * The paid look-up: the query page sends the form to the server stand-in, which checks it, charges
 * the service's points and answers; the result page shows the answer.
 */
@RunWith(RobolectricTestRunner.class)
public class DriverQueryTest {
	/**
	 * This VIN has a valid check digit; the refusal test changes its 9th character from 8 to 9 to
	 * make the digit wrong.
	 */
	private static final String VIN = "LSVAL41Z882104202";

	@Rule
	public AppWorld world = new AppWorld();

	@Before
	public void signUp() {
		// Each test starts with a new account whose key sits in AppConfig.tempKey, and open() and
		// points() send that key.
		AppConfig.tempKey = world.signUp("13800000001");
	}

	@Test
	public void violationQueryChargesThePriceAndOpensTheResultForThePlate() throws Exception {
		buyTenPoints();
		DriverQueryActivity page = open("1010");
		fillViolationForm(page, "B12345", VIN);
		page.agreementCheck.setChecked(true);
		AppWorld.tap(page, "立即查询");
		world.run(1000);

		// The newest opened page is the result page. Its intent carries the plate with the 粤
		// prefix and the server's answer in data, where a count of 0 means no violations.
		Activity shown = world.opened.get(world.opened.size() - 1);
		Intent result = shown.getIntent();
		assertEquals(VehicleResultActivity.class.getName(), result.getComponent().getClassName());
		assertEquals("粤B12345", result.getStringExtra("carno"));
		assertEquals("0", JsonHelper.getString(JsonHelper.getString(result.getStringExtra("data"), "result", ""), "count", ""));
		// The 10 points bought minus the 3 points this query costs leaves 7.
		assertEquals("7", points());
		assertTrue(AppWorld.texts(shown.getWindow().getDecorView()).contains("粤B12345"));
		assertTrue(AppWorld.texts(shown.getWindow().getDecorView()).contains("恭喜您，没有违章！"));
	}

	@Test
	public void inputChecksStopTheQueryBeforeAnyRequest() {
		buyTenPoints();
		DriverQueryActivity page = open("1010");
		fillViolationForm(page, "B12", VIN);
		page.agreementCheck.setChecked(true);
		AppWorld.tap(page, "立即查询");
		// B12 is too short; the message asks for a 5- to 6-character plate suffix.
		assertTrue(ShadowToast.getTextOfLatestToast().endsWith("请填写5-6位车牌后缀"));

		fillViolationForm(page, "B12345", VIN);
		page.agreementCheck.setChecked(false);
		AppWorld.tap(page, "立即查询");
		assertTrue(ShadowToast.getTextOfLatestToast().endsWith("请先阅读并同意《查询授权协议》"));
		// After idling, no activity has been started and the balance is still 10, so neither
		// rejected tap led to a charged query.
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(page).getNextStartedActivity());
		assertEquals("10", points());
	}

	@Test
	public void serverRefusalsAreShownAndCostNothing() throws Exception {
		// No points are bought in this test, so once the VIN is fixed the query is refused for
		// lack of the 3 points.
		DriverQueryActivity page = open("1010");
		// the 9th character of a VIN is its check digit
		fillViolationForm(page, "B12345", "LSVAL41Z982104202");
		page.agreementCheck.setChecked(true);
		AppWorld.tap(page, "立即查询");
		assertEquals("车架号校验位不正确", dialog());

		fillViolationForm(page, "B12345", VIN);
		AppWorld.tap(page, "立即查询");
		assertEquals("积分不足,本次查询需要3积分,请先充值", dialog());
		assertNull(world.find(VehicleResultActivity.class));

		// A service with state 0 shows its msg in a dialog as soon as the page opens, before any
		// query.
		Intent off = new Intent(RuntimeEnvironment.getApplication(), DriverQueryActivity.class).putExtra("TNumber", "2003")
				.putExtra("state", "0").putExtra("msg", "人像比对服务维护中,暂停使用");
		world.open(DriverQueryActivity.class, off);
		assertEquals("人像比对服务维护中,暂停使用", dialog());
	}

	@Test
	public void registrationResultNamesTheVehicleState() throws Exception {
		// Each pair holds a state code placed in the result's data and the label the page must
		// show for it.
		for (String[] state : new String[][] {{"L", "暂扣"}, {"O", "锁定"}}) {
			Intent intent = new Intent(RuntimeEnvironment.getApplication(), VehicleResultActivity.class).putExtra("TNumber", "1002")
					.putExtra("data", "{\"result\":{\"state\":\"" + state[0] + "\"}}");
			VehicleResultActivity result = world.open(VehicleResultActivity.class, intent);
			world.run(500);
			assertTrue(AppWorld.texts(result.getWindow().getDecorView()).contains("|车辆状态|" + state[1] + "|"));
		}
	}

	/** The page as the home screen opens it: with the service's 8000 dataoC entry. */
	private DriverQueryActivity open(String tNumber) {
		Bundle bundle = new Bundle();
		// Only the entry whose TNumber matches is copied; if none matches, the page opens with an
		// empty bundle.
		for (String service : JsonHelper.getStringArray(world.post("type", "8000", "tempkey", AppConfig.tempKey), "dataoC", null)) {
			if (JsonHelper.getString(service, "TNumber", "").equals(tNumber)) {
				for (String key : new String[] {"names", "TNumber", "state", "msg", "pingf", "jieshao", "biaoqian"}) {
					bundle.putString(key, JsonHelper.getString(service, key, ""));
				}
			}
		}
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DriverQueryActivity.class).putExtras(bundle);
		return world.open(DriverQueryActivity.class, intent);
	}

	private void fillViolationForm(DriverQueryActivity page, String plate, String vin) {
		page.plateInput.setText(plate);
		page.frameInput.setText(vin);
		page.engineInput.setText("K042618");
	}

	private void buyTenPoints() {
		// Creates a 10-point order through 8014 and marks its order number paid. The balance can
		// then read exactly 10 only because the account is new.
		world.server.markPaid(JsonHelper.getString(world.post("type", "8014", "tempkey", AppConfig.tempKey, "payid", "0", "oderid", "0", "money", "10", "yhqid", ""), "oderNumber", ""));
		assertEquals("10", points());
	}

	private String points() {
		// Reads money from the first row of the 8007 profile.
		return JsonHelper.getString(JsonHelper.getStringArray(world.post("type", "8007", "tempkey", AppConfig.tempKey), "dataoA", null)[0], "money", "");
	}

	/** The message of the info dialog the page shows once the server answered; the dialog is closed. */
	private String dialog() throws Exception {
		// The wait lets the server's answer arrive. The dialog is dismissed after the check, so a
		// later call fails its isShowing check unless a new dialog has appeared.
		world.run(1000);
		AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(latest.isShowing());
		latest.dismiss();
		return shadowOf(latest).getMessage().toString();
	}
}
