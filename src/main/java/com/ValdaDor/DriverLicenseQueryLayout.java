/*
 * Builds a three-field driver licence query form from an inflated XML layout and binds each child
 * view to a wrapper control for the AndroidLayout base. onCreateLayout inflates
 * R.layout.rg_n86981. Only if the root is a LinearLayout does it wrap each child by id, in display
 * order: the name, licence number and archive number rows, then the button row and the agreement
 * row. Each wrapper is created around its view and initialised before it is styled. The public
 * inputs, buttons, check box and link are the fields other code can use after a non-null return;
 * all fields stay null otherwise.
 */
package com.ValdaDor;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.TalmeTor.R;

import teldaVex.RalleMex.JiBen.AndroidLayout;
import teldaVex.RalleMex.JiBen.LineView;
import teldaVex.RalleMex.JiBen.DividerControl;
import teldaVex.RalleMex.JiBen.LinearControl;
import teldaVex.RalleMex.JiBen.TextControl;
import teldaVex.RalleMex.JiBen.EditTextView;
import teldaVex.RalleMex.JiBen.ButtonControl;
import teldaVex.RalleMex.JiBen.CheckBoxControl;

/**
 * 驾照信息查询页面布局
 * 由布局文件 rg_n86981.xml 加载
 * 表单页面：填写证件名字、驾驶证号和档案编号
 */
public class DriverLicenseQueryLayout extends AndroidLayout {

    // ========== 姓名行 ==========
    protected LinearControl nameRow;
    /**
     * Second container of the name field; only nameRow gets the jszb1 background.
     */
    protected LinearControl nameFieldRow;
    protected TextControl nameLabel;
    /**
     * Public, unlike the rows, labels and dividers; null until onCreateLayout finishes with a
     * LinearLayout root.
     */
    public EditTextView nameInput;
    protected DividerControl nameDivider;

    // ========== 驾驶证号行 ==========
    protected LinearControl licenseRow;
    protected TextControl licenseLabel;
    public EditTextView licenseInput;
    protected DividerControl licenseDivider;

    // ========== 档案编号行 ==========
    protected LinearControl archiveRow;
    protected TextControl archiveLabel;
    public EditTextView archiveInput;
    protected DividerControl archiveDivider;

    // ========== 按钮行 ==========
    protected LinearControl buttonRow;
    public ButtonControl exampleButton;
    public ButtonControl queryButton;

    // ========== 授权协议 ==========
    protected LinearControl agreementRow;
    public CheckBoxControl agreementCheckBox;
    protected TextControl agreementText;
    public TextControl authorizationLink;

    /**
     * Returns the root LinearLayout, or null when inflation throws or the root is another view
     * type; in either case no field is assigned. The try wraps only the inflate call. A view of
     * the wrong type at any id below therefore throws ClassCastException out of the method, and
     * the fields assigned before it stay set.
     */
    @Override
    protected LinearLayout onCreateLayout() {
        LinearLayout layoutView = null;
        View rootView;

        try {
            // With a null parent, the root's own layout_ attributes from the XML are not applied
            // against any container here.
            rootView = LayoutInflater.from(m_context).inflate(R.layout.rg_n86981, null);
        } catch (Exception e) {
            return layoutView;
        }
        // instanceof is false for null, so a missing root also ends in a null return.
        if (rootView != null && rootView instanceof LinearLayout) {
            layoutView = (LinearLayout) rootView;

            // ========== 姓名行 ==========
            nameRow = new LinearControl(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n86982));
            // Every control here follows the same order: wrap the found view, call
            // onInitControlContent with null, then apply setters.
            nameRow.onInitControlContent(m_context, null);
            nameRow.setBackgroundResource(R.drawable.jszb1);

            nameFieldRow = new LinearControl(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n86983));
            nameFieldRow.onInitControlContent(m_context, null);
            nameLabel = new TextControl(m_context, (TextView) rootView.findViewById(R.id.rg_n86984));
            nameLabel.onInitControlContent(m_context, null);
            nameLabel.setText("证件名字:");
            nameInput = new EditTextView(m_context, (EditText) rootView.findViewById(R.id.rg_n86985));
            nameInput.onInitControlContent(m_context, null);
            nameInput.setTextSize(12.0);
            nameInput.setHint("填写自己的姓名");
            // All three inputs on this page get setSingleLine(true), and none of them is given
            // initial text.
            nameInput.setSingleLine(true);
            nameInput.setBackgroundResource(R.drawable.jszbjk1);

            // The view is cast to LineView rather than a platform class, so the XML must declare
            // that custom view type at this id.
            nameDivider = new DividerControl(m_context, (LineView) rootView.findViewById(R.id.rg_n86986));
            nameDivider.onInitControlContent(m_context, null);
            // 0xFFC0C0C0 is an opaque light grey in ARGB; the name and licence dividers both get
            // this colour and a thickness of 1.0.
            nameDivider.setColor(0xFFC0C0C0);
            nameDivider.setThickness(1.0);

