/*
 * Builds a two-field name and ID number query form from an inflated XML layout and binds each
 * child view to a wrapper control for the AndroidLayout base. onCreateLayout inflates
 * R.layout.rg_n87002. Only if the root is a LinearLayout does it wrap each child by id, in display
 * order: the name row, the ID row, the button row and the agreement row. Each wrapper is
 * initialised before its setters run. The public fields are usable only after a non-null return;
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
 * 查询页面布局
 * 由布局文件 rg_n87002.xml 加载
 * 表单页面：填写姓名和身份证号码
 */
public class NameIdQueryLayout extends AndroidLayout {

    // ========== 表单字段1：姓名 ==========
    protected LinearControl nameRow;
    /**
     * Second container of the name field; nameRow alone gets the jszb1 background.
     */
    protected LinearControl nameFieldRow;
    protected TextControl nameLabel;
    /**
     * Public, unlike rows, labels and dividers; null until onCreateLayout finishes with a
     * LinearLayout root.
     */
    public EditTextView nameInput;
    protected DividerControl nameDivider;

    // ========== 表单字段2：身份证号码 ==========
    protected LinearControl idRow;
    protected TextControl idLabel;
    public EditTextView idInput;
    protected DividerControl idDivider;

    // ========== 操作按钮 ==========
    protected LinearControl buttonRow;
    public ButtonControl exampleButton;
    public ButtonControl queryButton;

    // ========== 查询授权协议 ==========
    protected LinearControl agreementRow;
    public CheckBoxControl agreementCheckBox;
    protected TextControl agreementText;
    public TextControl authorizationLink;

    /**
     * Returns the root LinearLayout, or null when inflation throws or the root is another view
     * type, with no field assigned. Only inflate is inside the try. A view of the wrong type at
     * any id below throws ClassCastException out of the method, leaving earlier fields set.
     */
    @Override
    protected LinearLayout onCreateLayout() {
        LinearLayout layoutView = null;
        View rootView;

        try {
            // With a null parent, the root's own layout_ attributes are not applied against any
            // container here.
            rootView = LayoutInflater.from(m_context).inflate(R.layout.rg_n87002, null);
        } catch (Exception e) {
            return layoutView;
        }
        // instanceof is false for null, so a missing root also ends in a null return.
        if (rootView != null && rootView instanceof LinearLayout) {
            layoutView = (LinearLayout) rootView;

            // 姓名字段行
            nameRow = new LinearControl(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87003));
            // Every control follows the same order: wrap the found view, call onInitControlContent
            // with null, then apply setters.
            nameRow.onInitControlContent(m_context, null);
            nameRow.setBackgroundResource(R.drawable.jszb1);

            nameFieldRow = new LinearControl(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87004));
            nameFieldRow.onInitControlContent(m_context, null);

            nameLabel = new TextControl(m_context, (TextView) rootView.findViewById(R.id.rg_n87005));
            nameLabel.onInitControlContent(m_context, null);
            nameLabel.setText("姓名:");

            // Unlike the driver licence page, neither input here gets setSingleLine(true).
            nameInput = new EditTextView(m_context, (EditText) rootView.findViewById(R.id.rg_n87006));
            nameInput.onInitControlContent(m_context, null);
            nameInput.setHint("输入姓名");
            nameInput.setBackgroundResource(R.drawable.jszbjk1);
            // Both inputs share the jszbjk1 background and a 12.0 text size. Unlike
            // CitizenIdQueryLayout, no setText("") is called, so initial contents come from the
            // XML or the wrapper.
            nameInput.setTextSize(12.0);

            nameDivider = new DividerControl(m_context, (LineView) rootView.findViewById(R.id.rg_n87007));
            nameDivider.onInitControlContent(m_context, null);

            // 身份证号码字段行
            idRow = new LinearControl(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87008));
            idRow.onInitControlContent(m_context, null);

            idLabel = new TextControl(m_context, (TextView) rootView.findViewById(R.id.rg_n87009));
            idLabel.onInitControlContent(m_context, null);
            idLabel.setText("身份证号码:");

            idInput = new EditTextView(m_context, (EditText) rootView.findViewById(R.id.rg_n87010));
            idInput.onInitControlContent(m_context, null);
            idInput.setBackgroundResource(R.drawable.jszbjk1);
            idInput.setTextSize(12.0);
            idInput.setHint("输入18位身份证件号码");

            idDivider = new DividerControl(m_context, (LineView) rootView.findViewById(R.id.rg_n87011));
            // Neither divider here gets a colour or thickness call, so both keep what their
            // initialisation and the XML give them.
            idDivider.onInitControlContent(m_context, null);

            // 按钮行
            buttonRow = new LinearControl(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87012));
            buttonRow.onInitControlContent(m_context, null);

            // 示例按钮（黑色文字）
            exampleButton = new ButtonControl(m_context, (Button) rootView.findViewById(R.id.rg_n87013));
            exampleButton.onInitControlContent(m_context, null);
            exampleButton.setText("示例");
            exampleButton.setTextColor(0xFF000000);
            // Opaque black (0xFF000000) text on the example button; the query button below gets
            // opaque white (0xFFFFFFFF).
            exampleButton.setBackgroundResource(R.drawable.bjt_yanglianniu);

            // 立即查询按钮（白色文字）
            queryButton = new ButtonControl(m_context, (Button) rootView.findViewById(R.id.rg_n87014));
            queryButton.onInitControlContent(m_context, null);
            queryButton.setText("立即查询");
            queryButton.setBackgroundResource(R.drawable.bjt_kjtjiao);
            queryButton.setTextColor(0xFFFFFFFF);

            // 查询授权协议行
            agreementRow = new LinearControl(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87015));
            agreementRow.onInitControlContent(m_context, null);

            agreementCheckBox = new CheckBoxControl(m_context, (CheckBox) rootView.findViewById(R.id.rg_n87016));
            // No checked state is set, so the box starts as the XML or its wrapper leave it.
            agreementCheckBox.onInitControlContent(m_context, null);

            agreementText = new TextControl(m_context, (TextView) rootView.findViewById(R.id.rg_n87017));
            agreementText.onInitControlContent(m_context, null);
            agreementText.setText("我已阅读并同意查询服务");
            agreementText.setTextSize(12.0);

            // Only the link gets setClickable(true) and the 0xFF0080FF colour, which marks it apart
            // from the plain agreement text.
            authorizationLink = new TextControl(m_context, (TextView) rootView.findViewById(R.id.rg_n87018));
            authorizationLink.onInitControlContent(m_context, null);
            authorizationLink.setTextSize(12.0);
            authorizationLink.setText("《查询授权协议》");
            authorizationLink.setTextColor(0xFF0080FF);
            authorizationLink.setClickable(true);
        }

        // Still null at this point when the root was not a LinearLayout.
        return layoutView;
    }
}
