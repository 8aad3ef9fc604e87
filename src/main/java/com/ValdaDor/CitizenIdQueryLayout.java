/*
 * Builds a two-field query form from an inflated XML layout and binds each child view to a wrapper
 * control, returning the root for the AndroidLayout base. onCreateLayout inflates
 * R.layout.rg_n87019 and then works through the tree in display order: a name row, a citizen ID
 * row, a button row and an agreement row. Each view is found by id, wrapped, initialised and
 * styled. The public fields are what outside code can reach once the method has returned a
 * non-null root; otherwise every field stays null.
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
 * 由布局文件 rg_n87019.xml 加载
 * 表单页面：填写身份证姓名和公民身份证号码
 */
public class CitizenIdQueryLayout extends AndroidLayout {

    // ========== 表单字段1：姓名 ==========
    protected LinearControl nameRow;
    /**
     * Second container of the name field; only nameRow, not this one, gets the jszb1 background.
     */
    protected LinearControl nameFieldRow;
    protected TextControl nameLabel;
    /**
     * Public, unlike the rows, labels and dividers, so other code can reach the input; null until
     * onCreateLayout finishes with a LinearLayout root.
     */
    public EditTextView nameInput;
    protected DividerControl nameDivider;

    // ========== 表单字段2：身份证号码 ==========
    protected LinearControl citizenIdRow;
    protected TextControl citizenIdLabel;
    public EditTextView citizenIdInput;
    protected DividerControl citizenIdDivider;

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
     * Returns the inflated root as a LinearLayout, or null in two cases: inflation throws, or the
     * root is some other view type; in both cases no field is assigned. Only the inflate call sits
     * inside the try, so a view whose type does not match its cast below throws ClassCastException
     * out of this method, with the fields assigned up to that point left set.
     */
    @Override
    protected LinearLayout onCreateLayout() {
        LinearLayout layoutView = null;
        View rootView;

        try {
            // With a null parent, the root's own layout_ attributes from the XML are not applied
            // against any container here.
            rootView = LayoutInflater.from(m_context).inflate(R.layout.rg_n87019, null);
        } catch (Exception e) {
            return layoutView;
        }
        // instanceof is false for null, so a missing root also ends in a null return.
        if (rootView != null && rootView instanceof LinearLayout) {
            layoutView = (LinearLayout) rootView;

            // 姓名字段行
            nameRow = new LinearControl(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87020));
            // Every control in this method follows the same order: wrap the found view, call
            // onInitControlContent with null, then apply setters.
            nameRow.onInitControlContent(m_context, null);
            nameRow.setBackgroundResource(R.drawable.jszb1);

            nameFieldRow = new LinearControl(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87021));
            nameFieldRow.onInitControlContent(m_context, null);

            nameLabel = new TextControl(m_context, (TextView) rootView.findViewById(R.id.rg_n87022));
            nameLabel.onInitControlContent(m_context, null);
            nameLabel.setText("姓名:");

            nameInput = new EditTextView(m_context, (EditText) rootView.findViewById(R.id.rg_n87023));
            nameInput.onInitControlContent(m_context, null);
            nameInput.setBackgroundResource(R.drawable.jszbjk1);
            nameInput.setTextSize(12.0);
            nameInput.setHint("填写身份证姓名");
            // Both inputs on this page get empty text after their hint, so each starts blank with
            // the hint showing.
            nameInput.setText("");

            nameDivider = new DividerControl(m_context, (LineView) rootView.findViewById(R.id.rg_n87024));
            nameDivider.onInitControlContent(m_context, null);

            // 身份证号码字段行
            citizenIdRow = new LinearControl(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87025));
            citizenIdRow.onInitControlContent(m_context, null);

            citizenIdLabel = new TextControl(m_context, (TextView) rootView.findViewById(R.id.rg_n87026));
            citizenIdLabel.onInitControlContent(m_context, null);
            citizenIdLabel.setText("身份证号码:");

            citizenIdInput = new EditTextView(m_context, (EditText) rootView.findViewById(R.id.rg_n87027));
            citizenIdInput.onInitControlContent(m_context, null);
            citizenIdInput.setBackgroundResource(R.drawable.jszbjk1);
            citizenIdInput.setTextSize(12.0);
            citizenIdInput.setHint("填写18位公民身份证号码");
            citizenIdInput.setText("");

            citizenIdDivider = new DividerControl(m_context, (LineView) rootView.findViewById(R.id.rg_n87028));
            citizenIdDivider.onInitControlContent(m_context, null);

            // 按钮行
            buttonRow = new LinearControl(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87029));
            buttonRow.onInitControlContent(m_context, null);

            // 示例按钮（黑色文字）
            exampleButton = new ButtonControl(m_context, (Button) rootView.findViewById(R.id.rg_n87030));
            exampleButton.onInitControlContent(m_context, null);
            exampleButton.setText("示例");
            // 0xFF000000 is opaque black in ARGB; the query button below uses 0xFFFFFFFF, opaque
            // white.
            exampleButton.setTextColor(0xFF000000);
            exampleButton.setBackgroundResource(R.drawable.bjt_yanglianniu);

            // 立即查询按钮（白色文字）
            queryButton = new ButtonControl(m_context, (Button) rootView.findViewById(R.id.rg_n87031));
            queryButton.onInitControlContent(m_context, null);
            queryButton.setText("立即查询");
            queryButton.setBackgroundResource(R.drawable.bjt_kjtjiao);
            queryButton.setTextColor(0xFFFFFFFF);

            // 查询授权协议行
            agreementRow = new LinearControl(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87032));
            agreementRow.onInitControlContent(m_context, null);

            agreementCheckBox = new CheckBoxControl(m_context, (CheckBox) rootView.findViewById(R.id.rg_n87033));
            // No checked state is set here, so the box starts as the XML or its wrapper leave it.
            agreementCheckBox.onInitControlContent(m_context, null);

            agreementText = new TextControl(m_context, (TextView) rootView.findViewById(R.id.rg_n87034));
            agreementText.onInitControlContent(m_context, null);
            agreementText.setText("我已阅读并同意查询服务");
            agreementText.setTextSize(12.0);

            // Only the link gets setClickable(true) and the blue colour, which sets it apart from the
            // plain agreement text.
            authorizationLink = new TextControl(m_context, (TextView) rootView.findViewById(R.id.rg_n87035));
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
