package com.AltaZa;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.TalmeTor.R;

import teldaVex.RalleMex.JiBen.AndroidLayout;
import teldaVex.RalleMex.JiBen.rg_n7264;
import teldaVex.RalleMex.ZuJian.ZaLei.rg_n23109;
import teldaVex.RalleMex.ZuJian.ZaLei.rg_n23188;

    /**
     * Inflates the search layout and binds its grid; searchBox stays null unless the root is a
     * LinearLayout.
     */
    public class PlateSearchView extends AndroidLayout
    {
	public rg_n23109 searchBox;
	protected rg_n7264 panel;
	protected LinearLayout onCreateLayout()
	{
	    // Null is returned both on an inflation exception and on an unexpected root type.
	    LinearLayout layout = null;
	    View comp = null;
	    try
	    {
		comp = LayoutInflater.from(m_context).inflate(
		    R.layout.rg_n88624, null);
	    }
	    catch (Exception e)
	    {
		return layout;
	    }
	    if (comp != null && comp instanceof LinearLayout)
	    {
		panel = new rg_n7264(m_context,
		    (LinearLayout) comp.findViewById(R.id.rg_n88625));
		panel.onInitControlContent(m_context, null);
		searchBox = new rg_n23109(m_context,
		    (rg_n23188) comp.findViewById(R.id.rg_n88626));
		searchBox.onInitControlContent(m_context, null);
		// Styling is applied right after binding and before the view is returned, so callers get a
		// configured grid.
		searchBox.rg_n23138(0xFFFFFFFF);
		searchBox.rg_n23146(R.drawable.bjt_chepaiqianzhui);
		searchBox.rg_n23129(10);
		searchBox.rg_n23126(10);
		layout = (LinearLayout) comp;
	    }
	    return layout;
	}
    }
