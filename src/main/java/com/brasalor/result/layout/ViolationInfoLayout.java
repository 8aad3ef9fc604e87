/*
 * Builds the vehicle violation result view by inflating one XML layout and binding its children to
 * control objects inside onCreateLayout. The top block shows vehicle basics: plate number, frame
 * number, engine number and vehicle type. Each is a fixed label followed by a public value control
 * that callers fill. The lower block has a public title and a public list controller for the
 * violation entries. Every field stays null until onCreateLayout returns a non-null view.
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
import teldaVex.RalleMex.JiBen.ListViewController;
import teldaVex.RalleMex.JiBen.MeasurableListView;

/**
 * Result layout showing vehicle basics and violation details.
 */
public class ViolationInfoLayout extends AndroidLayout {

    /**
     * Title block containers and dividers. Each field here is assigned only in onCreateLayout, in
     * declaration order.
     */
    protected LinearControl titleBar;
    protected LinearControl titleIconRow;
    protected LinearControl titleLayout;
    protected DividerControl titleDivider;
    protected TextControl titleLabel;
    protected DividerControl titleRule;
    protected LinearControl plateRow;
    protected LinearControl plateContainer;
    protected TextControl plateLabel;
    /**
     * Public value controls such as this one get no text in this class. Callers write the vehicle
     * data into them after the layout is built.
     */
    public TextControl plateValue;
    protected LinearControl frameRow;
    protected TextControl frameLabel;
    public TextControl frameValue;
    protected LinearControl engineRow;
    protected TextControl engineLabel;
    public TextControl engineValue;
    protected LinearControl typeRow;
    protected TextControl typeLabel;
    public TextControl typeValue;
    protected LinearControl detailRow;
    protected LinearControl detailContainer;
    protected DividerControl detailDivider;
    /**
     * Public, unlike the other header labels. It starts with a count of zero in its text, so code
     * holding the layout can rewrite it to match the list.
     */
    public TextControl detailTitle;
    /**
     * Public list controller wrapping a MeasurableListView. Code holding the layout supplies the
     * violation entries through it.
     */
    public ListViewController detailList;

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
            layout = LayoutInflater.from(m_context).inflate(R.layout.rg_n87158, null);
        } catch (Exception e) {
            // Any inflation error returns null instead of propagating, so callers must handle a
            // null layout.
            return null;
        }
        // A root of any type other than LinearLayout also returns null, and then no field is
        // assigned.
        if ((null == layout) || !(layout instanceof LinearLayout)) {
            return null;
        }
        // Each control is built in the same order: wrap the view found by id, call
        // onInitControlContent, then style it. A missing id yields a null view, and a wrong view
        // class throws ClassCastException, which this method does not catch.
        titleBar = new LinearControl(
            m_context,
            (LinearLayout) layout.findViewById(R.id.rg_n87159)
        );
        titleBar.onInitControlContent(m_context, null);
        titleIconRow = new LinearControl(
            m_context,
            (LinearLayout) layout.findViewById(R.id.rg_n87160)
        );
        titleIconRow.onInitControlContent(m_context, null);
        // detailRow uses the same background drawable, as do the matching rows in the other two
        // result layouts.
        titleIconRow.setBackgroundResource(R.drawable.bjt_xinxi_yj);
        titleLayout = new LinearControl(
            m_context,
            (LinearLayout) layout.findViewById(R.id.rg_n87161)
        );
        titleLayout.onInitControlContent(m_context, null);
        titleDivider = new DividerControl(
            m_context,
            (LineView) layout.findViewById(R.id.rg_n87162)
        );
        titleDivider.onInitControlContent(m_context, null);
        // Title accent divider at thickness 5.0 with round caps. Its color value matches the basic
        // info divider in RestrictionInfoLayout.
        titleDivider.setThickness(5.0);
        titleDivider.setRoundCap(true);
        titleDivider.setColor(-16760704);
        titleLabel = new TextControl(
            m_context,
            (TextView) layout.findViewById(R.id.rg_n87163)
        );
        titleLabel.onInitControlContent(m_context, null);
        titleLabel.setText("基础信息");
        titleRule = new DividerControl(
            m_context,
            (LineView) layout.findViewById(R.id.rg_n87164)
        );
        // The rule under the title is only initialized, with no thickness or color set here.
        titleRule.onInitControlContent(m_context, null);
        plateRow = new LinearControl(
            m_context,
            (LinearLayout) layout.findViewById(R.id.rg_n87165)
        );
        plateRow.onInitControlContent(m_context, null);
        plateContainer = new LinearControl(
            m_context,
            (LinearLayout) layout.findViewById(R.id.rg_n87166)
        );
        plateContainer.onInitControlContent(m_context, null);
        plateLabel = new TextControl(
            m_context,
            (TextView) layout.findViewById(R.id.rg_n87167)
        );
        plateLabel.onInitControlContent(m_context, null);
        plateLabel.setText("车牌号:");
        plateValue = new TextControl(
            m_context,
            (TextView) layout.findViewById(R.id.rg_n87168)
        );
        plateValue.onInitControlContent(m_context, null);
        frameRow = new LinearControl(
            m_context,
            (LinearLayout) layout.findViewById(R.id.rg_n87169)
        );
        frameRow.onInitControlContent(m_context, null);
        frameLabel = new TextControl(
            m_context,
            (TextView) layout.findViewById(R.id.rg_n87170)
        );
        frameLabel.onInitControlContent(m_context, null);
        frameLabel.setText("车架号:");
        frameValue = new TextControl(
            m_context,
            (TextView) layout.findViewById(R.id.rg_n87171)
        );
        frameValue.onInitControlContent(m_context, null);
        engineRow = new LinearControl(
            m_context,
            (LinearLayout) layout.findViewById(R.id.rg_n87172)
        );
        engineRow.onInitControlContent(m_context, null);
        engineLabel = new TextControl(
            m_context,
            (TextView) layout.findViewById(R.id.rg_n87173)
        );
        engineLabel.onInitControlContent(m_context, null);
        engineLabel.setText("发动机号:");
        engineValue = new TextControl(
            m_context,
            (TextView) layout.findViewById(R.id.rg_n87174)
        );
        engineValue.onInitControlContent(m_context, null);
        typeRow = new LinearControl(
            m_context,
            (LinearLayout) layout.findViewById(R.id.rg_n87175)
        );
        typeRow.onInitControlContent(m_context, null);
        typeLabel = new TextControl(
            m_context,
            (TextView) layout.findViewById(R.id.rg_n87176)
        );
        typeLabel.onInitControlContent(m_context, null);
        typeLabel.setText("车辆类型:");
        typeValue = new TextControl(
            m_context,
            (TextView) layout.findViewById(R.id.rg_n87177)
        );
        typeValue.onInitControlContent(m_context, null);
        detailRow = new LinearControl(
            m_context,
            (LinearLayout) layout.findViewById(R.id.rg_n87178)
        );
        detailRow.onInitControlContent(m_context, null);
        // Detail block container. It gets the same background as the title icon row.
        detailRow.setBackgroundResource(R.drawable.bjt_xinxi_yj);
        detailContainer = new LinearControl(
            m_context,
            (LinearLayout) layout.findViewById(R.id.rg_n87179)
        );
        detailContainer.onInitControlContent(m_context, null);
        detailDivider = new DividerControl(
            m_context,
            (LineView) layout.findViewById(R.id.rg_n87180)
        );
        detailDivider.onInitControlContent(m_context, null);
        detailDivider.setThickness(5.0);
        detailDivider.setRoundCap(true);
        // The detail accent divider uses a second color, the same value RestrictionInfoLayout
        // gives its restriction divider.
        detailDivider.setColor(-32704);
        detailTitle = new TextControl(
            m_context,
            (TextView) layout.findViewById(R.id.rg_n87181)
        );
        detailTitle.onInitControlContent(m_context, null);
        // Placeholder title with a count of zero, shown until a caller replaces it.
        detailTitle.setText("违章详情信息(0)");
        // The id must resolve to a MeasurableListView, not a plain ListView, or the cast throws
        // ClassCastException.
        detailList = new ListViewController(
            m_context,
            (MeasurableListView) layout.findViewById(R.id.rg_n87182)
        );
        detailList.onInitControlContent(m_context, null);
        // Applied after onInitControlContent, like the other settings in this method, and it is
        // the last step before the view is returned.
        detailList.setMeasure2(true);
        // The cast is safe because the instanceof check above has passed.
        return (LinearLayout) layout;
    }
}
