/*
 * Hands a downloaded APK file to the system package installer through an ACTION_VIEW intent
 * carrying the APK MIME type.
 */
package teldaVex.RalleMex.JiBen;

import android.app.Activity;
import android.content.Intent;

import java.io.File;

public class ApkInstaller {

	// 打开系统安装界面安装下载的安装包
	public static void installApk(Activity activity, File apk) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(FileUris.getFileUri(activity, apk), "application/vnd.android.package-archive");
		// The read grant lets the installer open the file URI, and NEW_TASK starts it in its own
		// task.
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(intent);
	}
}
