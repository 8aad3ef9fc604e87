package host;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.TalmeTor.PrivacyPolicyActivity;
import com.TalmeTor.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import testing.AppWorld;

/**
 * Starts the app as its users start it: the launcher activity under Robolectric, with the server
 * stand-in running on this machine. Every screen the app opens is printed (activity and visible
 * texts) and drawn to target/screens/NN-Activity.png. The host gives the one tap a new user gives:
 * "同意" on the first-run privacy screen. Run it with
 * {@code mvn -q -B test -Dtest=AppHost -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppHost {
	@Rule
	public AppWorld world = new AppWorld();

	@Test
	public void run() throws Exception {
		world.open(SplashActivity.class, null);
		int shown = 0;
		// 200 rounds of 100 ms, plus 500 ms for each new page.
		for (int step = 0; step < 200; step++) {
			world.run(100);
			// Each page opened since the last round is shown once, in opening order. Pages opened
			// by a tap are picked up by the same loop.
			while (shown < world.opened.size()) {
				Activity page = world.opened.get(shown++);
				// Lets the new page lay out and load before it is drawn.
				world.run(500);
				show(page, shown);
				if (page instanceof PrivacyPolicyActivity) {
					System.out.println("-- tap \"同意\"");
					AppWorld.tap(page, "同意");
				}
			}
		}
		// The last page is drawn again, numbered one past the rest, to capture its final state.
		Activity last = world.opened.get(world.opened.size() - 1);
		show(last, shown + 1);
	}

	private static void show(Activity page, int number) throws Exception {
		View root = page.getWindow().getDecorView();
		System.out.println("== " + page.getClass().getName() + " " + AppWorld.texts(root));
		File dir = new File("target/screens");
		dir.mkdirs();
		// A view not yet laid out has size 0, which createBitmap rejects, hence the minimum of 1.
		Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// The two-digit number comes first so that the files sort in opening order.
		try (FileOutputStream out = new FileOutputStream(new File(dir, String.format("%02d-%s.png", number, page.getClass().getSimpleName())))) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
