/*
 * Builds a query form from an inflated layout resource: a name field, an optional ID field,
 * example and query buttons, and an agreement checkbox with its label and link. onCreateLayout
 * inflates the resource and wraps each child view, found by id, in a control object. It then
 * initializes each control and sets its text, hint, size, color or background. The public fields
 * expose the inputs, buttons, checkbox and link to other code, and onBindData adds nothing beyond
 * the base class.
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
import teldaVex.RalleMex.JiBen.AndroidViewGroup;
import teldaVex.RalleMex.JiBen.LinearControl;
import teldaVex.RalleMex.JiBen.TextControl;
import teldaVex.RalleMex.JiBen.DividerControl;
import teldaVex.RalleMex.JiBen.EditTextView;
import teldaVex.RalleMex.JiBen.LineView;
import teldaVex.RalleMex.JiBen.ButtonControl;
import teldaVex.RalleMex.JiBen.CheckBoxControl;

public class QueryLayout extends AndroidLayout {
    /**
     * Every control field stays null until onCreateLayout completes its setup; the public ones are
     * the two inputs, both buttons, the checkbox and the link, which code outside this class can
     * reach.
     */
    protected LinearControl nameIconBar;
    protected LinearControl nameRow;
    protected TextControl nameLabel;
    public EditTextView nameInput;
    protected DividerControl nameDivider;
    protected LinearControl idRow;
    protected TextControl idLabel;
    public EditTextView idInput;
    protected DividerControl idDivider;
    protected LinearControl exampleRow;
    public ButtonControl exampleButton;
    public ButtonControl queryButton;
    protected LinearControl agreementRow;
    public CheckBoxControl agreementCheck;
    protected TextControl agreementLabel;
    public TextControl agreementLink;

    @Override
    protected LinearLayout onCreateLayout() {
        View inflated;
        LinearLayout root = null;
        try {
            // Inflation is done with no parent, so the view is not attached to anything here; any
            // exception during inflation makes the method return null with every field still
            // unset.
            inflated = LayoutInflater.from(m_context).inflate(R.layout.rg_n87036, null);
        } catch (Exception ex) {
            return root;
        }
        // A null result, or a root that is not a LinearLayout, also yields null, and then none of
        // the fields below are assigned.
        if (inflated != null && (inflated instanceof LinearLayout)) {
            // 图标条
            nameIconBar = new LinearControl(m_context,
                    (LinearLayout) inflated.findViewById(R.id.rg_n87037));
            // Every wrapper follows the same order: construct it around the view found by id, call
            // onInitControlContent with the context and a null argument, and only then apply
            // properties.
            nameIconBar.onInitControlContent(m_context, null);
            nameIconBar.setBackgroundResource(R.drawable.jszb1);

            // 姓名行
            nameRow = new LinearControl(m_context,
                    (LinearLayout) inflated.findViewById(R.id.rg_n87038));
            nameRow.onInitControlContent(m_context, null);
            nameLabel = new TextControl(m_context,
                    (TextView) inflated.findViewById(R.id.rg_n87039));
            nameLabel.onInitControlContent(m_context, null);
            nameLabel.setText("姓名/名称:");
            nameInput = new EditTextView(m_context,
                    (EditText) inflated.findViewById(R.id.rg_n87040));
            nameInput.onInitControlContent(m_context, null);
            nameInput.setBackgroundResource(R.drawable.jszbjk1);
            nameInput.setTextSize(12.0);
            nameInput.setHint("填写姓名/企业名称");
            // Starting the field empty lets the hint set just above show until the user types.
            nameInput.setText("");
            nameDivider = new DividerControl(m_context,
                    (LineView) inflated.findViewById(R.id.rg_n87041));
            nameDivider.onInitControlContent(m_context, null);

            // 证件行
            idRow = new LinearControl(m_context,
                    (LinearLayout) inflated.findViewById(R.id.rg_n87042));
            idRow.onInitControlContent(m_context, null);
            idLabel = new TextControl(m_context,
                    (TextView) inflated.findViewById(R.id.rg_n87043));
            idLabel.onInitControlContent(m_context, null);
            // The label marks the ID as optional; nothing in this class checks or requires its
            // content.
            idLabel.setText("证件号码(可选填):");
            idInput = new EditTextView(m_context,
                    (EditText) inflated.findViewById(R.id.rg_n87044));
            idInput.onInitControlContent(m_context, null);
            idInput.setBackgroundResource(R.drawable.jszbjk1);
            idInput.setTextSize(12.0);
            idInput.setHint("身份证号码/企业唯一信用编码");
            idInput.setText("");
            idDivider = new DividerControl(m_context,
                    (LineView) inflated.findViewById(R.id.rg_n87045));
            idDivider.onInitControlContent(m_context, null);

            // 按钮区（示例 + 查询）
            exampleRow = new LinearControl(m_context,
                    (LinearLayout) inflated.findViewById(R.id.rg_n87046));
            exampleRow.onInitControlContent(m_context, null);
            exampleButton = new ButtonControl(m_context,
                    (Button) inflated.findViewById(R.id.rg_n87047));
            exampleButton.onInitControlContent(m_context, null);
            exampleButton.setText("示例");
            // Colors are ARGB ints with full alpha: black text on the example button here and
            // white text on the query button below.
            exampleButton.setTextColor(0xFF000000);
            exampleButton.setBackgroundResource(R.drawable.bjt_yanglianniu);
            queryButton = new ButtonControl(m_context,
                    (Button) inflated.findViewById(R.id.rg_n87048));
            queryButton.onInitControlContent(m_context, null);
            queryButton.setText("立即查询");
            queryButton.setBackgroundResource(R.drawable.bjt_kjtjiao);
            queryButton.setTextColor(0xFFFFFFFF);

            // 协议行
            agreementRow = new LinearControl(m_context,
                    (LinearLayout) inflated.findViewById(R.id.rg_n87049));
            agreementRow.onInitControlContent(m_context, null);
            agreementCheck = new CheckBoxControl(m_context,
                    (CheckBox) inflated.findViewById(R.id.rg_n87050));
            agreementCheck.onInitControlContent(m_context, null);
            agreementLabel = new TextControl(m_context,
                    (TextView) inflated.findViewById(R.id.rg_n87051));
            agreementLabel.onInitControlContent(m_context, null);
            agreementLabel.setText("我已阅读并同意查询服务");
            agreementLabel.setTextSize(12.0);
            agreementLink = new TextControl(m_context,
                    (TextView) inflated.findViewById(R.id.rg_n87052));
            agreementLink.onInitControlContent(m_context, null);
            agreementLink.setTextSize(12.0);
            agreementLink.setText("《查询授权协议》");
            // Opaque blue text and setClickable(true) make the agreement link tappable, but this
            // class attaches no click handler to it.
            agreementLink.setTextColor(0xFF0080FF);
            agreementLink.setClickable(true);

            // The root is assigned only after all the configuration above has run, and it is the
            // view handed back to the caller.
            root = (LinearLayout) inflated;
        }
        return root;
    }

    @Override
    public void onBindData(AndroidViewGroup parent, Object obj, Object extra) {
        // Delegates entirely to the base class; no field is updated from obj or extra.
        super.onBindData(parent, obj, extra);
    }
}
