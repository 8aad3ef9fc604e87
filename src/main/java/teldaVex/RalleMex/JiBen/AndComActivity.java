package teldaVex.RalleMex.JiBen;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.TalmeTor.R;

import teldaVex.Java.JiBen.StringUtils;

/**
 * 活动（Activity）操作工具类
 * 
 * <p>
 * 职责：
 * - 提供Activity相关的便捷操作方法
 * - 处理Activity的启动、结束、对话框、过渡动画等
 * </p>
 * 
 * <p>
 * 设计原则：
 * - 自动检测UI线程，未在UI线程时自动切换
 * - 捕获异常，避免应用崩溃
 * - 提供常用的Activity操作封装
 * </p>
 */
public class AndComActivity {

	/**
	 * This is the extra key under which the ParamStack index is passed to the started activity.
	 */
	private static final String cs_strActivityLoadParams = "@activity_params";


	/**
	 * Dialog text and icons are resource IDs, resolved when the dialog is built.
	 */
	private static final int OK_BUTTON_TEXT = R.string.rg_n5698;
	private static final int INFO_ICON = R.drawable.info_icon;
	private static final int INFO_TITLE = R.string.rg_n5703;
	private static final int ERROR_ICON = R.drawable.error_icon;
	private static final int ERROR_TITLE = R.string.rg_n5708;
	private static final int WARN_ICON = R.drawable.warn_icon;
	private static final int WARN_TITLE = R.string.rg_n5713;

	/**
	 * These animation IDs are picked in pairs by overrideTransition.
	 */
	private static final int ANIM_ALPHA_IN = R.anim.alpha_in;
	private static final int ANIM_ALPHA_OUT = R.anim.alpha_out;
	private static final int ANIM_SLIDE_IN_BOTTOM = R.anim.slide_in_bottom;
	private static final int ANIM_SLIDE_IN_LEFT = R.anim.slide_in_left;
	private static final int ANIM_SLIDE_IN_RIGHT = R.anim.slide_in_right;
	private static final int ANIM_SLIDE_IN_TOP = R.anim.slide_in_top;
	private static final int ANIM_SLIDE_OUT_BOTTOM = R.anim.slide_out_bottom;
	private static final int ANIM_SLIDE_OUT_LEFT = R.anim.slide_out_left;
	private static final int ANIM_SLIDE_OUT_RIGHT = R.anim.slide_out_right;
	private static final int ANIM_SLIDE_OUT_TOP = R.anim.slide_out_top;
	private static final int ANIM_ZOOM_IN = R.anim.zoom_in;
	private static final int ANIM_ZOOM_OUT = R.anim.zoom_out;
	private static final int ANIM_ROTATE_OUT = R.anim.rotate_out;

	/**
	 * 前景颜色属性常量
	 * 
	 * <p>
	 * 说明：Android 默认前景颜色属性，用于获取主题前景颜色
	 * </p>
	 */
	
	 public static final int COLOR_FOREGROUND_ATTR =
	 android.R.attr.colorForeground;
	 
	/**
	 * 背景颜色属性常量
	 * 
	 * <p>
	 * 说明：Android 默认背景颜色属性，用于获取主题背景颜色
	 * </p>
	 */
	 public static final int COLOR_BACKGROUND_ATTR =
	 android.R.attr.colorBackground;

