/*
 * Builds an order row view. onCreateLayout inflates one layout resource, wraps each child view in
 * a control object, initialises it, and applies fixed sizes, padding and backgrounds. The public
 * fields are the images and texts that callers fill with content afterwards, and the protected
 * fields hold the container rows. Every field stays null until onCreateLayout has run to its end.
 */
package com.PritaNia;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.TalmeTor.R;

import teldaVex.RalleMex.JiBen.AndroidLayout;
import teldaVex.RalleMex.JiBen.ImageControl;
import teldaVex.RalleMex.JiBen.LinearControl;
import teldaVex.RalleMex.JiBen.FrameControl;
import teldaVex.RalleMex.JiBen.TextControl;

public class OrderTradeLayout extends AndroidLayout
{
    /**
     * Receives the bjt background drawable in onCreateLayout, the same one TitleBarLayout gives
     * its background row.
     */
    protected FrameControl headerBackground;

    protected LinearControl statusRow;

    public ImageControl productImage;

    protected LinearControl productRow;

    protected LinearControl priceRow;

    public TextControl titleText;

    public TextControl subtitleText;

    protected LinearControl actionRow;

    public TextControl actionButton;

    protected LinearControl footerRow;

    public ImageControl footerImage;

    public TextControl footerText;

    @Override
    protected LinearLayout onCreateLayout()
    {
        View inflated;
        try
        {
            // Inflating with a null parent gives a detached root whose own layout_ attributes are
            // not applied. Any exception thrown here makes the method return null before any field
            // is set.
            inflated = LayoutInflater.from(m_context).inflate(R.layout.rg_n87601, null);
        } catch (Exception e)
        {
            return null;
        }
        // A root that is not a LinearLayout cannot be returned under this method's type, so the
        // build is dropped with null instead of failing on the cast.
        if (null == inflated || !(inflated instanceof LinearLayout))
        {
            return null;
        }
        LinearLayout root = (LinearLayout) inflated;
        headerBackground = new FrameControl(m_context, (FrameLayout) root.findViewById(R.id.rg_n87602));
        // Each control is initialised with the layout's context before any style setter touches
        // it, and every view below follows the same two steps.
        headerBackground.onInitControlContent(m_context, null);
        headerBackground.setBackgroundResource(R.drawable.bjt);

        statusRow = new LinearControl(m_context, (LinearLayout) root.findViewById(R.id.rg_n87603));
        statusRow.onInitControlContent(m_context, null);

        productRow = new LinearControl(m_context, (LinearLayout) root.findViewById(R.id.rg_n87604));
        productRow.onInitControlContent(m_context, null);

        priceRow = new LinearControl(m_context, (LinearLayout) root.findViewById(R.id.rg_n87605));
        priceRow.onInitControlContent(m_context, null);


        productImage = new ImageControl(m_context, (ImageView) root.findViewById(R.id.rg_n87606));
        productImage.onInitControlContent(m_context, null);


        actionRow = new LinearControl(m_context, (LinearLayout) root.findViewById(R.id.rg_n87607));
        actionRow.onInitControlContent(m_context, null);

        titleText = new TextControl(m_context, (TextView) root.findViewById(R.id.rg_n87608));
        titleText.onInitControlContent(m_context, null);
        // The title, subtitle and footer texts share size 10.0, while actionButton alone uses
        // 15.0.
        titleText.setTextSize(10.0);


        subtitleText = new TextControl(m_context, (TextView) root.findViewById(R.id.rg_n87609));
        subtitleText.onInitControlContent(m_context, null);
        subtitleText.setTextSize(10.0);


        footerRow = new LinearControl(m_context, (LinearLayout) root.findViewById(R.id.rg_n87610));
        footerRow.onInitControlContent(m_context, null);



        actionButton = new TextControl(m_context, (TextView) root.findViewById(R.id.rg_n87611));
        actionButton.onInitControlContent(m_context, null);
        actionButton.setTextSize(15.0);
        // Only the action button gets a background drawable, a fixed text colour, and padding of
        // 10 horizontally and 5 vertically. ReviewLayout's itemStatus repeats this same drawable
        // and colour.
        actionButton.setBackgroundResource(R.drawable.bjt_dingdanjiaoyi2);
        actionButton.setTextColor(-1);
        actionButton.setPaddingLeft(10);
        actionButton.setPaddingRight(10);
        actionButton.setPaddingTop(5);
        actionButton.setPaddingBottom(5);

        footerText = new TextControl(m_context, (TextView) root.findViewById(R.id.rg_n87612));
        footerText.onInitControlContent(m_context, null);
        footerText.setTextSize(10.0);




        footerImage = new ImageControl(m_context, (ImageView) root.findViewById(R.id.rg_n87613));
        footerImage.onInitControlContent(m_context, null);

        return root;
    }
}
