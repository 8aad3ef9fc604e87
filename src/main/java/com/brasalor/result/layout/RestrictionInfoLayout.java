/*
 * Builds the driving restriction result view for a city by inflating one XML layout and binding
 * its children to control objects in a single pass inside onCreateLayout. The view has three
 * blocks. A basic info block holds the queried city, the restriction date and today. A restriction
 * block holds the area, summary, tail number rule, tail numbers and time period. A footer row
 * closes the view. Labels receive fixed text here. The eight public value fields receive no text,
 * so code holding the layout can fill them after onCreateLayout has returned a non-null view.
 * Until then every field is null.
 */
package com.brasalor.result.layout;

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

/**
 * Result layout showing a city's driving restriction details.
 */
public class RestrictionInfoLayout extends AndroidLayout {

    /**
     * Containers and header controls of the basic info block. Like every field here, they are
     * assigned only in onCreateLayout.
     */
    protected LinearControl cityRow;
    protected LinearControl cityIconRow;
    protected LinearControl cityLayout;
    protected DividerControl cityDivider;
    protected TextControl cityTitle;
    protected DividerControl cityTitleRule;
    protected LinearControl cityNameRow;
    protected LinearControl cityNameContainer;
    protected TextControl cityNameLabel;
    /**
     * Public value for the queried city name. dateValue and todayValue follow the same pattern as
     * label and value pairs inside one row each.
     */
    public TextControl cityNameValue;
    protected LinearControl dateRow;
    protected TextControl dateLabel;
    public TextControl dateValue;
    protected LinearControl todayRow;
    protected TextControl todayLabel;
    public TextControl todayValue;
    /**
     * Containers and header of the restriction block, which gets the same background drawable as
     * the city icon row.
     */
    protected LinearControl restrictionRow;
    protected LinearControl restrictionContainer;
    protected DividerControl restrictionDivider;
    protected TextControl restrictionDesc;
    /**
     * Separator between the restriction description and the area row. It gets no thickness or
     * color here, unlike the two header dividers.
     */
    protected DividerControl areaDivider;
    protected LinearControl areaRow;
    protected TextControl areaLabel;
    public TextControl areaValue;
    protected LinearControl summaryRow;
    protected TextControl summaryLabel;
    public TextControl summaryValue;
    /**
     * The tail number rule and tail number rows come next, each a label with a public value that
     * callers fill.
     */
    protected LinearControl tailRuleRow;
    protected TextControl tailRuleLabel;
    public TextControl tailRuleValue;
    protected LinearControl tailNumRow;
    protected TextControl tailNumLabel;
    public TextControl tailNumValue;
    protected LinearControl timeRow;
    protected TextControl timeLabel;
    public TextControl timeValue;
    /**
     * Footer controls. Unlike the other value fields, footerValue is protected, and neither footer
     * text is set in this class.
     */
    protected LinearControl footerRow;
    protected TextControl footerLabel;
    protected TextControl footerValue;

