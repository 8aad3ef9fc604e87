package com.PritaNia;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.TalmeTor.R;

import teldaVex.RalleMex.JiBen.AndroidLayout;
import teldaVex.RalleMex.JiBen.rg_n7178;
import teldaVex.RalleMex.JiBen.rg_n7264;
import teldaVex.RalleMex.JiBen.rg_n7308;
import teldaVex.RalleMex.JiBen.rg_n8150;

/**
 * Inflates the order trade layout and wraps each child view in a control field.
 */
public class OrderTradeLayout extends AndroidLayout
{
    protected rg_n7308 headerBackground;

    protected rg_n7264 statusRow;

    public rg_n7178 productImage;

    protected rg_n7264 productRow;

    protected rg_n7264 priceRow;

    public rg_n8150 titleText;

    public rg_n8150 subtitleText;

    protected rg_n7264 actionRow;

    public rg_n8150 actionButton;

    protected rg_n7264 footerRow;

    public rg_n7178 footerImage;

    public rg_n8150 footerText;

    @Override
    protected LinearLayout onCreateLayout()
    {
        View inflated;
        try
        {
            // Inflation failure is swallowed and reported only as a null return.
            inflated = LayoutInflater.from(m_context).inflate(R.layout.rg_n87601, null);
        } catch (Exception e)
        {
            return null;
        }
        // The root of the inflated layout must be a LinearLayout, because it is cast and returned
        // as one.
        if (null == inflated || !(inflated instanceof LinearLayout))
        {
            return null;
        }
        LinearLayout root = (LinearLayout) inflated;
        // Each wrapper is built on a view found by id; if an id is missing from the layout, the
        // wrapper receives null.
        headerBackground = new rg_n7308(m_context, (FrameLayout) root.findViewById(R.id.rg_n87602));
        headerBackground.onInitControlContent(m_context, null);
        headerBackground.rg_n6586(R.drawable.bjt);

        statusRow = new rg_n7264(m_context, (LinearLayout) root.findViewById(R.id.rg_n87603));
        statusRow.onInitControlContent(m_context, null);

        productRow = new rg_n7264(m_context, (LinearLayout) root.findViewById(R.id.rg_n87604));
        productRow.onInitControlContent(m_context, null);

        priceRow = new rg_n7264(m_context, (LinearLayout) root.findViewById(R.id.rg_n87605));
        priceRow.onInitControlContent(m_context, null);


        productImage = new rg_n7178(m_context, (ImageView) root.findViewById(R.id.rg_n87606));
        productImage.onInitControlContent(m_context, null);


        actionRow = new rg_n7264(m_context, (LinearLayout) root.findViewById(R.id.rg_n87607));
        actionRow.onInitControlContent(m_context, null);

        titleText = new rg_n8150(m_context, (TextView) root.findViewById(R.id.rg_n87608));
        titleText.onInitControlContent(m_context, null);
        titleText.rg_n8220(10.0);


        subtitleText = new rg_n8150(m_context, (TextView) root.findViewById(R.id.rg_n87609));
        subtitleText.onInitControlContent(m_context, null);
        subtitleText.rg_n8220(10.0);


        footerRow = new rg_n7264(m_context, (LinearLayout) root.findViewById(R.id.rg_n87610));
        footerRow.onInitControlContent(m_context, null);



        // Of the text controls here, only this one gets a background, a colour of -1 and padding
        // values of 10, 10, 5 and 5.
        actionButton = new rg_n8150(m_context, (TextView) root.findViewById(R.id.rg_n87611));
        actionButton.onInitControlContent(m_context, null);
        actionButton.rg_n8220(15.0);
        actionButton.rg_n6586(R.drawable.bjt_dingdanjiaoyi2);
        actionButton.rg_n8226(-1);
        actionButton.rg_n6484(10);
        actionButton.rg_n6487(10);
        actionButton.rg_n6478(5);
        actionButton.rg_n6481(5);

        footerText = new rg_n8150(m_context, (TextView) root.findViewById(R.id.rg_n87612));
        footerText.onInitControlContent(m_context, null);
        footerText.rg_n8220(10.0);




        footerImage = new rg_n7178(m_context, (ImageView) root.findViewById(R.id.rg_n87613));
        footerImage.onInitControlContent(m_context, null);

        return root;
    }
}
