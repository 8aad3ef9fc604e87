/*
 * Plain holder for one list row's display data: empty text, a fixed icon and false flags by
 * default.
 */
package com.EldeLio;

import com.TalmeTor.R;

public class VehicleListItem {
	public String title = "";
	public int iconRes = R.drawable.you;
	public String subtitle = "";
	public String detail = "";
	public boolean selected = false;
	public boolean enabled = false;
	public int position;
}
