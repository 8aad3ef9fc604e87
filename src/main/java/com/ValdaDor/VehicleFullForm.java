/*
 * Builds the full vehicle query form. Its rows hold a province dropdown, a plate prefix with a
 * number input, VIN and engine-number inputs, and a vehicle-type dropdown, followed by example and
 * query buttons and an agreement row. onCreateLayout inflates one layout resource and checks the
 * root is a LinearLayout. It then takes the rows in screen order, wrapping each child view in a
 * library control, initializing it, and applying text, hints, sizes, colors, padding and
 * backgrounds. Fields are assigned only in that branch, so a failed inflation or wrong root type
 * leaves them all null. No listeners are attached here; the public fields are the inputs and
 * actions that other code connects.
 */
package com.ValdaDor;

import ralleMex.MoMingMoKuai.LieBiaoZuJian.DropdownList;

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
import teldaVex.RalleMex.JiBen.ChatListModel;
import teldaVex.RalleMex.JiBen.DividerControl;
import teldaVex.RalleMex.JiBen.LinearControl;
import teldaVex.RalleMex.JiBen.TextControl;
import teldaVex.RalleMex.JiBen.EditTextView;
import teldaVex.RalleMex.JiBen.ButtonControl;
import teldaVex.RalleMex.JiBen.CheckBoxControl;

