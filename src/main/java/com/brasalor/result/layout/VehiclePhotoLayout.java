/*
 * Builds a card with a titled vehicle image followed by a titled list section. onCreateLayout
 * inflates one layout resource, wraps each child found by id in a control, sets fixed titles and
 * divider styles, and returns the root. If inflation fails it returns null with no field assigned.
 * vehiclePhoto, vinInfoTitle and vinInfoPanel are public; vehiclePhoto and vinInfoPanel get no
 * content here.
 */
package com.brasalor.result.layout;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.TalmeTor.R;

import teldaVex.RalleMex.JiBen.AndroidLayout;
import teldaVex.RalleMex.JiBen.TextControl;
import teldaVex.RalleMex.JiBen.LinearControl;
import teldaVex.RalleMex.JiBen.DividerControl;
import teldaVex.RalleMex.JiBen.ImageControl;
import teldaVex.RalleMex.JiBen.LineView;
import teldaVex.RalleMex.JiBen.ListViewController;
import teldaVex.RalleMex.JiBen.MeasurableListView;

public class VehiclePhotoLayout extends AndroidLayout {
    protected LinearControl row1;
    protected LinearControl row2;
    protected LinearControl row3;
    protected DividerControl photoTopDivider;
    protected TextControl photoTitle;
    protected DividerControl photoBottomDivider;
    public ImageControl vehiclePhoto;
    protected LinearControl row4;
    protected LinearControl row5;
    protected DividerControl vinTopDivider;
    public TextControl vinInfoTitle;
    protected DividerControl vinBottomDivider;
    public ListViewController vinInfoPanel;

    // Inflates the layout and wraps its child views; returns null if inflation fails or the root is not a LinearLayout.
    @Override
    protected LinearLayout onCreateLayout() {
        View view;
        try {
            LayoutInflater inflater = LayoutInflater.from(m_context);
            // Null parent, as in BasicInfoLayout, so the root's layout_ attributes are not applied
            // here.
            view = inflater.inflate(R.layout.rg_n87278, null);
        } catch (Exception e) {
            // Returns before any wrapper exists, so every field stays null after a failed
            // inflation.
            return null;
        }
        if ((view == null) || (!(view instanceof LinearLayout)))
            return null;

        row1 = new LinearControl(m_context, (LinearLayout) view.findViewById(R.id.rg_n87279));
        row1.onInitControlContent(m_context, null);
        
        row2 = new LinearControl(m_context, (LinearLayout) view.findViewById(R.id.rg_n87280));
        row2.onInitControlContent(m_context, null);
        // row2 and row4 share one background drawable. row2 is set up ahead of the image section
        // and row4 ahead of the list section.
        row2.setBackgroundResource(R.drawable.bjt_xinxi_yj);
        
        row3 = new LinearControl(m_context, (LinearLayout) view.findViewById(R.id.rg_n87281));
        row3.onInitControlContent(m_context, null);
        
        photoTopDivider = new DividerControl(m_context, (LineView) view.findViewById(R.id.rg_n87282));
        photoTopDivider.onInitControlContent(m_context, null);
        // This top divider uses the Color.RED constant where the others pass raw ARGB ints; the
        // list section below uses the shared -16744193.
        photoTopDivider.setColor(Color.RED);
        photoTopDivider.setRoundCap(true);
        photoTopDivider.setThickness(10.0);
        
        photoTitle = new TextControl(m_context, (TextView) view.findViewById(R.id.rg_n87283));
        photoTitle.onInitControlContent(m_context, null);
        photoTitle.setText("车辆展示图");
        
        photoBottomDivider = new DividerControl(m_context, (LineView) view.findViewById(R.id.rg_n87284));
        // No style is set, so it keeps what the layout and onInitControlContent give it.
        photoBottomDivider.onInitControlContent(m_context, null);
        
        vehiclePhoto = new ImageControl(m_context, (ImageView) view.findViewById(R.id.rg_n87285));
        vehiclePhoto.onInitControlContent(m_context, null);
        // setScaleType receives an int code rather than an ImageView.ScaleType, and no image is
        // set here.
        vehiclePhoto.setScaleType(0);
        
        row4 = new LinearControl(m_context, (LinearLayout) view.findViewById(R.id.rg_n87286));
        row4.onInitControlContent(m_context, null);
        row4.setBackgroundResource(R.drawable.bjt_xinxi_yj);
        
        row5 = new LinearControl(m_context, (LinearLayout) view.findViewById(R.id.rg_n87287));
        row5.onInitControlContent(m_context, null);
        
        vinTopDivider = new DividerControl(m_context, (LineView) view.findViewById(R.id.rg_n87288));
        vinTopDivider.onInitControlContent(m_context, null);
        vinTopDivider.setColor(-16744193);
        vinTopDivider.setRoundCap(true);
        vinTopDivider.setThickness(10.0);
        
        vinInfoTitle = new TextControl(m_context, (TextView) view.findViewById(R.id.rg_n87289));
        vinInfoTitle.onInitControlContent(m_context, null);
        // Title text for factory (VIN) basic information; the field is public, so other code can
        // replace it.
        vinInfoTitle.setText("车辆出厂(VIN)基础信息");
        
        vinBottomDivider = new DividerControl(m_context, (LineView) view.findViewById(R.id.rg_n87290));
        vinBottomDivider.onInitControlContent(m_context, null);
        
        vinInfoPanel = new ListViewController(m_context, (MeasurableListView) view.findViewById(R.id.rg_n87291));
        vinInfoPanel.onInitControlContent(m_context, null);
        // Same setMeasure2(true) call as verifiedInfoPanel in BasicInfoLayout; no data is bound to
        // the list here.
        vinInfoPanel.setMeasure2(true);
        
        return (LinearLayout) view;
    }
}
