package com.PritaNia;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.TalmeTor.R;

import teldaVex.RalleMex.JiBen.AndroidLayout;
import teldaVex.RalleMex.JiBen.rg_n7104;
import teldaVex.RalleMex.JiBen.rg_n7139;
import teldaVex.RalleMex.JiBen.rg_n7178;
import teldaVex.RalleMex.JiBen.rg_n7264;
import teldaVex.RalleMex.JiBen.rg_n8150;

/**
 * Inflates the order review card, which holds a fixed praise tag, a consume label, a pending label
 * and a review button.
 */
public class ReviewStatusLayout extends AndroidLayout
{
    protected rg_n7264 rowC;

    public rg_n8150 nameText;

    protected rg_n7264 rowD;

    protected rg_n8150 consumeLabel;

    protected rg_n8150 pendingText;

    protected rg_n7264 rowB;

    protected rg_n8150 praiseText;

    protected rg_n7139 divider;

    protected rg_n7264 backgroundRow;

    public rg_n8150 priceText;

    protected rg_n7264 rowA;

    public rg_n7178 avatarImage;

    protected rg_n7264 rowF;

    public rg_n8150 reviewButton;

    protected rg_n7264 rowE;

    public rg_n8150 consumeValue;

    protected rg_n7264 rowG;

    @Override
    protected LinearLayout onCreateLayout()
    {
        View inflated;
        try
        {
            // A failed inflation returns null, so callers must check the result.
            inflated = LayoutInflater.from(m_context).inflate(R.layout.rg_n87632, null);
        } catch (Exception e)
        {
            return null;
        }
        // Only a LinearLayout root can be cast and returned.
        if (null == inflated || !(inflated instanceof LinearLayout))
        {
            return null;
        }
        LinearLayout root = (LinearLayout) inflated;
        backgroundRow = new rg_n7264(m_context, (LinearLayout) root.findViewById(R.id.rg_n87633));
        backgroundRow.onInitControlContent(m_context, null);
        backgroundRow.rg_n6586(R.drawable.bjt_yuanjiaobeijingbaise);
        rowA = new rg_n7264(m_context, (LinearLayout) root.findViewById(R.id.rg_n87634));
        rowA.onInitControlContent(m_context, null);
        rowB = new rg_n7264(m_context, (LinearLayout) root.findViewById(R.id.rg_n87635));
        rowB.onInitControlContent(m_context, null);
        avatarImage = new rg_n7178(m_context, (ImageView) root.findViewById(R.id.rg_n87636));
        avatarImage.onInitControlContent(m_context, null);
        nameText = new rg_n8150(m_context, (TextView) root.findViewById(R.id.rg_n87637));
        nameText.onInitControlContent(m_context, null);
        nameText.rg_n8220(15.0);
        nameText.rg_n8226(-16777216);
// 好评
        rowC = new rg_n7264(m_context, (LinearLayout) root.findViewById(R.id.rg_n87638));
        rowC.onInitControlContent(m_context, null);
        praiseText = new rg_n8150(m_context, (TextView) root.findViewById(R.id.rg_n87639));
        praiseText.onInitControlContent(m_context, null);
        praiseText.rg_n8170("好评送积分");
        praiseText.rg_n6484(5);
        praiseText.rg_n6478(2);
        praiseText.rg_n6481(2);
        praiseText.rg_n6487(5);
        praiseText.rg_n6586(R.drawable.bjt_lijipingjiatishibeijing);
        // -22527 is 0xFFFFA801, an opaque colour used as this tag's text colour.
        praiseText.rg_n8226(-22527);
        praiseText.rg_n8220(12.0);
// 分割线
        divider = new rg_n7139(m_context, (rg_n7104) root.findViewById(R.id.rg_n87640));
        divider.onInitControlContent(m_context, null);
        divider.rg_n7148(1.0);
        // -1250068 is 0xFFECECEC, an opaque colour used for the divider.
        divider.rg_n7142(-1250068);
// 消费
        rowD = new rg_n7264(m_context, (LinearLayout) root.findViewById(R.id.rg_n87641));
        rowD.onInitControlContent(m_context, null);

        rowE = new rg_n7264(m_context, (LinearLayout) root.findViewById(R.id.rg_n87642));
        rowE.onInitControlContent(m_context, null);

        consumeLabel = new rg_n8150(m_context, (TextView) root.findViewById(R.id.rg_n87643));
        consumeLabel.onInitControlContent(m_context, null);
        consumeLabel.rg_n8220(12.0);
        // -8355712 is 0xFF808080, opaque grey.
        consumeLabel.rg_n8226(-8355712);
        consumeLabel.rg_n8170("消费");

        consumeValue = new rg_n8150(m_context, (TextView) root.findViewById(R.id.rg_n87644));
        consumeValue.onInitControlContent(m_context, null);
        consumeValue.rg_n8220(15.0);
        consumeValue.rg_n8226(-65536);
// 立即评价按钮
        rowF = new rg_n7264(m_context, (LinearLayout) root.findViewById(R.id.rg_n87645));
        rowF.onInitControlContent(m_context, null);
        reviewButton = new rg_n8150(m_context, (TextView) root.findViewById(R.id.rg_n87646));
        reviewButton.onInitControlContent(m_context, null);
        reviewButton.rg_n8220(12.0);
        reviewButton.rg_n8226(-1);
        reviewButton.rg_n6586(R.drawable.bjt_lijipingjiabeijing);
        reviewButton.rg_n8170("立即评价");
        // Passes true to this setter before the padding is applied; which property it sets is not
        // shown here.
        reviewButton.rg_n6366(true);
        reviewButton.rg_n6478(20);
        reviewButton.rg_n6481(20);
        reviewButton.rg_n6484(20);
        reviewButton.rg_n6487(20);
        rowG = new rg_n7264(m_context, (LinearLayout) root.findViewById(R.id.rg_n87647));
        rowG.onInitControlContent(m_context, null);
        priceText = new rg_n8150(m_context, (TextView) root.findViewById(R.id.rg_n87648));
        priceText.onInitControlContent(m_context, null);
        priceText.rg_n8220(12.0);
        // -4144960 is 0xFFC0C0C0, opaque grey.
        priceText.rg_n8226(-4144960);

        // Unlike the other text controls here, this one keeps its default text size.
        pendingText = new rg_n8150(m_context, (TextView) root.findViewById(R.id.rg_n87649));
        pendingText.onInitControlContent(m_context, null);
        pendingText.rg_n8170("待评价");
        pendingText.rg_n8226(-8355712);


        return root;
    }
}
