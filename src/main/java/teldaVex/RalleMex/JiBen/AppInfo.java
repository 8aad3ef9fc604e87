/*
 * Returns the app's own package versionCode, or 0 if the package-manager lookup throws.
 */
package teldaVex.RalleMex.JiBen;

public class AppInfo {
	public static int getVersionCode() {
		int pkgVercode = 0;
		try {
			pkgVercode=AppHelper.sGetApp().getPackageManager().getPackageInfo(
					AppHelper.sGetApp().getPackageName(),
					0
			).versionCode;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return pkgVercode;
	}
}