            // ========== 驾驶证号行 ==========
            licenseRow = new LinearControl(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n86987));
            licenseRow.onInitControlContent(m_context, null);
            licenseLabel = new TextControl(m_context, (TextView) rootView.findViewById(R.id.rg_n86988));
            licenseLabel.onInitControlContent(m_context, null);
            licenseLabel.setText("驾驶证号:");
            licenseInput = new EditTextView(m_context, (EditText) rootView.findViewById(R.id.rg_n86989));
            licenseInput.onInitControlContent(m_context, null);
            licenseInput.setBackgroundResource(R.drawable.jszbjk1);
            licenseInput.setTextSize(12.0);
            licenseInput.setHint("填写18位身份证号码");
            licenseInput.setSingleLine(true);

            licenseDivider = new DividerControl(m_context, (LineView) rootView.findViewById(R.id.rg_n86990));
            licenseDivider.onInitControlContent(m_context, null);
            licenseDivider.setColor(0xFFC0C0C0);
            licenseDivider.setThickness(1.0);

            // ========== 档案编号行 ==========
            archiveRow = new LinearControl(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n86991));
            archiveRow.onInitControlContent(m_context, null);
            archiveLabel = new TextControl(m_context, (TextView) rootView.findViewById(R.id.rg_n86992));
            archiveLabel.onInitControlContent(m_context, null);
            archiveLabel.setText("档案编号:");
            archiveInput = new EditTextView(m_context, (EditText) rootView.findViewById(R.id.rg_n86993));
            archiveInput.onInitControlContent(m_context, null);
            // The hint asks for a 12-digit archive number. Only this input also gets setInputType(2),
            // and no length is enforced here.
            archiveInput.setHint("填写12位的档案编号");
            archiveInput.setBackgroundResource(R.drawable.jszbjk1);
            archiveInput.setTextSize(12.0);
            archiveInput.setInputType(2);
            archiveInput.setSingleLine(true);

            archiveDivider = new DividerControl(m_context, (LineView) rootView.findViewById(R.id.rg_n86994));
            // Unlike the two dividers above, this one gets no setColor or setThickness call, so it
            // keeps whatever its initialisation and the XML give it.
            archiveDivider.onInitControlContent(m_context, null);

            // ========== 按钮行 ==========
            buttonRow = new LinearControl(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n86995));
            buttonRow.onInitControlContent(m_context, null);

            // 示例按钮（黑色文字）
            exampleButton = new ButtonControl(m_context, (Button) rootView.findViewById(R.id.rg_n86996));
            exampleButton.onInitControlContent(m_context, null);
            exampleButton.setText("示例");
            // Opaque black (0xFF000000) text on the example button; the query button below gets
            // opaque white (0xFFFFFFFF).
            exampleButton.setTextColor(0xFF000000);
            exampleButton.setBackgroundResource(R.drawable.bjt_yanglianniu);

            // 立即查询按钮（白色文字）
            queryButton = new ButtonControl(m_context, (Button) rootView.findViewById(R.id.rg_n86997));
            queryButton.onInitControlContent(m_context, null);
            queryButton.setText("立即查询");
            queryButton.setBackgroundResource(R.drawable.bjt_kjtjiao);
            queryButton.setTextColor(0xFFFFFFFF);

            // ========== 授权协议行 ==========
            agreementRow = new LinearControl(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n86998));
            agreementRow.onInitControlContent(m_context, null);

            agreementCheckBox = new CheckBoxControl(m_context, (CheckBox) rootView.findViewById(R.id.rg_n86999));
            // No checked state is set, so the box starts as the XML or its wrapper leave it.
            agreementCheckBox.onInitControlContent(m_context, null);

            agreementText = new TextControl(m_context, (TextView) rootView.findViewById(R.id.rg_n87000));
            agreementText.onInitControlContent(m_context, null);
            agreementText.setText("我已阅读并同意查询服务");
            agreementText.setTextSize(12.0);

            authorizationLink = new TextControl(m_context, (TextView) rootView.findViewById(R.id.rg_n87001));
            authorizationLink.onInitControlContent(m_context, null);
            authorizationLink.setTextSize(12.0);
            authorizationLink.setText("《查询授权协议》");
            // 0xFF0080FF is an opaque blue in ARGB; besides the button colours, it is the only
            // text colour this method sets.
            authorizationLink.setTextColor(0xFF0080FF);
            // Only this text view gets setClickable(true), which sets it apart from the plain
            // agreement text beside it.
            authorizationLink.setClickable(true);
        }

        // Still null at this point when the root was not a LinearLayout.
        return layoutView;
    }
}