	/**
	 * 启动新的 Activity（实现）
	 * 
	 * <p>
	 * 功能说明：
	 * 1. 创建 Intent 并设置目标 Activity
	 * 2. 设置 Intent Flags
	 * 3. 传递 Bundle 参数
	 * 4. 通过全局缓存传递对象参数
	 * 5. 启动 Activity（支持 startActivityForResult）
	 * </p>
	 * 
	 * <p>
	 * 注意事项：
	 * - 如果启动失败，会清理已分配的缓存项
	 * - 对象参数存入全局数据缓存，Intent 中只放入其索引
	 * </p>
	 * 
	 * @param context 上下文对象
	 * @param clsActivity 目标 Activity 类
	 * @param bundle 附加的 Bundle 数据（可选）
	 * @param nRequestCode 请求码（用于 startActivityForResult，0 表示使用 startActivity）
	 * @param nAddFlags 附加的 Intent Flags
	 * @param objParams 附加的对象参数（可变参数，可选）
	 * @return true表示启动成功，false表示启动失败
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public static boolean _sStartNewActivity(Context context, Class clsActivity, Bundle bundle,
			int nRequestCode, int nAddFlags, Object... objParams) {
		boolean flag = false;
		ParamStack objStack = AppHelper.sGetGlobalDataCache();
		// nIndex stays 0 unless Push succeeds, so a failure before any Push calls Remove(0).
		int nIndex = 0;
		try {
			Intent intent = new Intent(context, clsActivity);
			if (nAddFlags != 0) {
				intent.addFlags(nAddFlags);
			}
			if (bundle != null) {
				intent.putExtras(bundle);
			}
			// With null or empty objParams nothing is pushed and no "@activity_params" extra is
			// added.
			if (objParams == null || objParams.length <= 0) {
				nIndex = 0;
			} else {
				nIndex = objStack.Push(objParams);
				intent.putExtra(cs_strActivityLoadParams, nIndex);
			}
			// 仅当有请求码且 context 是 Activity 时才等待结果
			if (nRequestCode == 0 || !(context instanceof Activity)) {
				// Starting from a non-Activity context without FLAG_ACTIVITY_NEW_TASK in nAddFlags
				// can throw; the catch then returns false.
				context.startActivity(intent);
			} else {
				((Activity)context).startActivityForResult(intent, nRequestCode);
			}
			flag = true;
		} catch (Exception exception) {
			// 启动失败时，清理已分配的全局缓存项
			objStack.Remove(nIndex);
		}
		return flag;
	}

    /**
     * 设置状态栏是否为浅色模式
     *
     * <p>
     * 功能说明：
     * 1. 仅在 API 级别高于 23 时生效
     * 2. 控制状态栏图标和文字的颜色（黑色或白色）
     * </p>
     *
     * @param activity 目标 Activity
     * @param isLight true 表示状态栏为浅色模式（图标深色），false 表示深色模式（图标浅色）
     */
    public static void setLightStatusBar(Activity activity, boolean isLight) {
        // This runs only on API 24 and above; on API 23 or lower nothing changes.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if (isLight) {
                // setSystemUiVisibility replaces all flags rather than adding one; passing 0 also
                // clears any other system UI flags.
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                activity.getWindow().getDecorView().setSystemUiVisibility(0);
            }
        }
    }


	/**
	 * 设置结果值并带上数据
	 * 
	 * <p>
	 * 功能说明：
	 * 1. 创建 Intent 并放入 Bundle 数据
	 * 2. 调用 setResult() 返回结果给调用者
	 * </p>
	 * 
	 * @param activity 目标 Activity
	 * @param nResultCode 结果代码
	 * @param bundle 要返回的 Bundle 数据
	 */
	public static void setResultWithExtras(Activity activity, int nResultCode, Bundle bundle) {
		Intent intent = new Intent();
		intent.putExtras(bundle);
		activity.setResult(nResultCode, intent);
	}

	/**
	 * 结束指定的 Activity（线程安全）
	 * 
	 * <p>
	 * 功能说明：
	 * 1. 检查当前线程，如果在 UI 线程则直接执行，否则切换到 UI 线程
	 * 2. 执行 activity.finish()
	 * 3. 捕获异常，避免应用崩溃
	 * </p>
	 * 
	 * @param activity 要结束的 Activity
	 */
	public static void finishActivity(Activity activity) {
		// When called off the UI thread, finish() is posted and runs later. Exceptions are
		// swallowed in both paths.
		if (AppHelper.sIsUiThread()) {
			try {
				activity.finish();
			} catch (Exception e) {
			}
		} else {
			final Activity btActivity = activity;
			AppHelper.sRunOnUiThread(new Runnable() {
				@Override
				public void run() {
					try {
						btActivity.finish();
					} catch (Exception e) {
					}
				}
			});
		}
	}

	/**
	 * 结束当前 Activity 并设置过渡动画
	 * 
	 * <p>
	 * 功能说明：
	 * 1. 调用 finishActivity() 结束 Activity
	 * 2. 调用 overrideTransition() 设置过渡动画
	 * </p>
	 * 
	 * @param activity 目标 Activity
	 * @param nTransanimID 过渡动画类型（参见 overrideTransition）
	 */
	public static void finishWithTransition(Activity activity, int nTransanimID) {
		// overridePendingTransition only takes effect right after finish(), so the two calls must
		// stay in this order.
		finishActivity(activity);
		overrideTransition(activity, nTransanimID);
	}

	/**
	 * 显示警告对话框（线程安全）
	 * 
	 * <p>
	 * 功能说明：
	 * 1. 显示包含图标、消息和标题的对话框
	 * 2. 包含一个肯定按钮
	 * 3. 检查当前线程，如果在 UI 线程则直接执行，否则切换到 UI 线程
	 * 4. 捕获异常，避免应用崩溃
	 * </p>
	 * 
	 * @param activity 目标 Activity
	 * @param nIconID 图标资源 ID
	 * @param strMessage 消息文本
	 * @param strTitle 标题文本
	 */
	public static void showAlertDialog(Activity activity, int nIconID, String strMessage, String strTitle) {
		final Activity objActivity = activity;
		final String msg = strMessage;
		final String title = strTitle;
		// The drawable is resolved on the calling thread. A null result means the dialog has no
		// icon.
		final Drawable objDrawable = DimensionUtils.getDrawableOrNull(nIconID);
		if (AppHelper.sIsUiThread()) {
			try {
				AlertDialog.Builder builder = new AlertDialog.Builder(activity);
				// The positive button has a null listener, so tapping it only dismisses the
				// dialog.
				builder.setIcon(objDrawable).setPositiveButton(OK_BUTTON_TEXT, null).setTitle(title).setMessage(msg)
						.show();
			} catch (Exception exception) {
			}
		} else {
			AppHelper.sRunOnUiThread(new Runnable() {
				@Override
				public void run() {
					try {
						AlertDialog.Builder builder = new AlertDialog.Builder(objActivity);
						builder.setIcon(objDrawable).setPositiveButton(OK_BUTTON_TEXT, null).setTitle(title)
								.setMessage(msg).show();
					} catch (Exception exception) {
					}
				}
			});
		}
	}

	/**
	 * 显示信息对话框
	 * 
	 * <p>
	 * 功能说明：
	 * 1. 显示带有信息图标的对话框
	 * 2. 使用预定义的信息图标和标题
	 * </p>
	 * 
	 * @param activity 目标 Activity
	 * @param strMessage 消息文本
	 */
	public static void showInfoDialog(Activity activity, String strMessage) {
		// If the title string cannot be read, the title is empty.
		showAlertDialog(activity, INFO_ICON, strMessage, DimensionUtils.getStringOrDefault(INFO_TITLE, ""));
	}

	/**
	 * 显示错误对话框
	 * 
	 * <p>
	 * 功能说明：
	 * 1. 显示带有错误图标的对话框
	 * 2. 使用预定义的错误图标和标题
	 * </p>
	 * 
	 * @param activity 目标 Activity
	 * @param strMessage 消息文本
	 */
	public static void showErrorDialog(Activity activity, String strMessage) {
		showAlertDialog(activity, ERROR_ICON, strMessage, DimensionUtils.getStringOrDefault(ERROR_TITLE, ""));
	}

	/**
	 * 显示警告对话框
	 * 
	 * <p>
	 * 功能说明：
	 * 1. 显示带有警告图标的对话框
	 * 2. 使用预定义的警告图标和标题
	 * </p>
	 * 
	 * @param activity 目标 Activity
	 * @param strMessage 消息文本
	 */
	public static void showWarnDialog(Activity activity, String strMessage) {
		showAlertDialog(activity, WARN_ICON, strMessage, DimensionUtils.getStringOrDefault(WARN_TITLE, ""));
	}

	/**
	 * 将 Activity 移至后台（线程安全）
	 * 
	 * <p>
	 * 功能说明：
	 * 1. 检查当前线程，如果在 UI 线程则直接执行，否则切换到 UI 线程
	 * 2. 调用 moveTaskToBack(true) 将 Activity 移至后台
	 * 3. 捕获异常，避免应用崩溃
	 * </p>
	 * 
	 * @param activity 目标 Activity
	 */
	public static void moveToBackground(Activity activity) {
		if (AppHelper.sIsUiThread()) {
			try {
				activity.moveTaskToBack(true);
			} catch (Exception e) {
			}
		} else {
			final Activity btActivity = activity;
			AppHelper.sRunOnUiThread(new Runnable() {
				@Override
				public void run() {
					try {
						btActivity.moveTaskToBack(true);
					} catch (Exception e) {
					}
				}
			});
		}
	}

	/**
	 * 设置全屏模式
	 * 
	 * <p>
	 * 功能说明：
	 * 1. 隐藏窗口标题栏
	 * 2. 如果启用全屏，设置窗口标志为全屏
	 * </p>
	 * 
	 * <p>
	 * 注意事项：
	 * - 捕获所有异常，避免应用崩溃
	 * </p>
	 * 
	 * @param activity 目标 Activity
	 * @param fullScreen true 表示同时启用全屏，false 表示只隐藏标题栏
	 */
	public static void setFullScreenMode(Activity activity, boolean fullScreen) {
		try {
			// requestWindowFeature throws if called after setContentView; that exception is
			// swallowed, so the whole call has no effect.
			activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
			if (fullScreen && activity.getWindow() != null) {
				activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
						WindowManager.LayoutParams.FLAG_FULLSCREEN);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * 覆盖过渡动画（线程安全）
	 * 
	 * <p>
	 * 功能说明：
	 * 1. 根据过渡动画类型选择进入和退出动画资源
	 * 2. 检查当前线程，如果在 UI 线程则直接执行，否则切换到 UI 线程
	 * 3. 调用 overridePendingTransition() 设置过渡动画
	 * 4. 捕获异常，避免应用崩溃
	 * </p>
	 * 
	 * @param activity 目标 Activity
	 * @param nTransanimID 过渡动画类型（其他值不做处理）：
	 *            <ul>
	 *            <li>1: 从左侧滑入/右侧滑出</li>
	 *            <li>2: 从右侧滑入/左侧滑出</li>
	 *            <li>3: 从顶部滑入/底部滑出</li>
	 *            <li>4: 从底部滑入/顶部滑出</li>
	 *            <li>5: 缩放进入/缩放退出</li>
	 *            <li>6: 淡入/淡出</li>
	 *            <li>7: 旋转退出（无进入动画）</li>
	 *            </ul>
	 */
	public static void overrideTransition(Activity activity, int nTransanimID) {
		final Activity objActivity = activity;
		int i;
		int j;
		// An ID outside 1 to 7 returns here, before any thread switch.
		if (nTransanimID == 1) {
			j = ANIM_SLIDE_IN_LEFT;
			i = ANIM_SLIDE_OUT_RIGHT;
		} else if (nTransanimID == 2) {
			j = ANIM_SLIDE_IN_RIGHT;
			i = ANIM_SLIDE_OUT_LEFT;
		} else if (nTransanimID == 3) {
			j = ANIM_SLIDE_IN_TOP;
			i = ANIM_SLIDE_OUT_BOTTOM;
		} else if (nTransanimID == 4) {
			j = ANIM_SLIDE_IN_BOTTOM;
			i = ANIM_SLIDE_OUT_TOP;
		} else if (nTransanimID == 5) {
			j = ANIM_ZOOM_IN;
			i = ANIM_ZOOM_OUT;
		} else if (nTransanimID == 6) {
			j = ANIM_ALPHA_IN;
			i = ANIM_ALPHA_OUT;
		} else if (nTransanimID == 7) {
			// An enter animation of 0 means no enter animation.
			j = 0;
			i = ANIM_ROTATE_OUT;
		} else {
			return;
		}
		final int nEnterAnim = j;
		final int nExitAnim = i;
		if (AppHelper.sIsUiThread()) {
			try {
				objActivity.overridePendingTransition(nEnterAnim, nExitAnim);
			} catch (Exception exception) {
			}
		} else {
			AppHelper.sRunOnUiThread(new Runnable() {
				@Override
				public void run() {
					try {
						objActivity.overridePendingTransition(nEnterAnim, nExitAnim);
					} catch (Exception exception) {
					}
				}
			});
		}
	}

	/**
	 * 分享文本
	 * 
	 * <p>
	 * 功能说明：
	 * 1. 创建 ACTION_SEND Intent
	 * 2. 设置文本内容和主题
	 * 3. 如果指定了包名，限制分享目标应用
	 * 4. 显示分享选择对话框（ACTION_CHOOSER）
	 * 5. 捕获异常，避免应用崩溃
	 * </p>
	 * 
	 * <p>
	 * 注意事项：
	 * - MIME 类型固定为 "text/plain"
	 * </p>
	 * 
	 * @param activity 目标 Activity
	 * @param strText 要分享的文本内容
	 * @param strSubject 分享主题
	 * @param strTitle 选择对话框标题
	 * @param packageName 限制分享目标应用的包名（如果为空，显示所有可用应用）
	 */
	public static void shareText(Activity activity, String strText, String strSubject, String strTitle, String packageName) {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_SEND);

		// 指定了包名时只分享到该应用
		if (!StringUtils.isEmpty(packageName)) {
			// A null or empty packageName leaves the intent open to all apps that accept
			// text/plain.
			intent.setPackage(packageName);
		}

		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, strSubject);
		intent.putExtra(Intent.EXTRA_TEXT, strText);
		// The chooser shows the picker every time instead of reusing a default app.
		Intent chooserIntent = Intent.createChooser(intent, strTitle);
		try {
			// If no app can receive the intent, the exception is swallowed and nothing is shown.
			activity.startActivity(chooserIntent);
		} catch (Exception exception) {
		}
	}

	/**
	 * 打开应用设置页面
	 * 
	 * <p>
	 * 功能说明：
	 * 1. 创建 Intent 打开应用详情设置页面
	 * 2. 根据 Android 版本使用不同的 Intent Action
	 * - Android 2.3+ : 使用 ACTION_APPLICATION_DETAILS_SETTINGS
	 * - Android 2.3 以下 : 使用 ACTION_VIEW 打开 InstalledAppDetails
	 * 3. 通过 startActivity 启动设置页面
	 * </p>
	 * 
	 * @param activity 目标 Activity
	 */
	public static void openAppSettings(Activity activity) {
		Intent localIntent = new Intent();
		localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// API level 9 is Android 2.3, the first level with the details-settings action.
		if (Build.VERSION.SDK_INT >= 9) {
			localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
			localIntent.setData(Uri.parse("package:" + activity.getPackageName()));
		} else {
			localIntent.setAction(Intent.ACTION_VIEW);
			localIntent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails");
			localIntent.putExtra("com.android.settings.ApplicationPkgName", activity.getPackageName());
		}
		// Unlike the other methods here, this call is not wrapped in try, so a failure to start
		// propagates to the caller.
		activity.startActivity(localIntent);
	}

	/**
	 * 启动新的 Activity（线程安全）
	 * 
	 * <p>
	 * 功能说明：
	 * 1. 检查当前线程，如果在 UI 线程则直接执行，否则切换到 UI 线程
	 * 2. 通过 _sStartNewActivity() 启动新的 Activity
	 * 3. 捕获异常，避免应用崩溃
	 * </p>
	 * 
	 * @param context 上下文对象
	 * @param clsActivity 目标 Activity 类
	 * @param bundle 附加的 Bundle 数据（可选）
	 * @param nRequestCode 请求码（用于 startActivityForResult，0 表示使用 startActivity）
	 * @param nAddFlags 附加的 Intent Flags
	 * @param objParams 附加的对象参数（可变参数，可选）
	 */
	public static void sStartNewActivity(final Context context,final Class clsActivity,final Bundle bundle,final int nRequestCode,
			final int nAddFlags,final Object... objParams) 
	{
		// _sStartNewActivity already catches start failures; its boolean result is discarded here,
		// so callers cannot learn whether the start succeeded.
		if (AppHelper.sIsUiThread())
		{
			try 
			{
				_sStartNewActivity(context, clsActivity, bundle, nRequestCode, nAddFlags, objParams);
			}catch (Exception exception) {}
			
		}else AppHelper.sRunOnUiThread(new Runnable() 
			{
				@Override
				public void run() {
					try 
					{
						_sStartNewActivity(context, clsActivity, bundle, nRequestCode, nAddFlags, objParams);
					}catch (Exception exception) {}
				}
			});
	}
}
