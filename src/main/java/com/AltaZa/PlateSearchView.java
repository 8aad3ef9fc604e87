/*
 * Builds a panel of word items: onCreateLayout inflates a layout, wraps two of its child views as
 * panel and searchBox, and styles searchBox's items with white text, a shared background and
 * 10-unit line and item spacing; callers then read searchBox to fill it and listen to it.
 */
package com.AltaZa;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.TalmeTor.R;

import teldaVex.RalleMex.JiBen.AndroidLayout;
import teldaVex.RalleMex.JiBen.LinearControl;
import teldaVex.RalleMex.ZuJian.ZaLei.HotWordGroup;
import teldaVex.RalleMex.ZuJian.ZaLei.ListenedRelativeLayout;

    public class PlateSearchView extends AndroidLayout
    {
	public HotWordGroup searchBox;
	protected LinearControl panel;
	protected LinearLayout onCreateLayout()
	{
	    LinearLayout layout = null;
	    View comp = null;
	    try
	    {
		comp = LayoutInflater.from(m_context).inflate(
		    R.layout.rg_n88624, null);
	    }
	    catch (Exception e)
	    {
		// If inflation throws, this returns null and leaves panel and searchBox unassigned.
		return layout;
	    }
	    // A root view that is not a LinearLayout also yields null, with no controls built.
	    if (comp != null && comp instanceof LinearLayout)
	    {
		panel = new LinearControl(m_context,
		    (LinearLayout) comp.findViewById(R.id.rg_n88625));
		panel.onInitControlContent(m_context, null);
		searchBox = new HotWordGroup(m_context,
		    (ListenedRelativeLayout) comp.findViewById(R.id.rg_n88626));
		searchBox.onInitControlContent(m_context, null);
		searchBox.setItemTextColor(0xFFFFFFFF);
		searchBox.setItemBackgroundRes(R.drawable.bjt_chepaiqianzhui);
		searchBox.setLineSpacing(10);
		searchBox.setItemSpacing(10);
		layout = (LinearLayout) comp;
	    }
	    return layout;
	}
    }
