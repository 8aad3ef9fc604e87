/*
 * Builds a pending-review card from one inflated layout. onCreateLayout wraps rows, an avatar,
 * texts and a divider in control objects, initialising each before styling it. Four texts get
 * constant captions here: praiseText, consumeLabel, reviewButton and pendingText. The public
 * nameText, priceText, consumeValue and avatarImage are left for callers to fill, and reviewButton
 * is the only control made clickable. Fields stay null until onCreateLayout runs to its end.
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
import teldaVex.RalleMex.JiBen.LineView;
import teldaVex.RalleMex.JiBen.DividerControl;
import teldaVex.RalleMex.JiBen.ImageControl;
import teldaVex.RalleMex.JiBen.LinearControl;
import teldaVex.RalleMex.JiBen.TextControl;

public class ReviewStatusLayout extends AndroidLayout
{
    protected LinearControl rowC;

    public TextControl nameText;

    protected LinearControl rowD;

    /**
     * Protected because its caption is fixed in onCreateLayout. Callers write the amount into
     * consumeValue instead.
     */
    protected TextControl consumeLabel;

    /**
     * Protected, with its caption fixed in onCreateLayout like consumeLabel.
     */
    protected TextControl pendingText;

    protected LinearControl rowB;

    protected TextControl praiseText;

    /**
     * Wraps a LineView rather than a standard Android view, so the element under its id must be
     * that type for the cast to succeed.
     */
    protected DividerControl divider;

    protected LinearControl backgroundRow;

    public TextControl priceText;

    protected LinearControl rowA;

    public ImageControl avatarImage;

    protected LinearControl rowF;

    public TextControl reviewButton;

    protected LinearControl rowE;

    public TextControl consumeValue;

    protected LinearControl rowG;

    @Override
    protected LinearLayout onCreateLayout()
    {
        View inflated;
        try
        {
            // A null parent leaves the root detached. Any exception returns null before any field
            // is assigned.
            inflated = LayoutInflater.from(m_context).inflate(R.layout.rg_n87632, null);
        } catch (Exception e)
        {
            return null;
        }
        // A root that is not a LinearLayout makes the method return null instead of failing on the
        // cast.
        if (null == inflated || !(inflated instanceof LinearLayout))
        {
            return null;
        }
        LinearLayout root = (LinearLayout) inflated;
        backgroundRow = new LinearControl(m_context, (LinearLayout) root.findViewById(R.id.rg_n87633));
        backgroundRow.onInitControlContent(m_context, null);
        // Only backgroundRow among the rows gets a background drawable. The lettered rows are just
        // wrapped and initialised.
        backgroundRow.setBackgroundResource(R.drawable.bjt_yuanjiaobeijingbaise);
        rowA = new LinearControl(m_context, (LinearLayout) root.findViewById(R.id.rg_n87634));
        rowA.onInitControlContent(m_context, null);
        rowB = new LinearControl(m_context, (LinearLayout) root.findViewById(R.id.rg_n87635));
        rowB.onInitControlContent(m_context, null);
        avatarImage = new ImageControl(m_context, (ImageView) root.findViewById(R.id.rg_n87636));
        avatarImage.onInitControlContent(m_context, null);
        nameText = new TextControl(m_context, (TextView) root.findViewById(R.id.rg_n87637));
        nameText.onInitControlContent(m_context, null);
        // The name uses the larger size 15.0 in black, setting it apart from the 12.0 captions
        // below.
        nameText.setTextSize(15.0);
        nameText.setTextColor(Color.BLACK);
// 好评
        rowC = new LinearControl(m_context, (LinearLayout) root.findViewById(R.id.rg_n87638));
        rowC.onInitControlContent(m_context, null);
        praiseText = new TextControl(m_context, (TextView) root.findViewById(R.id.rg_n87639));
        praiseText.onInitControlContent(m_context, null);
        // The praise caption is fixed text with its own background drawable and tight padding of 5
        // horizontally and 2 vertically.
        praiseText.setText("好评送积分");
        praiseText.setPaddingLeft(5);
        praiseText.setPaddingTop(2);
        praiseText.setPaddingBottom(2);
        praiseText.setPaddingRight(5);
        praiseText.setBackgroundResource(R.drawable.bjt_lijipingjiatishibeijing);
        praiseText.setTextColor(-22527);
        praiseText.setTextSize(12.0);
// 分割线
        divider = new DividerControl(m_context, (LineView) root.findViewById(R.id.rg_n87640));
        // The divider is initialised first and then given a thickness of 1.0 and its colour.
        divider.onInitControlContent(m_context, null);
        divider.setThickness(1.0);
        divider.setColor(-1250068);
// 消费
        rowD = new LinearControl(m_context, (LinearLayout) root.findViewById(R.id.rg_n87641));
        rowD.onInitControlContent(m_context, null);

        rowE = new LinearControl(m_context, (LinearLayout) root.findViewById(R.id.rg_n87642));
        rowE.onInitControlContent(m_context, null);

        consumeLabel = new TextControl(m_context, (TextView) root.findViewById(R.id.rg_n87643));
        consumeLabel.onInitControlContent(m_context, null);
        consumeLabel.setTextSize(12.0);
        // consumeLabel and pendingText share this colour value, so the two fixed captions match.
        consumeLabel.setTextColor(-8355712);
        consumeLabel.setText("消费");

        consumeValue = new TextControl(m_context, (TextView) root.findViewById(R.id.rg_n87644));
        consumeValue.onInitControlContent(m_context, null);
        // consumeValue is shown in red at 15.0, larger than its 12.0 label.
        consumeValue.setTextSize(15.0);
        consumeValue.setTextColor(Color.RED);
// 立即评价按钮
        rowF = new LinearControl(m_context, (LinearLayout) root.findViewById(R.id.rg_n87645));
        rowF.onInitControlContent(m_context, null);
        reviewButton = new TextControl(m_context, (TextView) root.findViewById(R.id.rg_n87646));
        reviewButton.onInitControlContent(m_context, null);
        reviewButton.setTextSize(12.0);
        reviewButton.setTextColor(-1);
        reviewButton.setBackgroundResource(R.drawable.bjt_lijipingjiabeijing);
        reviewButton.setText("立即评价");
        // This is the only control made clickable in this layout, and no listener is attached
        // here, so callers must add one.
        reviewButton.setClickable(true);
        // Padding of 20 on every side makes the button larger than its text.
        reviewButton.setPaddingTop(20);
        reviewButton.setPaddingBottom(20);
        reviewButton.setPaddingLeft(20);
        reviewButton.setPaddingRight(20);
        rowG = new LinearControl(m_context, (LinearLayout) root.findViewById(R.id.rg_n87647));
        rowG.onInitControlContent(m_context, null);
        priceText = new TextControl(m_context, (TextView) root.findViewById(R.id.rg_n87648));
        priceText.onInitControlContent(m_context, null);
        priceText.setTextSize(12.0);
        priceText.setTextColor(-4144960);

        pendingText = new TextControl(m_context, (TextView) root.findViewById(R.id.rg_n87649));
        pendingText.onInitControlContent(m_context, null);
        // pendingText gets no size here, unlike the other texts, so it keeps the size of the
        // inflated view.
        pendingText.setText("待评价");
        pendingText.setTextColor(-8355712);


        // Returned only after every wrapper has been created and styled.
        return root;
    }
}
