/*
 * Finds the drawable resource id for a name, or 0 if absent.
 */
package teldaVex.RalleMex.JiBen;

public class DrawableLookup {
	public static int getDrawableId(String nam) {
		return AppHelper.sGetApp().getResources().getIdentifier(nam, "drawable", AppHelper.sGetApp().getPackageName());
	}
}