    /**
     * Inflates the layout and binds its controls.
     * @return LinearLayout, or null if inflation fails
     */
    @Override
    protected LinearLayout onCreateLayout() {
        // Declared outside the try so the type check after it can read the inflated view.
        View layout = null;
        try {
            // With a null root the view comes back unattached, and the layout parameters on its
            // XML root are not applied to a parent.
            layout = LayoutInflater.from(m_context).inflate(R.layout.rg_n87183, null);
        } catch (Exception e) {
            // Any inflation error returns null instead of propagating. Callers must treat null as
            // "no view".
            return null;
        }
        // A root that is not a LinearLayout also returns null, leaving every control field
        // unassigned.
        if ((null == layout) || !(layout instanceof LinearLayout)) {
            return null;
        }
        // Every control follows the same order: wrap the view found by id, call
        // onInitControlContent with a null second argument, then apply styling. A missing id gives
        // a null view, and a view of the wrong class throws ClassCastException outside the try.
        cityRow = new LinearControl(
            m_context,
            (LinearLayout) layout.findViewById(R.id.rg_n87184)
        );
        cityRow.onInitControlContent(m_context, null);
        cityIconRow = new LinearControl(
            m_context,
            (LinearLayout) layout.findViewById(R.id.rg_n87185)
        );
        cityIconRow.onInitControlContent(m_context, null);
        // restrictionRow uses the same background drawable, so both blocks match.
        // ViolationInfoLayout applies it the same way.
        cityIconRow.setBackgroundResource(R.drawable.bjt_xinxi_yj);
        cityLayout = new LinearControl(
            m_context,
            (LinearLayout) layout.findViewById(R.id.rg_n87186)
        );
        cityLayout.onInitControlContent(m_context, null);
        cityDivider = new DividerControl(
            m_context,
            (LineView) layout.findViewById(R.id.rg_n87187)
        );
        cityDivider.onInitControlContent(m_context, null);
        // Header accent divider at thickness 5.0 with round caps. Its color value is the same one
        // ViolationInfoLayout gives its title divider.
        cityDivider.setThickness(5.0);
        cityDivider.setRoundCap(true);
        cityDivider.setColor(-16760704);
        cityTitle = new TextControl(
            m_context,
            (TextView) layout.findViewById(R.id.rg_n87188)
        );
        cityTitle.onInitControlContent(m_context, null);
        // The fixed title reads "basic information", the same text as the title in
        // ViolationInfoLayout.
        cityTitle.setText("基础信息");
        cityTitleRule = new DividerControl(
            m_context,
            (LineView) layout.findViewById(R.id.rg_n87189)
        );
        // The rule under the title is only initialized. Thickness and color are left to whatever
        // the control or XML provides.
        cityTitleRule.onInitControlContent(m_context, null);
        cityNameRow = new LinearControl(
            m_context,
            (LinearLayout) layout.findViewById(R.id.rg_n87190)
        );
        cityNameRow.onInitControlContent(m_context, null);
        cityNameContainer = new LinearControl(
            m_context,
            (LinearLayout) layout.findViewById(R.id.rg_n87191)
        );
        cityNameContainer.onInitControlContent(m_context, null);
        cityNameLabel = new TextControl(
            m_context,
            (TextView) layout.findViewById(R.id.rg_n87192)
        );
        cityNameLabel.onInitControlContent(m_context, null);
        // Labels end in an ASCII colon here, while DriverLicenseLayout uses a full-width colon and
        // also sets a text size. No size is set in this class.
        cityNameLabel.setText("查询城市:");
        cityNameValue = new TextControl(
            m_context,
            (TextView) layout.findViewById(R.id.rg_n87193)
        );
        cityNameValue.onInitControlContent(m_context, null);
        dateRow = new LinearControl(
            m_context,
            (LinearLayout) layout.findViewById(R.id.rg_n87194)
        );
        dateRow.onInitControlContent(m_context, null);
        dateLabel = new TextControl(
            m_context,
            (TextView) layout.findViewById(R.id.rg_n87195)
        );
        dateLabel.onInitControlContent(m_context, null);
        dateLabel.setText("限行日期:");
        dateValue = new TextControl(
            m_context,
            (TextView) layout.findViewById(R.id.rg_n87196)
        );
        dateValue.onInitControlContent(m_context, null);
        todayRow = new LinearControl(
            m_context,
            (LinearLayout) layout.findViewById(R.id.rg_n87197)
        );
        todayRow.onInitControlContent(m_context, null);
        todayLabel = new TextControl(
            m_context,
            (TextView) layout.findViewById(R.id.rg_n87198)
        );
        todayLabel.onInitControlContent(m_context, null);
        todayLabel.setText("今天:");
        todayValue = new TextControl(
            m_context,
            (TextView) layout.findViewById(R.id.rg_n87199)
        );
        todayValue.onInitControlContent(m_context, null);
        restrictionRow = new LinearControl(
            m_context,
            (LinearLayout) layout.findViewById(R.id.rg_n87200)
        );
        restrictionRow.onInitControlContent(m_context, null);
        restrictionRow.setBackgroundResource(R.drawable.bjt_xinxi_yj);
        restrictionContainer = new LinearControl(
            m_context,
            (LinearLayout) layout.findViewById(R.id.rg_n87201)
        );
        restrictionContainer.onInitControlContent(m_context, null);
        restrictionDivider = new DividerControl(
            m_context,
            (LineView) layout.findViewById(R.id.rg_n87202)
        );
        restrictionDivider.onInitControlContent(m_context, null);
        restrictionDivider.setThickness(5.0);
        restrictionDivider.setRoundCap(true);
        // The second accent divider uses a different color from the first, the same value
        // ViolationInfoLayout gives its detail divider.
        restrictionDivider.setColor(-32704);
        restrictionDesc = new TextControl(
            m_context,
            (TextView) layout.findViewById(R.id.rg_n87203)
        );
        restrictionDesc.onInitControlContent(m_context, null);
        // The fixed heading adds that some cities have no restriction on national statutory
        // holidays.
        restrictionDesc.setText("限行区域描述(国家法定节假日部分城市不限行)");
        areaDivider = new DividerControl(
            m_context,
            (LineView) layout.findViewById(R.id.rg_n87204)
        );
        areaDivider.onInitControlContent(m_context, null);
        areaRow = new LinearControl(
            m_context,
            (LinearLayout) layout.findViewById(R.id.rg_n87205)
        );
        areaRow.onInitControlContent(m_context, null);
        areaLabel = new TextControl(
            m_context,
            (TextView) layout.findViewById(R.id.rg_n87206)
        );
        areaLabel.onInitControlContent(m_context, null);
        areaLabel.setText("城市限行区域:");
        areaValue = new TextControl(
            m_context,
            (TextView) layout.findViewById(R.id.rg_n87207)
        );
        areaValue.onInitControlContent(m_context, null);
        summaryRow = new LinearControl(
            m_context,
            (LinearLayout) layout.findViewById(R.id.rg_n87208)
        );
        summaryRow.onInitControlContent(m_context, null);
        summaryLabel = new TextControl(
            m_context,
            (TextView) layout.findViewById(R.id.rg_n87209)
        );
        summaryLabel.onInitControlContent(m_context, null);
        summaryLabel.setText("限行摘要介绍:");
        summaryValue = new TextControl(
            m_context,
            (TextView) layout.findViewById(R.id.rg_n87210)
        );
        summaryValue.onInitControlContent(m_context, null);
        tailRuleRow = new LinearControl(
            m_context,
            (LinearLayout) layout.findViewById(R.id.rg_n87211)
        );
        tailRuleRow.onInitControlContent(m_context, null);
        tailRuleLabel = new TextControl(
            m_context,
            (TextView) layout.findViewById(R.id.rg_n87212)
        );
        tailRuleLabel.onInitControlContent(m_context, null);
        // This label and the time period label at the end get text without a trailing colon,
        // unlike the other labels.
        tailRuleLabel.setText("限行尾号规则介绍");
        tailRuleValue = new TextControl(
            m_context,
            (TextView) layout.findViewById(R.id.rg_n87213)
        );
        tailRuleValue.onInitControlContent(m_context, null);
        tailNumRow = new LinearControl(
            m_context,
            (LinearLayout) layout.findViewById(R.id.rg_n87214)
        );
        tailNumRow.onInitControlContent(m_context, null);
        tailNumLabel = new TextControl(
            m_context,
            (TextView) layout.findViewById(R.id.rg_n87215)
        );
        tailNumLabel.onInitControlContent(m_context, null);
        tailNumLabel.setText("限行尾号:");
        tailNumValue = new TextControl(
            m_context,
            (TextView) layout.findViewById(R.id.rg_n87216)
        );
        tailNumValue.onInitControlContent(m_context, null);
        timeRow = new LinearControl(
            m_context,
            (LinearLayout) layout.findViewById(R.id.rg_n87217)
        );
        timeRow.onInitControlContent(m_context, null);
        timeLabel = new TextControl(
            m_context,
            (TextView) layout.findViewById(R.id.rg_n87218)
        );
        timeLabel.onInitControlContent(m_context, null);
        timeLabel.setText("限行时间段");
        timeValue = new TextControl(
            m_context,
            (TextView) layout.findViewById(R.id.rg_n87219)
        );
        timeValue.onInitControlContent(m_context, null);
        footerRow = new LinearControl(
            m_context,
            (LinearLayout) layout.findViewById(R.id.rg_n87220)
        );
        footerRow.onInitControlContent(m_context, null);
        // Both footer controls are initialized but get no text, size or color in this class.
        footerLabel = new TextControl(
            m_context,
            (TextView) layout.findViewById(R.id.rg_n87221)
        );
        footerLabel.onInitControlContent(m_context, null);
        footerValue = new TextControl(
            m_context,
            (TextView) layout.findViewById(R.id.rg_n87222)
        );
        footerValue.onInitControlContent(m_context, null);
        // The cast is safe because the instanceof check above has passed.
        return (LinearLayout) layout;
    }
}
