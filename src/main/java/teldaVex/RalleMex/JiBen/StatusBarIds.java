/*
 * When the class is first initialized, its static block copies two fixed integer values into
 * StatusBarUtil's static view id fields. Until this class is loaded, those fields keep whatever
 * values they had before.
 */
package teldaVex.RalleMex.JiBen;

import android.voldp.StatusBarUtil;

public class StatusBarIds {
	protected static final int FAKE_STATUS_BAR_ID = 2131296276;
	protected static final int FAKE_TRANSLUCENT_ID = 2131296277;
	
	static {
		StatusBarUtil.FAKE_STATUS_BAR_VIEW_ID = StatusBarIds.FAKE_STATUS_BAR_ID;
		StatusBarUtil.FAKE_TRANSLUCENT_VIEW_ID = StatusBarIds.FAKE_TRANSLUCENT_ID;
	}
}
