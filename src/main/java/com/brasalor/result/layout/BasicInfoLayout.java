/*
 * Builds a two-section card: a titled block with plate number and vehicle type rows, then a second
 * titled block whose body is a list. onCreateLayout inflates one layout resource, finds each child
 * by id, wraps it in a control, sets its fixed text, size, colour or divider style, and returns
 * the root. The value texts, the second title and the list controller are public. They are
 * assigned only inside onCreateLayout, so they stay null until it returns a non-null root.
 */
package com.brasalor.result.layout;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.TalmeTor.R;

import teldaVex.RalleMex.JiBen.AndroidLayout;
import teldaVex.RalleMex.JiBen.TextControl;
import teldaVex.RalleMex.JiBen.LinearControl;
import teldaVex.RalleMex.JiBen.DividerControl;
import teldaVex.RalleMex.JiBen.LineView;
import teldaVex.RalleMex.JiBen.ListViewController;
import teldaVex.RalleMex.JiBen.MeasurableListView;

public class BasicInfoLayout extends AndroidLayout {
    /**
     * row1 to row7 wrap container LinearLayouts and are only initialised. Only row2 and row6 get
     * the shared background drawable, and each is set up ahead of its section's top divider.
     */
    protected LinearControl row1;
    protected LinearControl row2;
    protected LinearControl row3;
    protected DividerControl titleTopDivider;
    protected TextControl basicInfoTitle;
    protected DividerControl titleBottomDivider;
    protected LinearControl row4;
    protected TextControl plateNumberLabel;
    /**
     * Public and given only a text size here; no text is set, so nothing but later calls fills it.
     */
    public TextControl plateNumberValue;
    protected LinearControl row5;
    protected TextControl vehicleTypeLabel;
    public TextControl vehicleTypeValue;
    protected LinearControl row6;
    protected LinearControl row7;
    protected DividerControl verifiedTopDivider;
    public TextControl verifiedInfoTitle;
    protected DividerControl verifiedBottomDivider;
    /**
     * Public list controller; nothing is bound to it here.
     */
    public ListViewController verifiedInfoPanel;

