package testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.SolviDex.AppConfig;
import com.TalmeTor.PrivacyPolicyActivity;
import com.TalmeTor.SplashActivity;
import com.lzy.okgo.model.HttpParams;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import server.AppServer;
import teldaVex.Java.GongNeng.JSON.JsonHelper;
import teldaVex.RalleMex.JiBen.AppHelper;
import teldaVex.RalleMex.WangLao.OKHTTPFangWen.OkGoRequester;

/**
 * What a job test runs in: the server stand-in on this machine (the app reaches it through the
 * JVM proxy settings) and the device, which opens every screen the app starts, answers permission
 * requests as the system does and lets the test tap texts.
 */
public class AppWorld extends ExternalResource {
	public AppServer server;
	public final List<Activity> opened = new ArrayList<Activity>();

	@Override
	protected void before() throws Exception {
		server = new AppServer();
		// Port 0 takes a free port, read back through port() for the proxy.
		server.start(0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
		AppHelper.sInit(RuntimeEnvironment.getApplication());
		// the app's globals outlive a test in the same JVM
		AppConfig.deviceId = "";
		AppConfig.tempKey = "";
		AppConfig.isReady = false;
		AppConfig.isDebugMode = false;
		AppConfig.isVerified = false;
	}

	@Override
	protected void after() {
		// tempKey is cleared on the way out as well as on the way in.
		AppConfig.tempKey = "";
		server.stop();
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	/** Sends one of the app's form requests the way its screens do and returns the reply's section. */
	public String post(String... fields) {
		HttpParams params = new HttpParams();
		// Fields come in key, value pairs; an odd count throws when fields[i + 1] is read.
		for (int i = 0; i < fields.length; i += 2) {
			params.put(fields[i], fields[i + 1], false);
		}
		Object body = new OkGoRequester().requestSync("http://api.service.example:12566/", 1, params, null, -1, -1,
				null, false, false, null, null, null, null).body();
		// The reply's section is the member named by the second field, the type: post("type",
		// "8001", ...) reads "8001", and a missing member gives "".
		return JsonHelper.getString(String.valueOf(body), fields[1], "");
	}

	/** Registers a user (8001) and returns the session key the app would keep. */
	public String signUp(String phone) {
		return JsonHelper.getString(post("type", "8001", "phone", phone, "password", "123456"), "tempkey", "");
	}

	/** Opens a screen as the app would start it. */
	public <T extends Activity> T open(Class<T> type, Intent intent) {
		T page = Robolectric.buildActivity(type, intent).setup().get();
		opened.add(page);
		return page;
	}

	/** Launches the app and lets it run; a new user's one tap is "agree" on the consent screen. */
	public void launch(int millis) throws Exception {
		open(SplashActivity.class, null);
		// The consent screen is checked every 500 ms, rounded up: 1200 ms runs three rounds, 1500
		// ms in all. A finishing screen is not tapped again.
		for (int t = 0; t < millis; t += 500) {
			run(500);
			PrivacyPolicyActivity consent = find(PrivacyPolicyActivity.class);
			if (consent != null && !consent.isFinishing()) {
				tap(consent, "同意");
			}
		}
	}

	/** Lets the app run for the given time, opening every screen it starts. */
	public void run(int millis) throws Exception {
		for (int t = 0; t < millis; t += 100) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			// The real-time sleep gives the server and network threads time to answer.
			Thread.sleep(10);
			// Iterates over a copy, because open() adds to the list during the loop; each screen
			// hands over at most one started intent per step.
			for (Activity from : new ArrayList<Activity>(opened)) {
				Intent next = shadowOf(from).getNextStartedActivity();
				// A started intent without a component is taken as a permission request.
				if (next != null && next.getComponent() == null) {
					answerPermissions(from);
				} else if (next != null) {
					open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
				}
			}
		}
	}

	/** The system answers a permission request: what the app holds is granted, the rest denied. */
	public static void answerPermissions(Activity from) {
		ShadowActivity.PermissionsRequest request = shadowOf(from).getLastRequestedPermission();
		int[] results = new int[request.requestedPermissions.length];
		for (int i = 0; i < results.length; i++) {
			// checkSelfPermission gives PERMISSION_GRANTED or PERMISSION_DENIED, the same codes
			// the result array uses.
			results[i] = from.checkSelfPermission(request.requestedPermissions[i]);
		}
		from.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
	}

	/** The last opened screen of that type, or null. */
	public <T extends Activity> T find(Class<T> type) {
		T found = null;
		for (Activity a : opened) {
			if (type.isInstance(a)) {
				// The last match wins, so this is the most recently opened screen of the type.
				found = type.cast(a);
			}
		}
		return found;
	}

	/** Taps the text on the page (the nearest view that takes clicks). */
	public static void tap(Activity page, String text) {
		ArrayList<View> views = new ArrayList<View>();
		page.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
		View view = null;
		for (View v : views) {
			// findViewsWithText also matches parts of texts; only an exact text is kept, the last
			// one winning. With no exact match, view stays null and the climb below throws.
			if (((TextView) v).getText().toString().equals(text)) {
				view = v;
			}
		}
		// The text view itself often takes no clicks, so the nearest ancestor that does gets the
		// tap.
		while (!view.hasOnClickListeners()) {
			view = (View) view.getParent();
		}
		view.performClick();
	}

	/** Taps the row or cell showing the text in a list or grid of the page. */
	public static void tapItem(Activity page, String text) {
		ArrayList<View> views = new ArrayList<View>();
		page.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
		// Unlike tap, this takes the first view whose text contains the given one.
		View item = views.get(0);
		while (!(item.getParent() instanceof AdapterView)) {
			item = (View) item.getParent();
		}
		AdapterView<?> list = (AdapterView<?>) item.getParent();
		list.performItemClick(item, list.getPositionForView(item), 0);
	}

	/** Every text shown on the page, each followed by '|'. */
	public static String texts(View view) {
		StringBuilder all = new StringBuilder();
		// isShown also checks the ancestors, so texts inside hidden groups are left out; buttons
		// and edit fields count as TextViews.
		if (view.isShown() && view instanceof TextView) {
			all.append(((TextView) view).getText()).append('|');
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				all.append(texts(((ViewGroup) view).getChildAt(i)));
			}
		}
		return all.toString();
	}
}
