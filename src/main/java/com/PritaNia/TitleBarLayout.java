/*
 * Builds a title bar. onCreateLayout inflates one layout, gives its background row the bjt
 * drawable, and wraps two text views that callers fill through the public titleText and
 * subtitleText. Unlike the other layouts, neither text gets a size or colour here.
 */
package com.PritaNia;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.TalmeTor.R;

import teldaVex.RalleMex.JiBen.AndroidLayout;
import teldaVex.RalleMex.JiBen.LinearControl;
import teldaVex.RalleMex.JiBen.TextControl;

public class TitleBarLayout extends AndroidLayout
{
    public TextControl titleText;

    protected LinearControl backgroundRow;

    public TextControl subtitleText;

    @Override
    protected LinearLayout onCreateLayout()
    {
        View inflated;
        try
        {
            // A failed inflation or a root that is not a LinearLayout makes the method return
            // null, which leaves all three fields null.
            inflated = LayoutInflater.from(m_context).inflate(R.layout.rg_n87650, null);
        } catch (Exception e)
        {
            return null;
        }
        if (null == inflated || !(inflated instanceof LinearLayout))
        {
            return null;
        }
        LinearLayout root = (LinearLayout) inflated;
        backgroundRow = new LinearControl(m_context, (LinearLayout) root.findViewById(R.id.rg_n87651));
        backgroundRow.onInitControlContent(m_context, null);
        backgroundRow.setBackgroundResource(R.drawable.bjt);
        titleText = new TextControl(m_context, (TextView) root.findViewById(R.id.rg_n87652));
        titleText.onInitControlContent(m_context, null);

        subtitleText = new TextControl(m_context, (TextView) root.findViewById(R.id.rg_n87653));
        subtitleText.onInitControlContent(m_context, null);


        return root;
    }
}
