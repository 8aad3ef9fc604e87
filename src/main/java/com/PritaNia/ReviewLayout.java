package com.PritaNia;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.TalmeTor.R;

import teldaVex.RalleMex.JiBen.AndroidLayout;
import teldaVex.RalleMex.JiBen.rg_n7178;
import teldaVex.RalleMex.JiBen.rg_n7264;
import teldaVex.RalleMex.JiBen.rg_n8150;

/**
 * Inflates the review list item and exposes its text and image controls through fields.
 */
public class ReviewLayout extends AndroidLayout
{
    public rg_n7178 itemImage;

    public rg_n7178 itemIcon;

    public rg_n8150 itemTitle;

    public rg_n8150 itemSubtitle;

    protected rg_n7264 itemRowH;

    protected rg_n7264 itemRowB;

    protected rg_n7264 rootRow;

    protected rg_n7264 itemRowE;

    protected rg_n7264 itemRowF;

    protected rg_n7264 itemRowD;

    protected rg_n7264 itemRowG;

    public rg_n8150 itemStatus;

    protected rg_n7264 itemRowA;

    public rg_n8150 itemCount;

    protected rg_n7178 arrowIcon;

    public rg_n8150 itemPrice;

    protected rg_n7264 itemRowC;

    @Override
    protected LinearLayout onCreateLayout()
    {
        View inflated;
        try
        {
            // Any exception during inflation yields null instead of propagating.
            inflated = LayoutInflater.from(m_context).inflate(R.layout.rg_n87614, null);
        } catch (Exception e)
        {
            return null;
        }
        // A root that is not a LinearLayout is rejected, because the return type requires one.
        if (null == inflated || !(inflated instanceof LinearLayout))
        {
            return null;
        }
        LinearLayout root = (LinearLayout) inflated;
        // Every control is wrapped and initialised before any property call, so setters always run
        // on an initialised wrapper.
        rootRow = new rg_n7264(m_context, (LinearLayout) root.findViewById(R.id.rg_n87615));
        rootRow.onInitControlContent(m_context, null);
        rootRow.rg_n6586(R.drawable.bjt_zhijiaobeijing);
        itemRowA = new rg_n7264(m_context, (LinearLayout) root.findViewById(R.id.rg_n87616));
        itemRowA.onInitControlContent(m_context, null);
        itemRowB = new rg_n7264(m_context, (LinearLayout) root.findViewById(R.id.rg_n87617));
        itemRowB.onInitControlContent(m_context, null);
        itemImage = new rg_n7178(m_context, (ImageView) root.findViewById(R.id.rg_n87618));
        itemImage.onInitControlContent(m_context, null);
        itemRowC = new rg_n7264(m_context, (LinearLayout) root.findViewById(R.id.rg_n87619));
        itemRowC.onInitControlContent(m_context, null);
        itemRowD = new rg_n7264(m_context, (LinearLayout) root.findViewById(R.id.rg_n87620));
        itemRowD.onInitControlContent(m_context, null);
        itemIcon = new rg_n7178(m_context, (ImageView) root.findViewById(R.id.rg_n87621));
        itemIcon.onInitControlContent(m_context, null);
        itemTitle = new rg_n8150(m_context, (TextView) root.findViewById(R.id.rg_n87622));
        itemTitle.onInitControlContent(m_context, null);
        itemTitle.rg_n6484(10);
        itemTitle.rg_n6487(10);
        itemTitle.rg_n6478(5);
        itemTitle.rg_n6481(5);
        // -16777216 is 0xFF000000, opaque black.
        itemTitle.rg_n8226(-16777216);
        itemTitle.rg_n8220(15.0);
        itemRowE = new rg_n7264(m_context, (LinearLayout) root.findViewById(R.id.rg_n87623));
        itemRowE.onInitControlContent(m_context, null);
        itemSubtitle = new rg_n8150(m_context, (TextView) root.findViewById(R.id.rg_n87624));
        itemSubtitle.onInitControlContent(m_context, null);
        itemSubtitle.rg_n6484(10);
        itemSubtitle.rg_n6487(10);
        itemSubtitle.rg_n6478(5);
        itemSubtitle.rg_n6481(5);
        itemSubtitle.rg_n8226(-16777216);
        itemSubtitle.rg_n8220(10.0);
        itemRowF = new rg_n7264(m_context, (LinearLayout) root.findViewById(R.id.rg_n87625));
        itemRowF.onInitControlContent(m_context, null);
        itemPrice = new rg_n8150(m_context, (TextView) root.findViewById(R.id.rg_n87626));
        itemPrice.onInitControlContent(m_context, null);
        itemPrice.rg_n6484(10);
        itemPrice.rg_n6487(10);
        itemPrice.rg_n6478(5);
        itemPrice.rg_n6481(5);
        itemPrice.rg_n8226(-16777216);
        itemPrice.rg_n8220(10.0);
        itemRowG = new rg_n7264(m_context, (LinearLayout) root.findViewById(R.id.rg_n87627));
        itemRowG.onInitControlContent(m_context, null);
        itemCount = new rg_n8150(m_context, (TextView) root.findViewById(R.id.rg_n87628));
        itemCount.onInitControlContent(m_context, null);
        itemCount.rg_n6484(10);
        itemCount.rg_n6487(10);
        itemCount.rg_n6478(5);
        itemCount.rg_n6481(5);
        itemCount.rg_n8220(15.0);
        // -65536 is 0xFFFF0000, opaque red.
        itemCount.rg_n8226(-65536);

        itemStatus = new rg_n8150(m_context, (TextView) root.findViewById(R.id.rg_n87629));
        itemStatus.onInitControlContent(m_context, null);
        itemStatus.rg_n6484(10);
        itemStatus.rg_n6487(10);
        itemStatus.rg_n6478(5);
        itemStatus.rg_n6481(5);
        // -1 is 0xFFFFFFFF, opaque white, drawn over the background set just below.
        itemStatus.rg_n8226(-1);
        itemStatus.rg_n8220(10.0);
        itemStatus.rg_n6586(R.drawable.bjt_dingdanjiaoyi2);
        itemRowH = new rg_n7264(m_context, (LinearLayout) root.findViewById(R.id.rg_n87630));
        itemRowH.onInitControlContent(m_context, null);
        arrowIcon = new rg_n7178(m_context, (ImageView) root.findViewById(R.id.rg_n87631));
        arrowIcon.onInitControlContent(m_context, null);
        // The arrow image is fixed here; the field is protected, so only subclasses can change it.
        arrowIcon.rg_n7199(R.drawable.you);
        return root;
    }
}