    // Inflates the layout and wraps its child views; returns null if inflation fails or the root is not a LinearLayout.
    @Override
    protected LinearLayout onCreateLayout() {
        View view;
        try {
            // Inflated with a null parent, so the root's layout_ attributes have no parent to
            // build layout parameters from and are not applied at this point.
            LayoutInflater inflater = LayoutInflater.from(m_context);
            view = inflater.inflate(R.layout.rg_n87259, null);
        } catch (Exception e) {
            // Any exception from resource lookup or inflation returns null before any field is
            // assigned.
            return null;
        }
        if ((view == null) || (!(view instanceof LinearLayout)))
            return null;

        // These casts sit outside the try, so a view of another type throws ClassCastException
        // instead of producing null. Every wrapper gets onInitControlContent right after
        // construction and before any setter, an order each block below keeps.
        row1 = new LinearControl(m_context, (LinearLayout) view.findViewById(R.id.rg_n87260));
        row1.onInitControlContent(m_context, null);
        
        row2 = new LinearControl(m_context, (LinearLayout) view.findViewById(R.id.rg_n87261));
        row2.onInitControlContent(m_context, null);
        row2.setBackgroundResource(R.drawable.bjt_xinxi_yj);
        
        row3 = new LinearControl(m_context, (LinearLayout) view.findViewById(R.id.rg_n87262));
        row3.onInitControlContent(m_context, null);
        
        titleTopDivider = new DividerControl(m_context, (LineView) view.findViewById(R.id.rg_n87263));
        titleTopDivider.onInitControlContent(m_context, null);
        // Colours are packed ARGB ints like the Color constants. This value appears only here,
        // while the second section uses -16744193, shared with VehiclePhotoLayout and
        // VehicleVerifyResultLayout.
        titleTopDivider.setColor(-32768);
        titleTopDivider.setRoundCap(true);
        // Top dividers get thickness 10 and round caps; titleBottomDivider gets 1 and no cap
        // setting.
        titleTopDivider.setThickness(10.0);
        
        basicInfoTitle = new TextControl(m_context, (TextView) view.findViewById(R.id.rg_n87264));
        basicInfoTitle.onInitControlContent(m_context, null);
        basicInfoTitle.setText("基础信息");
        
        titleBottomDivider = new DividerControl(m_context, (LineView) view.findViewById(R.id.rg_n87265));
        titleBottomDivider.onInitControlContent(m_context, null);
        titleBottomDivider.setThickness(1.0);
        // -4144960 is also the thin-divider colour in VehicleVerifyResultLayout.
        titleBottomDivider.setColor(-4144960);
        
        row4 = new LinearControl(m_context, (LinearLayout) view.findViewById(R.id.rg_n87266));
        row4.onInitControlContent(m_context, null);
        
        plateNumberLabel = new TextControl(m_context, (TextView) view.findViewById(R.id.rg_n87267));
        plateNumberLabel.onInitControlContent(m_context, null);
        plateNumberLabel.setText("车牌号:");
        plateNumberLabel.setTextSize(12.0);
        // Labels and values share size 12, so a row keeps its alignment when these change.
        plateNumberLabel.setTextColor(Color.BLACK);
        
        plateNumberValue = new TextControl(m_context, (TextView) view.findViewById(R.id.rg_n87268));
        plateNumberValue.onInitControlContent(m_context, null);
        // Unlike plateNumberLabel, the value gets no colour and no text here, only its size.
        plateNumberValue.setTextSize(12.0);
        
        row5 = new LinearControl(m_context, (LinearLayout) view.findViewById(R.id.rg_n87269));
        row5.onInitControlContent(m_context, null);
        
        vehicleTypeLabel = new TextControl(m_context, (TextView) view.findViewById(R.id.rg_n87270));
        vehicleTypeLabel.onInitControlContent(m_context, null);
        vehicleTypeLabel.setText("车辆类型:");
        vehicleTypeLabel.setTextSize(12.0);
        vehicleTypeLabel.setTextColor(Color.BLACK);
        
        vehicleTypeValue = new TextControl(m_context, (TextView) view.findViewById(R.id.rg_n87271));
        vehicleTypeValue.onInitControlContent(m_context, null);
        vehicleTypeValue.setTextSize(12.0);
        
        row6 = new LinearControl(m_context, (LinearLayout) view.findViewById(R.id.rg_n87272));
        row6.onInitControlContent(m_context, null);
        // Second section starts: row6 takes the same drawable as row2, and the divider, title,
        // divider sequence repeats the first section's.
        row6.setBackgroundResource(R.drawable.bjt_xinxi_yj);
        
        row7 = new LinearControl(m_context, (LinearLayout) view.findViewById(R.id.rg_n87273));
        row7.onInitControlContent(m_context, null);
        
        verifiedTopDivider = new DividerControl(m_context, (LineView) view.findViewById(R.id.rg_n87274));
        verifiedTopDivider.onInitControlContent(m_context, null);
        // Same accent value as vinTopDivider and verifyDivider, so changing the section colour
        // means editing all three.
        verifiedTopDivider.setColor(-16744193);
        verifiedTopDivider.setRoundCap(true);
        verifiedTopDivider.setThickness(10.0);
        
        verifiedInfoTitle = new TextControl(m_context, (TextView) view.findViewById(R.id.rg_n87275));
        verifiedInfoTitle.onInitControlContent(m_context, null);
        // Unlike the other public fields, this one gets default text here, which later code can
        // overwrite.
        verifiedInfoTitle.setText("(核实结果)基础信息");
        
        verifiedBottomDivider = new DividerControl(m_context, (LineView) view.findViewById(R.id.rg_n87276));
        // Gets no thickness or colour, unlike titleBottomDivider, so it keeps what the layout and
        // onInitControlContent give it.
        verifiedBottomDivider.onInitControlContent(m_context, null);
        
        verifiedInfoPanel = new ListViewController(m_context, (MeasurableListView) view.findViewById(R.id.rg_n87277));
        verifiedInfoPanel.onInitControlContent(m_context, null);
        // vinInfoPanel in VehiclePhotoLayout gets the same setMeasure2(true) call right after
        // initialisation.
        verifiedInfoPanel.setMeasure2(true);
        
        return (LinearLayout) view;
    }
}
