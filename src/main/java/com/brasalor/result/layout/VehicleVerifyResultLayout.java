/*
 * Builds a card showing a vehicle's plate number and engine number, followed by a titled result
 * area holding an image and a text. onCreateLayout inflates one layout resource, wraps each child
 * found by id in a control, and fixes labels, sizes and divider styles. It then returns the root,
 * or null before any field is set if inflation fails. The two values, resultImage and resultText
 * are public and get no content here, so they stay null until onCreateLayout succeeds.
 */
package com.brasalor.result.layout;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.TalmeTor.R;

import teldaVex.RalleMex.JiBen.AndroidLayout;
import teldaVex.RalleMex.JiBen.TextControl;
import teldaVex.RalleMex.JiBen.LinearControl;
import teldaVex.RalleMex.JiBen.DividerControl;
import teldaVex.RalleMex.JiBen.FrameControl;
import teldaVex.RalleMex.JiBen.ImageControl;
import teldaVex.RalleMex.JiBen.LineView;

public class VehicleVerifyResultLayout extends AndroidLayout {
    protected LinearControl row1;
    protected LinearControl row2;
    protected LinearControl row3;
    protected TextControl plateNumberLabel;
    public TextControl plateNumberValue;
    protected LinearControl row4;
    protected TextControl engineNumberLabel;
    public TextControl engineNumberValue;
    protected LinearControl row5;
    protected LinearControl row6;
    protected DividerControl verifyDivider;
    protected TextControl verifyResultLabel;
    protected DividerControl bottomDivider;
    protected FrameControl photoFrameFirst;
    public ImageControl resultImage;
    protected FrameControl photoFrameSecond;
    public TextControl resultText;

    // Inflates the layout and wraps its child views; returns null if inflation fails or the root is not a LinearLayout.
    @Override
    protected LinearLayout onCreateLayout() {
        View view;
        try {
            LayoutInflater inflater = LayoutInflater.from(m_context);
            // Inflated with a null parent, so the root's layout_ attributes are not applied here.
            view = inflater.inflate(R.layout.rg_n87241, null);
        } catch (Exception e) {
            // Returns before any wrapper exists, so every field stays null after a failed
            // inflation.
            return null;
        }
        if ((view == null) || (!(view instanceof LinearLayout)))
            return null;

        row1 = new LinearControl(m_context, (LinearLayout) view.findViewById(R.id.rg_n87242));
        row1.onInitControlContent(m_context, null);
        
        row2 = new LinearControl(m_context, (LinearLayout) view.findViewById(R.id.rg_n87243));
        row2.onInitControlContent(m_context, null);
        // row2 and row5 share one background drawable. row2 is set up ahead of the plate and
        // engine rows, and row5 ahead of the result area.
        row2.setBackgroundResource(R.drawable.bjt_xinxi_yj);
        
        row3 = new LinearControl(m_context, (LinearLayout) view.findViewById(R.id.rg_n87244));
        row3.onInitControlContent(m_context, null);
        
        plateNumberLabel = new TextControl(m_context, (TextView) view.findViewById(R.id.rg_n87245));
        plateNumberLabel.onInitControlContent(m_context, null);
        plateNumberLabel.setText("车牌号：");
        // Labels here use size 13 with no explicit colour, unlike the size 12 and black used for
        // BasicInfoLayout's labels.
        plateNumberLabel.setTextSize(13.0);
        
        plateNumberValue = new TextControl(m_context, (TextView) view.findViewById(R.id.rg_n87246));
        // plateNumberValue and engineNumberValue get neither text nor size here, so both keep what
        // the layout resource gives them.
        plateNumberValue.onInitControlContent(m_context, null);
        
        row4 = new LinearControl(m_context, (LinearLayout) view.findViewById(R.id.rg_n87247));
        row4.onInitControlContent(m_context, null);
        
        engineNumberLabel = new TextControl(m_context, (TextView) view.findViewById(R.id.rg_n87248));
        engineNumberLabel.onInitControlContent(m_context, null);
        engineNumberLabel.setText("发动机号：");
        engineNumberLabel.setTextSize(13.0);
        
        engineNumberValue = new TextControl(m_context, (TextView) view.findViewById(R.id.rg_n87249));
        engineNumberValue.onInitControlContent(m_context, null);
        
        row5 = new LinearControl(m_context, (LinearLayout) view.findViewById(R.id.rg_n87250));
        row5.onInitControlContent(m_context, null);
        row5.setBackgroundResource(R.drawable.bjt_xinxi_yj);
        
        row6 = new LinearControl(m_context, (LinearLayout) view.findViewById(R.id.rg_n87251));
        row6.onInitControlContent(m_context, null);
        
        verifyDivider = new DividerControl(m_context, (LineView) view.findViewById(R.id.rg_n87252));
        verifyDivider.onInitControlContent(m_context, null);
        // Thickness 5 is half the 10 used by the top dividers in the other two layouts, while
        // keeping the shared accent value -16744193 and round caps.
        verifyDivider.setThickness(5.0);
        verifyDivider.setColor(-16744193);
        verifyDivider.setRoundCap(true);
        
        verifyResultLabel = new TextControl(m_context, (TextView) view.findViewById(R.id.rg_n87253));
        verifyResultLabel.onInitControlContent(m_context, null);
        // Title text for the plate verification result; unlike the other section titles it gets
        // size 12 and black.
        verifyResultLabel.setText("车牌验证结果");
        verifyResultLabel.setTextSize(12.0);
        verifyResultLabel.setTextColor(Color.BLACK);
        
        bottomDivider = new DividerControl(m_context, (LineView) view.findViewById(R.id.rg_n87254));
        bottomDivider.onInitControlContent(m_context, null);
        bottomDivider.setThickness(1.0);
        // Same thickness 1 and colour -4144960 as titleBottomDivider in BasicInfoLayout.
        bottomDivider.setColor(-4144960);
        
        photoFrameFirst = new FrameControl(m_context, (FrameLayout) view.findViewById(R.id.rg_n87255));
        // photoFrameFirst and photoFrameSecond are wrapped FrameLayouts that get no settings here;
        // resultImage is initialised between them.
        photoFrameFirst.onInitControlContent(m_context, null);
        
        resultImage = new ImageControl(m_context, (ImageView) view.findViewById(R.id.rg_n87256));
        // resultImage gets no scale type, unlike vehiclePhoto, which gets setScaleType(0).
        resultImage.onInitControlContent(m_context, null);
        
        photoFrameSecond = new FrameControl(m_context, (FrameLayout) view.findViewById(R.id.rg_n87257));
        photoFrameSecond.onInitControlContent(m_context, null);
        
        resultText = new TextControl(m_context, (TextView) view.findViewById(R.id.rg_n87258));
        // Public and left without text or size.
        resultText.onInitControlContent(m_context, null);
        
        // The earlier instanceof check guarantees this cast succeeds.
        return (LinearLayout) view;
    }
}
