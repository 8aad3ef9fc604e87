/*
 * Builds the driver license result view by inflating one XML layout and wrapping each child view
 * it needs in a control object. onCreateLayout is the only method. It inflates the layout, rejects
 * any root that is not a LinearLayout, then binds the controls in order and sets fixed label text,
 * text sizes, backgrounds and divider styles. The public fields licenseNumberValue, archiveValue,
 * imageView and imageCaption get no content here, so code holding the layout can fill them. Every
 * field stays null until onCreateLayout returns a non-null view.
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

/**
 * Result layout showing driver license data and its verification result.
 */
public class DriverLicenseLayout extends AndroidLayout {

    /**
     * Containers for the license section. Each field in this class is assigned only inside
     * onCreateLayout, in the order the fields are declared.
     */
    protected LinearControl licenseRow;
    protected LinearControl licenseIconRow;
    protected LinearControl licenseLayout;
    protected TextControl licenseNumberLabel;
    /**
     * Public and left without text, so the caller writes the license number here after the layout
     * is built.
     */
    public TextControl licenseNumberValue;
    protected LinearControl archiveRow;
    protected TextControl archiveLabel;
    public TextControl archiveValue;
    protected LinearControl verifyRow;
    protected LinearControl verifyContainer;
    protected DividerControl verifyDivider;
    protected TextControl verifyResultLabel;
    protected DividerControl verifyResultDivider;
    protected FrameControl imageFrame;
    /**
     * Public image control that gets no picture in this class; imageCaption below is its public
     * caption text.
     */
    public ImageControl imageView;
    protected FrameControl imageFrameBack;
    public TextControl imageCaption;

    /**
     * Inflates the layout and binds its controls.
     * @return LinearLayout, or null if inflation fails
     */
    @Override
    protected LinearLayout onCreateLayout() {
        // Declared outside the try so the type check after it can read the inflated view.
        View layout = null;
        try {
            // With a null root the inflated view has no parent, and the layout parameters on its
            // XML root are not applied to any parent.
            layout = LayoutInflater.from(m_context).inflate(R.layout.rg_n87223, null);
        } catch (Exception e) {
            // Any inflation failure, such as a missing or malformed resource, returns null instead
            // of throwing, so callers must handle a null layout.
            return null;
        }
        // The return type is LinearLayout, so a root of any other type also returns null, and in
        // that case no control field is assigned.
        if ((null == layout) || !(layout instanceof LinearLayout)) {
            return null;
        }
        // Each control is built the same way: wrap the view found by id, call
        // onInitControlContent, and only then style it. findViewById returns null for an id
        // missing from this layout, and a view of the wrong class makes the cast throw
        // ClassCastException, which is not caught here.
        licenseRow = new LinearControl(
            m_context,
            (LinearLayout) layout.findViewById(R.id.rg_n87224)
        );
        licenseRow.onInitControlContent(m_context, null);
        licenseIconRow = new LinearControl(
            m_context,
            (LinearLayout) layout.findViewById(R.id.rg_n87225)
        );
        licenseIconRow.onInitControlContent(m_context, null);
        // verifyRow below uses the same background drawable, so the license block and the
        // verification block share one look.
        licenseIconRow.setBackgroundResource(R.drawable.bjt_xinxi_yj);
        licenseLayout = new LinearControl(
            m_context,
            (LinearLayout) layout.findViewById(R.id.rg_n87226)
        );
        licenseLayout.onInitControlContent(m_context, null);
        licenseNumberLabel = new TextControl(
            m_context,
            (TextView) layout.findViewById(R.id.rg_n87227)
        );
        licenseNumberLabel.onInitControlContent(m_context, null);
        licenseNumberLabel.setText("驾驶证号码：");
        licenseNumberLabel.setTextSize(13.0);
        licenseNumberValue = new TextControl(
            m_context,
            (TextView) layout.findViewById(R.id.rg_n87228)
        );
        licenseNumberValue.onInitControlContent(m_context, null);
        archiveRow = new LinearControl(
            m_context,
            (LinearLayout) layout.findViewById(R.id.rg_n87229)
        );
        archiveRow.onInitControlContent(m_context, null);
        archiveLabel = new TextControl(
            m_context,
            (TextView) layout.findViewById(R.id.rg_n87230)
        );
        archiveLabel.onInitControlContent(m_context, null);
        archiveLabel.setText("档案编号：");
        archiveLabel.setTextSize(13.0);
        archiveValue = new TextControl(
            m_context,
            (TextView) layout.findViewById(R.id.rg_n87231)
        );
        archiveValue.onInitControlContent(m_context, null);
        verifyRow = new LinearControl(
            m_context,
            (LinearLayout) layout.findViewById(R.id.rg_n87232)
        );
        verifyRow.onInitControlContent(m_context, null);
        verifyRow.setBackgroundResource(R.drawable.bjt_xinxi_yj);
        verifyContainer = new LinearControl(
            m_context,
            (LinearLayout) layout.findViewById(R.id.rg_n87233)
        );
        verifyContainer.onInitControlContent(m_context, null);
        verifyDivider = new DividerControl(
            m_context,
            (LineView) layout.findViewById(R.id.rg_n87234)
        );
        verifyDivider.onInitControlContent(m_context, null);
        // The verification header divider is drawn at thickness 5.0 with round caps. The divider
        // under the result label uses 1.0 and no round-cap call. Both colors are raw int values.
        verifyDivider.setThickness(5.0);
        verifyDivider.setColor(-16744193);
        verifyDivider.setRoundCap(true);
        verifyResultLabel = new TextControl(
            m_context,
            (TextView) layout.findViewById(R.id.rg_n87235)
        );
        verifyResultLabel.onInitControlContent(m_context, null);
        verifyResultLabel.setText("驾驶证真伪验证结果");
        verifyResultLabel.setTextSize(12.0);
        verifyResultLabel.setTextColor(Color.BLACK);
        verifyResultDivider = new DividerControl(
            m_context,
            (LineView) layout.findViewById(R.id.rg_n87236)
        );
        verifyResultDivider.onInitControlContent(m_context, null);
        verifyResultDivider.setThickness(1.0);
        verifyResultDivider.setColor(-4144960);
        imageFrame = new FrameControl(
            m_context,
            (FrameLayout) layout.findViewById(R.id.rg_n87237)
        );
        imageFrame.onInitControlContent(m_context, null);
        imageView = new ImageControl(
            m_context,
            (ImageView) layout.findViewById(R.id.rg_n87238)
        );
        imageView.onInitControlContent(m_context, null);
        imageFrameBack = new FrameControl(
            m_context,
            (FrameLayout) layout.findViewById(R.id.rg_n87239)
        );
        imageFrameBack.onInitControlContent(m_context, null);
        imageCaption = new TextControl(
            m_context,
            (TextView) layout.findViewById(R.id.rg_n87240)
        );
        imageCaption.onInitControlContent(m_context, null);
        // The cast is safe because the instanceof check above has passed.
        return (LinearLayout) layout;
    }
}
