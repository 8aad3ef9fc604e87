/*
 * Holds process-wide state in static fields: the Application set by sInit, a main-looper Handler
 * made on first use, and one shared ParamStack. The resource, asset, version and toast helpers all
 * read s_app, so sInit must run first; BaseActivity does this in onCreate.
 */
package teldaVex.RalleMex.JiBen;

import android.app.Application;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * 应用全局帮助类: 应用对象、资源、界面线程和全局参数栈.
 * 由 BaseActivity 在第一个页面创建时以应用对象初始化.
 */
public class AppHelper {
	private static Application s_app;
	private static Handler s_uiHandler;
	private static final ParamStack s_globalDataCache = new ParamStack();

	public static void sInit(Application app) {
		s_app = app;
	}

	public static Application sGetApp() {
		return s_app;
	}

	public static Resources getResources() {
		return s_app.getResources();
	}

	public static AssetManager getAssets() {
		return s_app.getAssets();
	}

	public static String getVersionName() {
		try {
			// Any failure, such as the package lookup throwing, gives an empty string instead of
			// an exception.
			return s_app.getPackageManager().getPackageInfo(s_app.getPackageName(), 0).versionName;
		} catch (Exception e) {
			return "";
		}
	}

	public static ParamStack sGetGlobalDataCache() {
		return s_globalDataCache;
	}

	public static boolean sIsUiThread() {
		return Looper.myLooper() == Looper.getMainLooper();
	}

	public static void sRunOnUiThread(Runnable runnable) {
		// The lock ensures only one Handler is created when several threads post at once; once set
		// it never changes, so the post itself runs outside the lock.
		synchronized (AppHelper.class) {
			if (s_uiHandler == null) {
				s_uiHandler = new Handler(Looper.getMainLooper());
			}
		}
		s_uiHandler.post(runnable);
	}

	/**
	 * 弹出提示, 可在任意线程调用.
	 */
	public static void showToast(final String msg, final boolean isLongDuration) {
		Runnable show = new Runnable() {
			public void run() {
				Toast.makeText(s_app, msg, isLongDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
			}
		};
		// On the UI thread the toast is shown at once; elsewhere it is posted, because Toast needs
		// a Looper thread.
		if (sIsUiThread()) {
			show.run();
		} else {
			sRunOnUiThread(show);
		}
	}
}
