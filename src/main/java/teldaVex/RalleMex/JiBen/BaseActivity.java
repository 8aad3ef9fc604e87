/*
 * Base Activity that turns lifecycle callbacks into page hooks: resume, pause, stop, activity
 * result and back each forward to an empty or default method that subclasses replace. Launch
 * parameters arrive in the intent as a ParamStack number and are taken out of the global cache
 * once, in onCreate.
 */
package teldaVex.RalleMex.JiBen;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

/**
 * 页面基类: 把 Activity 的生命周期转为页面钩子.
 * onCreate 先初始化 AppHelper, 再 onInitAndroidActivity(返回假时关闭页面),
 * 然后取回启动参数并调用 onPageStart.
 */
public class BaseActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// AppHelper is set before super.onCreate so that any code run during creation, including
		// the subclass hooks, can rely on it.
		AppHelper.sInit(getApplication());
		super.onCreate(savedInstanceState);
		if (!onInitAndroidActivity()) {
			finish();
			return;
		}
		// AndComActivity 以此键传递 ParamStack 中的参数编号
		int index = getIntent().getIntExtra("@activity_params", 0);
		// Number 0 means no params were passed. Pop removes the entry, so a later onCreate with
		// the same intent, for example after the activity is recreated, gets null params.
		Object[] params = index != 0 ? AppHelper.sGetGlobalDataCache().Pop(index) : null;
		// flags is always 0 on this path.
		onPageStart(getIntent(), params, 0);
	}

	// 创建页面内容, 返回假时页面关闭
	protected boolean onInitAndroidActivity() {
		return true;
	}

	// 页面根容器, 由子类提供
	public AndroidViewGroup GetAndroidActivityContainer() {
		return null;
	}

	public void onPageStart(Intent intent, Object[] params, int flags) {
	}

	public void onPageResume() {
	}

	public void onPagePause() {
	}

	public void onActivityStop() {
	}

	public void onActivityResultEvent(int requestCode, int resultCode, Intent data) {
	}

	// 返回真表示已处理返回键
	public boolean onPageBack() {
		return false;
	}

	public void requestRuntimePermissions(String[] permissions, int requestCode) {
		// Runtime permission requests exist only from API 23; below that the call does nothing and
		// no result callback arrives.
		if (Build.VERSION.SDK_INT >= 23) {
			requestPermissions(permissions, requestCode);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		onPageResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		onPagePause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		onActivityStop();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		onActivityResultEvent(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		// The system back handling, which normally finishes the page, runs only when the page did
		// not consume the key.
		if (!onPageBack()) {
			super.onBackPressed();
		}
	}
}
