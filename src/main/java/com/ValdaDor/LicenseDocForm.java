/*
 * Builds a query form with two typed inputs, a license number and an archive number, plus example
 * and query buttons and an agreement checkbox with a link. onCreateLayout inflates the layout
 * resource, confirms its root is a LinearLayout, then wraps each child view in the matching
 * library control. Each control is initialized before its text, hints, sizes, colors or
 * backgrounds are applied. Fields are assigned only inside that success branch, so all of them are
 * null if inflation throws or the root has another type. The public fields are the inputs and
 * actions that code outside the class reads or wires up.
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

public class LicenseDocForm extends AndroidLayout  
{
protected LinearControl licenseIconRow;
protected LinearControl licenseRow;
protected TextControl licenseLabel;
/**
 * Public editable input for the license number. Its text is read by code outside this class.
 */
public EditTextView licenseInput;
protected DividerControl licenseDivider;
protected LinearControl archiveRow;
protected TextControl archiveLabel;
/**
 * Public editable input for the archive number, set up the same way as licenseInput.
 */
public EditTextView archiveInput;
protected DividerControl archiveDivider;
protected LinearControl exampleRow;
public ButtonControl exampleButton;
public ButtonControl queryButton;
protected LinearControl agreementRow;
public CheckBoxControl agreementCheckBox;
protected TextControl agreementText;
public TextControl agreementLink;
    // Returns null when inflation fails or the root view is not a LinearLayout.
    @Override
    protected LinearLayout onCreateLayout()
    {
        // Stays null unless the inflated root passes the LinearLayout check below.
        LinearLayout getContentView = null;
        View contentView;
        try  
        {  
            LayoutInflater layoutInflater = LayoutInflater.from(m_context);
            // A null root view means no parent LayoutParams are produced for the inflated root.
            contentView = layoutInflater.inflate(R.layout.rg_n86907, null);  
        }  
        catch (Exception e)  
        {  
            // Inflation failures of any Exception type are swallowed here. The caller sees only a
            // null layout, and every field stays unassigned.
            return getContentView;
        } 
        // instanceof is false for null, so this branch runs only for a real LinearLayout root.
        if (contentView != null && contentView instanceof LinearLayout) 
        {
            // From here on each view is wrapped, initialized through onInitControlContent with
            // null, and then styled. The casts sit outside the try, so a layout view of an
            // unexpected type throws ClassCastException rather than yielding null.
            licenseIconRow=new LinearControl(m_context,(LinearLayout)contentView.findViewById(R.id.rg_n86908));
            licenseIconRow.onInitControlContent(m_context, null);
            licenseIconRow.setBackgroundResource(R.drawable.jszb1);
            licenseRow=new LinearControl(m_context,(LinearLayout)contentView.findViewById(R.id.rg_n86909));
            licenseRow.onInitControlContent(m_context, null);
            licenseLabel=new TextControl(m_context,(TextView)contentView.findViewById(R.id.rg_n86910));
            licenseLabel.onInitControlContent(m_context, null);
            licenseLabel.setText("驾驶证号:");
            licenseInput=new EditTextView(m_context,(EditText)contentView.findViewById(R.id.rg_n86911));
            licenseInput.onInitControlContent(m_context, null);
            licenseInput.setBackgroundResource(R.drawable.jszbjk1);
            licenseInput.setTextSize(12.0);
            // The hint describes 18 digits, but this code sets no input filter or length limit, so
            // length is not enforced here.
            licenseInput.setHint("填写18位身份证号码");
            // Clearing the text after setting the hint drops any text from the layout, so the hint
            // shows when the form opens.
            licenseInput.setText("");
            licenseDivider=new DividerControl(m_context,(LineView)contentView.findViewById(R.id.rg_n86912));
            licenseDivider.onInitControlContent(m_context, null);
            archiveRow=new LinearControl(m_context,(LinearLayout)contentView.findViewById(R.id.rg_n86913));
            archiveRow.onInitControlContent(m_context, null);
            archiveLabel=new TextControl(m_context,(TextView)contentView.findViewById(R.id.rg_n86914));
            archiveLabel.onInitControlContent(m_context, null);
            archiveLabel.setText("档案编号:");
            archiveInput=new EditTextView(m_context,(EditText)contentView.findViewById(R.id.rg_n86915));
            archiveInput.onInitControlContent(m_context, null);
            // Uses the same background and 12.0 size as licenseInput, so the two input rows look
            // alike.
            archiveInput.setBackgroundResource(R.drawable.jszbjk1);
            archiveInput.setTextSize(12.0);
            archiveInput.setHint("填写12位档案编号");
            // Cleared for the same reason as licenseInput, so the 12-digit hint shows until the
            // user types.
            archiveInput.setText("");
            archiveDivider=new DividerControl(m_context,(LineView)contentView.findViewById(R.id.rg_n86916));
            archiveDivider.onInitControlContent(m_context, null);
            exampleRow=new LinearControl(m_context,(LinearLayout)contentView.findViewById(R.id.rg_n86917));
            exampleRow.onInitControlContent(m_context, null);
            exampleButton=new ButtonControl(m_context,(Button)contentView.findViewById(R.id.rg_n86918));
            exampleButton.onInitControlContent(m_context, null);
            exampleButton.setText("示例");
            // Opaque black text on the example button, while the query button below gets opaque
            // white, 0xFFFFFFFF, over a different drawable.
            exampleButton.setTextColor(0xFF000000);
            exampleButton.setBackgroundResource(R.drawable.bjt_yanglianniu);
            queryButton=new ButtonControl(m_context,(Button)contentView.findViewById(R.id.rg_n86919));
            queryButton.onInitControlContent(m_context, null);
            queryButton.setText("立即查询");
            queryButton.setBackgroundResource(R.drawable.bjt_kjtjiao);
            queryButton.setTextColor(0xFFFFFFFF);
            agreementRow=new LinearControl(m_context,(LinearLayout)contentView.findViewById(R.id.rg_n86920));
            agreementRow.onInitControlContent(m_context, null);
            agreementCheckBox=new CheckBoxControl(m_context,(CheckBox)contentView.findViewById(R.id.rg_n86921));
            agreementCheckBox.onInitControlContent(m_context, null);
            agreementText=new TextControl(m_context,(TextView)contentView.findViewById(R.id.rg_n86922));
            agreementText.onInitControlContent(m_context, null);
            agreementText.setText("我已阅读并同意查询服务");
            agreementText.setTextSize(12.0);
            agreementLink=new TextControl(m_context,(TextView)contentView.findViewById(R.id.rg_n86923));
            agreementLink.onInitControlContent(m_context, null);
            agreementLink.setTextSize(12.0);
            agreementLink.setText("《查询授权协议》");
            // Opaque ARGB blue (red 0, green 0x80, blue 0xFF) marks this text as a link. It is
            // made clickable so a tap can be handled outside this class.
            agreementLink.setTextColor(0xFF0080FF);
            agreementLink.setClickable(true);
            // Assigned last, so a non-null return guarantees every control above has been created
            // and configured.
            getContentView = (LinearLayout) contentView;  
        }  
        return getContentView;
    }
}
