package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.TalmeTor.PrivacyPolicyActivity;
import com.TalmeTor.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.AppServer;

/**
 * Starts the app as its users start it: the launcher activity under Robolectric, with the server
 * stand-in running on this machine. Every screen the app opens is printed (activity and visible
 * texts) and drawn to target/screens/NN-Activity.png. The host gives the one tap a new user gives:
 * "agree" on the first-run privacy screen. Run it with
 * {@code mvn -q -B test -Dtest=AppHost -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppHost {
	private int shown;

	@Test
	public void run() throws Exception {
		AppServer server = new AppServer();
		server.start(0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
		try {
			Application app = RuntimeEnvironment.getApplication();
			Activity current = Robolectric.buildActivity(SplashActivity.class).setup().get();
			show(current);
			for (int step = 0; step < 200; step++) {
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
				Thread.sleep(20);
				Intent next = shadowOf(current).getNextStartedActivity();
				if (next == null) {
					next = shadowOf(app).getNextStartedActivity();
				}
				if (next != null && next.getComponent() == null) {
					com.TalmeTor.StartPathTest.answerPermissions(current);
				} else if (next != null) {
					@SuppressWarnings("unchecked")
					Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
					Activity opened = Robolectric.buildActivity(type, next).setup().get();
					shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
					show(opened);
					if (opened instanceof PrivacyPolicyActivity) {
						tap(opened, "同意");
					} else {
						current = opened;
					}
				}
			}
			show(current);
		} finally {
			server.stop();
		}
	}

	private void show(Activity activity) throws Exception {
		View root = activity.getWindow().getDecorView();
		List<String> texts = new ArrayList<String>();
		collect(root, texts);
		System.out.println("== " + activity.getClass().getName() + " " + texts);
		File dir = new File("target/screens");
		dir.mkdirs();
		int w = root.getWidth() > 0 ? root.getWidth() : 360;
		int h = root.getHeight() > 0 ? root.getHeight() : 640;
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File png = new File(dir, String.format("%02d-%s.png", ++shown, activity.getClass().getSimpleName()));
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	private static void collect(View view, List<String> texts) {
		if (!view.isShown()) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}

	private static void tap(Activity activity, String text) {
		ArrayList<View> found = new ArrayList<View>();
		activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		System.out.println("-- tap \"" + text + "\"");
		View view = null;
		for (View v : found) {
			if (((TextView) v).getText().toString().equals(text)) {
				view = v;
			}
		}
		while (!view.hasOnClickListeners()) {
			view = (View) view.getParent();
		}
		view.performClick();
	}
}
