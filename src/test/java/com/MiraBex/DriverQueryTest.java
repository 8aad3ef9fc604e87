package com.MiraBex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.GarviNix.VehicleResultActivity;
import com.SolviDex.AppConfig;
import com.lzy.okgo.model.HttpParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.AppServer;
import teldaVex.Java.GongNeng.JSON.JsonHelper;
import teldaVex.RalleMex.JiBen.AppHelper;
import teldaVex.RalleMex.WangLao.OKHTTPFangWen.OkGoRequester;

/**
 * The paid look-up: the query page sends the form to the server stand-in, which checks it, charges
 * the service's points and answers; the result page shows the answer.
 */
@RunWith(RobolectricTestRunner.class)
public class DriverQueryTest {
	private static final String API = "http://api.service.example:12566";
	private static final String VIN = "LSVAL41Z882104202";

	private AppServer server;

	@Before
	public void signUp() throws Exception {
		server = new AppServer();
		server.start(0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
		AppHelper.sInit(RuntimeEnvironment.getApplication());
		AppConfig.tempKey = JsonHelper.getString(post("8001", "phone", "13800000001", "password", "123456"), "tempkey", "");
	}

	@After
	public void stopServer() {
		AppConfig.tempKey = "";
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		server.stop();
	}

	@Test
	public void violationQueryChargesThePriceAndOpensTheResultForThePlate() {
		buyTenPoints();
		DriverQueryActivity page = open("1010");
		fillViolationForm(page, "B12345", VIN);
		page.agreementCheck.setChecked(true);
		click(page, "立即查询");

		Intent result = awaitStart(page);
		assertEquals(VehicleResultActivity.class.getName(), result.getComponent().getClassName());
		assertEquals("粤B12345", result.getStringExtra("carno"));
		assertEquals("0", JsonHelper.getString(JsonHelper.getString(result.getStringExtra("data"), "result", ""), "count", ""));
		assertEquals("7", points());

		Activity shown = Robolectric.buildActivity(VehicleResultActivity.class, result).setup().get();
		assertTrue(texts(shown.getWindow().getDecorView()).contains("粤B12345"));
		assertTrue(texts(shown.getWindow().getDecorView()).contains("恭喜您，没有违章！"));
	}

	@Test
	public void inputChecksStopTheQueryBeforeAnyRequest() {
		buyTenPoints();
		DriverQueryActivity page = open("1010");
		fillViolationForm(page, "B12", VIN);
		page.agreementCheck.setChecked(true);
		click(page, "立即查询");
		assertTrue(ShadowToast.getTextOfLatestToast().endsWith("请填写5-6位车牌后缀"));

		fillViolationForm(page, "B12345", VIN);
		page.agreementCheck.setChecked(false);
		click(page, "立即查询");
		assertTrue(ShadowToast.getTextOfLatestToast().endsWith("请先阅读并同意《查询授权协议》"));
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(page).getNextStartedActivity());
		assertEquals("10", points());
	}

	@Test
	public void serverRefusalsAreShownAndCostNothing() throws Exception {
		DriverQueryActivity page = open("1010");
		// the 9th character of a VIN is its check digit
		fillViolationForm(page, "B12345", "LSVAL41Z982104202");
		page.agreementCheck.setChecked(true);
		click(page, "立即查询");
		assertEquals("车架号校验位不正确", awaitDialog());

		fillViolationForm(page, "B12345", VIN);
		click(page, "立即查询");
		assertEquals("积分不足,本次查询需要3积分,请先充值", awaitDialog());
		assertNull(shadowOf(page).getNextStartedActivity());

		open("2003");
		assertEquals("人像比对服务维护中,暂停使用", awaitDialog());
	}

	/** The page as the home screen opens it: with the service's 8000 dataoC entry. */
	private DriverQueryActivity open(String tNumber) {
		Bundle bundle = new Bundle();
		for (String service : JsonHelper.getStringArray(post("8000"), "dataoC", null)) {
			if (JsonHelper.getString(service, "TNumber", "").equals(tNumber)) {
				for (String key : new String[] {"names", "TNumber", "state", "msg", "pingf", "jieshao", "biaoqian"}) {
					bundle.putString(key, JsonHelper.getString(service, key, ""));
				}
			}
		}
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DriverQueryActivity.class).putExtras(bundle);
		return Robolectric.buildActivity(DriverQueryActivity.class, intent).setup().get();
	}

	private void fillViolationForm(DriverQueryActivity page, String plate, String vin) {
		page.plateInput.setText(plate);
		page.frameInput.setText(vin);
		page.engineInput.setText("K042618");
	}

	private void buyTenPoints() {
		server.markPaid(JsonHelper.getString(post("8014", "payid", "0", "oderid", "0", "money", "10", "yhqid", ""), "oderNumber", ""));
		assertEquals("10", points());
	}

	private String points() {
		return JsonHelper.getString(JsonHelper.getStringArray(post("8007"), "dataoA", null)[0], "money", "");
	}

	/** A request of the given type with the session, as the screens send it; returns the type's section. */
	private String post(String type, String... fields) {
		HttpParams params = new HttpParams();
		params.put("type", type, false);
		params.put("tempkey", AppConfig.tempKey, false);
		for (int i = 0; i < fields.length; i += 2) {
			params.put(fields[i], fields[i + 1], false);
		}
		String body = (String) new OkGoRequester().requestSync(API, 1, params, null, -1, -1, null, false, false, null, null, null, null).body();
		return JsonHelper.getString(body, type, "");
	}

	private static void click(Activity page, String label) {
		assertTrue(find(page.getWindow().getDecorView(), label).performClick());
	}

	private static View find(View view, String label) {
		if (view instanceof TextView && ((TextView) view).getText().toString().equals(label)) {
			return view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = find(((ViewGroup) view).getChildAt(i), label);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	private static String texts(View view) {
		StringBuilder all = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "\n" : "");
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			all.append(texts(((ViewGroup) view).getChildAt(i)));
		}
		return all.toString();
	}

	private static Intent awaitStart(Activity page) {
		for (int i = 0; i < 100; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Intent started = shadowOf(page).getNextStartedActivity();
			if (started != null) {
				return started;
			}
			sleep();
		}
		throw new AssertionError("no page started");
	}

	/** The message of the info dialog shown next (not the loading dialog); the dialog is closed. */
	private static String awaitDialog() {
		for (int i = 0; i < 100; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
			if (latest != null && latest.isShowing() && !(latest instanceof ProgressDialog)) {
				latest.dismiss();
				return shadowOf(latest).getMessage().toString();
			}
			sleep();
		}
		throw new AssertionError("no dialog shown");
	}

	private static void sleep() {
		try {
			Thread.sleep(50);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}
}
