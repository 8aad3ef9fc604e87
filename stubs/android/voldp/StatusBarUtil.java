/*
 * Stand-in for the status-bar helper that the visual-programming tool bundles as android.voldp
 * (served by no registry): a transparent or coloured status bar for an activity.
 */
package android.voldp;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {
	// 状态栏占位视图与半透明遮罩视图的 id
	public static int FAKE_STATUS_BAR_VIEW_ID = View.generateViewId();
	public static int FAKE_TRANSLUCENT_VIEW_ID = View.generateViewId();

	/**
	 * 透明状态栏, 页面背景延伸到状态栏下, 再盖一层透明度为 statusBarAlpha(0-255) 的黑色.
	 * 保留已设置的浅色状态栏图标标志.
	 */
	public static void setTranslucent(Activity activity, int statusBarAlpha) {
		Window window = activity.getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		View decor = window.getDecorView();
		decor.setSystemUiVisibility(decor.getSystemUiVisibility()
				| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
		window.setStatusBarColor(Color.argb(statusBarAlpha, 0, 0, 0));
	}

	/**
	 * 状态栏颜色, 按 statusBarAlpha(0-255) 加深.
	 */
	public static void setColor(Activity activity, int color, int statusBarAlpha) {
		Window window = activity.getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		float keep = 1 - statusBarAlpha / 255f;
		window.setStatusBarColor(Color.rgb((int) (Color.red(color) * keep), (int) (Color.green(color) * keep),
				(int) (Color.blue(color) * keep)));
	}
}
