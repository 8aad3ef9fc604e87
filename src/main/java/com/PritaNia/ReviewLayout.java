/*
 * Builds a review list item view from one inflated layout. onCreateLayout wraps the root row,
 * eight lettered inner rows, three images and five texts in control objects, initialising each one
 * before styling it. The five texts share one padding and differ only in colour, size and
 * background. The public images and texts are left without content for callers to fill, while the
 * rows stay protected. All fields remain null until onCreateLayout completes.
 */
package com.PritaNia;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.TalmeTor.R;

import teldaVex.RalleMex.JiBen.AndroidLayout;
import teldaVex.RalleMex.JiBen.ImageControl;
import teldaVex.RalleMex.JiBen.LinearControl;
import teldaVex.RalleMex.JiBen.TextControl;

public class ReviewLayout extends AndroidLayout
{
    /**
     * Given no image source here, so it shows whatever the inflated view held until a caller sets
     * one.
     */
    public ImageControl itemImage;

    public ImageControl itemIcon;

    public TextControl itemTitle;

    public TextControl itemSubtitle;

    protected LinearControl itemRowH;

    protected LinearControl itemRowB;

    protected LinearControl rootRow;

    protected LinearControl itemRowE;

    protected LinearControl itemRowF;

    protected LinearControl itemRowD;

    protected LinearControl itemRowG;

    public TextControl itemStatus;

    protected LinearControl itemRowA;

    public TextControl itemCount;

    /**
     * Protected, because onCreateLayout sets it to the fixed drawable you, unlike the two public
     * images.
     */
    protected ImageControl arrowIcon;

    public TextControl itemPrice;

    protected LinearControl itemRowC;

    @Override
    protected LinearLayout onCreateLayout()
    {
        View inflated;
        try
        {
            // A null parent leaves the root detached, with its layout_ attributes unapplied. An
            // exception here returns null, so no field is assigned.
            inflated = LayoutInflater.from(m_context).inflate(R.layout.rg_n87614, null);
        } catch (Exception e)
        {
            return null;
        }
        // A root that is not a LinearLayout is rejected with null rather than failing on the cast
        // below.
        if (null == inflated || !(inflated instanceof LinearLayout))
        {
            return null;
        }
        LinearLayout root = (LinearLayout) inflated;
        rootRow = new LinearControl(m_context, (LinearLayout) root.findViewById(R.id.rg_n87615));
        rootRow.onInitControlContent(m_context, null);
        // Only the root row gets a background drawable. The inner rows are wrapped and initialised
        // with no styling.
        rootRow.setBackgroundResource(R.drawable.bjt_zhijiaobeijing);
        itemRowA = new LinearControl(m_context, (LinearLayout) root.findViewById(R.id.rg_n87616));
        itemRowA.onInitControlContent(m_context, null);
        itemRowB = new LinearControl(m_context, (LinearLayout) root.findViewById(R.id.rg_n87617));
        itemRowB.onInitControlContent(m_context, null);
        itemImage = new ImageControl(m_context, (ImageView) root.findViewById(R.id.rg_n87618));
        itemImage.onInitControlContent(m_context, null);
        itemRowC = new LinearControl(m_context, (LinearLayout) root.findViewById(R.id.rg_n87619));
        itemRowC.onInitControlContent(m_context, null);
        itemRowD = new LinearControl(m_context, (LinearLayout) root.findViewById(R.id.rg_n87620));
        itemRowD.onInitControlContent(m_context, null);
        itemIcon = new ImageControl(m_context, (ImageView) root.findViewById(R.id.rg_n87621));
        itemIcon.onInitControlContent(m_context, null);
        itemTitle = new TextControl(m_context, (TextView) root.findViewById(R.id.rg_n87622));
        itemTitle.onInitControlContent(m_context, null);
        // Title, subtitle, price, count and status all use this padding of 10 left and right and 5
        // top and bottom, so changing one without the others breaks their alignment.
        itemTitle.setPaddingLeft(10);
        itemTitle.setPaddingRight(10);
        itemTitle.setPaddingTop(5);
        itemTitle.setPaddingBottom(5);
        itemTitle.setTextColor(Color.BLACK);
        itemTitle.setTextSize(15.0);
        itemRowE = new LinearControl(m_context, (LinearLayout) root.findViewById(R.id.rg_n87623));
        itemRowE.onInitControlContent(m_context, null);
        itemSubtitle = new TextControl(m_context, (TextView) root.findViewById(R.id.rg_n87624));
        itemSubtitle.onInitControlContent(m_context, null);
        itemSubtitle.setPaddingLeft(10);
        itemSubtitle.setPaddingRight(10);
        itemSubtitle.setPaddingTop(5);
        itemSubtitle.setPaddingBottom(5);
        itemSubtitle.setTextColor(Color.BLACK);
        itemSubtitle.setTextSize(10.0);
        itemRowF = new LinearControl(m_context, (LinearLayout) root.findViewById(R.id.rg_n87625));
        itemRowF.onInitControlContent(m_context, null);
        itemPrice = new TextControl(m_context, (TextView) root.findViewById(R.id.rg_n87626));
        itemPrice.onInitControlContent(m_context, null);
        itemPrice.setPaddingLeft(10);
        itemPrice.setPaddingRight(10);
        itemPrice.setPaddingTop(5);
        itemPrice.setPaddingBottom(5);
        itemPrice.setTextColor(Color.BLACK);
        itemPrice.setTextSize(10.0);
        itemRowG = new LinearControl(m_context, (LinearLayout) root.findViewById(R.id.rg_n87627));
        itemRowG.onInitControlContent(m_context, null);
        // itemCount is the only text drawn in red, and it shares the title's size of 15.0.
        itemCount = new TextControl(m_context, (TextView) root.findViewById(R.id.rg_n87628));
        itemCount.onInitControlContent(m_context, null);
        itemCount.setPaddingLeft(10);
        itemCount.setPaddingRight(10);
        itemCount.setPaddingTop(5);
        itemCount.setPaddingBottom(5);
        itemCount.setTextSize(15.0);
        itemCount.setTextColor(Color.RED);

        itemStatus = new TextControl(m_context, (TextView) root.findViewById(R.id.rg_n87629));
        itemStatus.onInitControlContent(m_context, null);
        itemStatus.setPaddingLeft(10);
        itemStatus.setPaddingRight(10);
        itemStatus.setPaddingTop(5);
        itemStatus.setPaddingBottom(5);
        // itemStatus alone carries a background drawable, the same drawable and text colour that
        // OrderTradeLayout's actionButton uses.
        itemStatus.setTextColor(-1);
        itemStatus.setTextSize(10.0);
        itemStatus.setBackgroundResource(R.drawable.bjt_dingdanjiaoyi2);
        itemRowH = new LinearControl(m_context, (LinearLayout) root.findViewById(R.id.rg_n87630));
        itemRowH.onInitControlContent(m_context, null);
        arrowIcon = new ImageControl(m_context, (ImageView) root.findViewById(R.id.rg_n87631));
        arrowIcon.onInitControlContent(m_context, null);
        arrowIcon.setImageResource(R.drawable.you);
        // The root is returned only after every wrapper exists, so callers reach content through
        // the public fields once this method has returned non-null.
        return root;
    }
}
