/*
 * Looks up a package's ApplicationInfo with no flags, returning null instead of throwing when the
 * lookup fails.
 */
package teldaVex.RalleMex.JiBen;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class AppInfos {
	public static ApplicationInfo getApplicationInfoOrNull(PackageManager pm, String pkgnam) {
		ApplicationInfo ai = null;
		try {
			ai = pm.getApplicationInfo(pkgnam, 0);
		} catch (Exception e) {
		}
		return ai;
	}
}