public class VehicleFullForm extends AndroidLayout  
{
protected LinearControl provinceIconRow;
protected LinearControl provinceRow;
protected TextControl provinceLabel;
/**
 * Public dropdown over the layout's ChatListModel view, holding the province selection.
 */
public DropdownList provinceSpinner;
protected DividerControl provinceDivider;
protected LinearControl plateRow;
protected TextControl plateLabel;
/**
 * Public clickable text that shows the plate prefix. It is separate from provinceSpinner, and
 * nothing in this class keeps the two in step.
 */
public TextControl platePrefix;
/**
 * Public input for the plate characters that follow platePrefix.
 */
public EditTextView plateNumberInput;
protected DividerControl plateNumberDivider;
protected LinearControl vinRow;
protected TextControl vinLabel;
public EditTextView vinInput;
protected DividerControl vinDivider;
protected LinearControl engineRow;
protected TextControl engineLabel;
public EditTextView engineInput;
protected DividerControl engineDivider;
protected LinearControl vehicleTypeRow;
protected TextControl vehicleTypeLabel;
/**
 * Second dropdown, built the same way as provinceSpinner, for the vehicle type.
 */
public DropdownList vehicleTypeSpinner;
protected DividerControl vehicleTypeDivider;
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
        // Result holder. It stays null unless the root type check passes and every control is
        // configured.
        LinearLayout getContentView = null;
        View contentView;
        try  
        {  
            LayoutInflater layoutInflater = LayoutInflater.from(m_context);
            // Inflating with a null parent yields a detached root with no parent LayoutParams; the
            // base class decides where it is attached.
            contentView = layoutInflater.inflate(R.layout.rg_n86860, null);  
        }  
        catch (Exception e)  
        {  
            // Any exception thrown by inflation is caught here and turned into a null return, with
            // no field assigned.
            return getContentView;
        } 
        // The instanceof test already rejects null, so this branch runs only for a LinearLayout
        // root.
        if (contentView != null && contentView instanceof LinearLayout) 
        {
            // The steps for every view: wrap the found view, call onInitControlContent with null,
            // then set properties. Casts run outside the try, so a child view of another type
            // throws ClassCastException out of this method instead of returning null.
            provinceIconRow=new LinearControl(m_context,(LinearLayout)contentView.findViewById(R.id.rg_n86861));
            provinceIconRow.onInitControlContent(m_context, null);
            provinceIconRow.setBackgroundResource(R.drawable.jszb1);
            provinceRow=new LinearControl(m_context,(LinearLayout)contentView.findViewById(R.id.rg_n86862));
            provinceRow.onInitControlContent(m_context, null);
            provinceLabel=new TextControl(m_context,(TextView)contentView.findViewById(R.id.rg_n86863));
            provinceLabel.onInitControlContent(m_context, null);
            provinceLabel.setText("违章省份:");
            // The spinner id must resolve to an ChatListModel instance in the layout, not a plain
            // platform widget, or this cast fails.
            provinceSpinner=new DropdownList(m_context,(ChatListModel)contentView.findViewById(R.id.rg_n86864));
            provinceSpinner.onInitControlContent(m_context, null);
            provinceSpinner.setTextSize(13.0);
            provinceDivider=new DividerControl(m_context,(LineView)contentView.findViewById(R.id.rg_n86865));
            provinceDivider.onInitControlContent(m_context, null);
            plateRow=new LinearControl(m_context,(LinearLayout)contentView.findViewById(R.id.rg_n86866));
            plateRow.onInitControlContent(m_context, null);
            plateLabel=new TextControl(m_context,(TextView)contentView.findViewById(R.id.rg_n86867));
            plateLabel.onInitControlContent(m_context, null);
            plateLabel.setText("车牌号:");
            platePrefix=new TextControl(m_context,(TextView)contentView.findViewById(R.id.rg_n86868));
            platePrefix.onInitControlContent(m_context, null);
            // Opaque white text over the prefix background drawable, at 13.0 to match the
            // dropdowns rather than the 12.0 inputs.
            platePrefix.setTextColor(0xFFFFFFFF);
            platePrefix.setTextSize(13.0);
            // Made clickable so a tap on the prefix can be handled elsewhere, for example to
            // change the prefix, since the text is not editable.
            platePrefix.setClickable(true);
            platePrefix.setBackgroundResource(R.drawable.bjt_chepaiqianzhui);
            // Padding is set per side, 10 top and bottom and 30 left and right, in the units that
            // setPaddingTop and its siblings use. The prefix therefore sits wider than it is tall.
            platePrefix.setPaddingTop(10);
            platePrefix.setPaddingBottom(10);
            platePrefix.setPaddingLeft(30);
            platePrefix.setPaddingRight(30);
            // Starts with a fixed one-character prefix whatever provinceSpinner shows, until other
            // code changes it.
            platePrefix.setText("粤");
            plateNumberInput=new EditTextView(m_context,(EditText)contentView.findViewById(R.id.rg_n86869));
            plateNumberInput.onInitControlContent(m_context, null);
            plateNumberInput.setBackgroundResource(R.drawable.jszbjk1);
            plateNumberInput.setTextSize(12.0);
            // The hint describes a 5 to 6 character suffix, but no input filter is set here, so
            // that length is not enforced by this class.
            plateNumberInput.setHint("填写车牌后缀(5-6位)");
            // Clears any text from the layout so the hint is what shows when the form opens. The
            // VIN and engine inputs below do the same.
            plateNumberInput.setText("");
            plateNumberDivider=new DividerControl(m_context,(LineView)contentView.findViewById(R.id.rg_n86870));
            plateNumberDivider.onInitControlContent(m_context, null);
            vinRow=new LinearControl(m_context,(LinearLayout)contentView.findViewById(R.id.rg_n86871));
            vinRow.onInitControlContent(m_context, null);
            vinLabel=new TextControl(m_context,(TextView)contentView.findViewById(R.id.rg_n86872));
            vinLabel.onInitControlContent(m_context, null);
            vinLabel.setText("车架号(VIN):");
            vinInput=new EditTextView(m_context,(EditText)contentView.findViewById(R.id.rg_n86873));
            vinInput.onInitControlContent(m_context, null);
            vinInput.setBackgroundResource(R.drawable.jszbjk1);
            vinInput.setTextSize(12.0);
            // The 17-character hint is the only length guidance here; this code sets no filter.
            vinInput.setHint("输入17位车架号");
            vinInput.setText("");
            vinDivider=new DividerControl(m_context,(LineView)contentView.findViewById(R.id.rg_n86874));
            vinDivider.onInitControlContent(m_context, null);
            engineRow=new LinearControl(m_context,(LinearLayout)contentView.findViewById(R.id.rg_n86875));
            engineRow.onInitControlContent(m_context, null);
            engineLabel=new TextControl(m_context,(TextView)contentView.findViewById(R.id.rg_n86876));
            engineLabel.onInitControlContent(m_context, null);
            engineLabel.setText("发动机号码:");
            engineInput=new EditTextView(m_context,(EditText)contentView.findViewById(R.id.rg_n86877));
            engineInput.onInitControlContent(m_context, null);
            engineInput.setBackgroundResource(R.drawable.jszbjk1);
            engineInput.setTextSize(12.0);
            // Same background, size and cleared text as the other inputs. Only the hint differs.
            engineInput.setHint("发动机号码");
            engineInput.setText("");
            engineDivider=new DividerControl(m_context,(LineView)contentView.findViewById(R.id.rg_n86878));
            engineDivider.onInitControlContent(m_context, null);
            vehicleTypeRow=new LinearControl(m_context,(LinearLayout)contentView.findViewById(R.id.rg_n86879));
            vehicleTypeRow.onInitControlContent(m_context, null);
            vehicleTypeLabel=new TextControl(m_context,(TextView)contentView.findViewById(R.id.rg_n86880));
            vehicleTypeLabel.onInitControlContent(m_context, null);
            vehicleTypeLabel.setText("车辆类型:");
            vehicleTypeSpinner=new DropdownList(m_context,(ChatListModel)contentView.findViewById(R.id.rg_n86881));
            vehicleTypeSpinner.onInitControlContent(m_context, null);
            // Matches provinceSpinner's 13.0 so the two dropdowns look alike.
            vehicleTypeSpinner.setTextSize(13.0);
            vehicleTypeDivider=new DividerControl(m_context,(LineView)contentView.findViewById(R.id.rg_n86882));
            vehicleTypeDivider.onInitControlContent(m_context, null);
            exampleRow=new LinearControl(m_context,(LinearLayout)contentView.findViewById(R.id.rg_n86883));
            exampleRow.onInitControlContent(m_context, null);
            exampleButton=new ButtonControl(m_context,(Button)contentView.findViewById(R.id.rg_n86884));
            exampleButton.onInitControlContent(m_context, null);
            exampleButton.setText("示例");
            // Opaque black on the example button, against the query button's opaque white
            // 0xFFFFFFFF over its own drawable.
            exampleButton.setTextColor(0xFF000000);
            exampleButton.setBackgroundResource(R.drawable.bjt_yanglianniu);
            queryButton=new ButtonControl(m_context,(Button)contentView.findViewById(R.id.rg_n86885));
            queryButton.onInitControlContent(m_context, null);
            queryButton.setText("立即查询");
            queryButton.setBackgroundResource(R.drawable.bjt_kjtjiao);
            queryButton.setTextColor(0xFFFFFFFF);
            agreementRow=new LinearControl(m_context,(LinearLayout)contentView.findViewById(R.id.rg_n86886));
            agreementRow.onInitControlContent(m_context, null);
            agreementCheckBox=new CheckBoxControl(m_context,(CheckBox)contentView.findViewById(R.id.rg_n86887));
            agreementCheckBox.onInitControlContent(m_context, null);
            agreementText=new TextControl(m_context,(TextView)contentView.findViewById(R.id.rg_n86888));
            agreementText.onInitControlContent(m_context, null);
            agreementText.setText("我已阅读并同意查询服务");
            agreementText.setTextSize(12.0);
            agreementLink=new TextControl(m_context,(TextView)contentView.findViewById(R.id.rg_n86889));
            agreementLink.onInitControlContent(m_context, null);
            agreementLink.setTextSize(12.0);
            agreementLink.setText("《查询授权协议》");
            // Opaque ARGB with red 0, green 0x80 and blue 0xFF marks the link text, which is made
            // clickable on the next line.
            agreementLink.setTextColor(0xFF0080FF);
            agreementLink.setClickable(true);
            // Set only after every row is configured, so a non-null return means no field is left
            // null by this method.
            getContentView = (LinearLayout) contentView;  
        }  
        return getContentView;
    }
}
