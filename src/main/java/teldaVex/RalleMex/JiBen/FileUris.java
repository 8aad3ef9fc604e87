/*
 * Builds a Uri for a file: on API 24 and above through FileProvider with the package name plus
 * ".fileprovider" as authority, otherwise a plain file Uri.
 */
package teldaVex.RalleMex.JiBen;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

public class FileUris {
	public static Uri getFileUri(Activity activity, File file) {
		if (Build.VERSION.SDK_INT >= 24) {
			return FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
		} else {
			return Uri.fromFile(file);
		}
	}
}
