/*
 * Builds a one-label panel: onCreateLayout inflates a layout, wraps a container and a text view as
 * panel and label, and sets the label to size 20 dark grey text. It returns null if inflation
 * fails or if the root view is not a LinearLayout.
 */
package com.quiz;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.TalmeTor.R;

import teldaVex.RalleMex.JiBen.AndroidLayout;
import teldaVex.RalleMex.JiBen.LinearControl;
import teldaVex.RalleMex.JiBen.TextControl;

    public class PlateInfoView extends AndroidLayout
    {
	public TextControl label;
	protected LinearControl panel;
	protected LinearLayout onCreateLayout()
	{
	    LinearLayout layout = null;
	    View comp = null;
	    try
	    {
		comp = LayoutInflater.from(m_context).inflate(
		    R.layout.rg_n89624, null);
	    }
	    catch (Exception e)
	    {
		// On this path panel and label stay unassigned.
		return layout;
	    }
	    if (comp != null && comp instanceof LinearLayout)
	    {
		panel = new LinearControl(m_context,
		    (LinearLayout) comp.findViewById(R.id.rg_n89625));
		panel.onInitControlContent(m_context, null);
		label = new TextControl(m_context,
		    (TextView) comp.findViewById(R.id.rg_n89626));
		label.onInitControlContent(m_context, null);
		label.setTextSize(20.0);
		label.setTextColor(0xFF262626);
		layout = (LinearLayout) comp;
	    }
	    return layout;
	}
    }
