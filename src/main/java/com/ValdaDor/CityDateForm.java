/*
 * Builds a city-and-date query form. It inflates a layout resource, wraps each child view in the
 * library's control classes, and sets labels, hints, text sizes, colors and backgrounds. All the
 * work happens in onCreateLayout, in three steps: inflate, check that the root is a LinearLayout,
 * then wrap and configure each view from top to bottom. Every field stays null until that method
 * passes the root-type check. No listeners are attached here, so the public fields are where
 * outside code reaches the dropdown, date text, buttons and agreement controls.
 */
package com.ValdaDor;

import ralleMex.MoMingMoKuai.LieBiaoZuJian.DropdownList;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.TalmeTor.R;

import teldaVex.RalleMex.JiBen.AndroidLayout;
import teldaVex.RalleMex.JiBen.LineView;
import teldaVex.RalleMex.JiBen.ChatListModel;
import teldaVex.RalleMex.JiBen.DividerControl;
import teldaVex.RalleMex.JiBen.LinearControl;
import teldaVex.RalleMex.JiBen.TextControl;
import teldaVex.RalleMex.JiBen.ButtonControl;
import teldaVex.RalleMex.JiBen.CheckBoxControl;

public class CityDateForm extends AndroidLayout  
{
protected LinearControl cityIconRow;
protected LinearControl cityRow;
protected TextControl cityLabel;
/**
 * Wraps the layout's ChatListModel view rather than a platform Spinner. It is public so that code
 * outside the class can fill it and read the selection.
 */
public DropdownList citySpinner;
protected DividerControl cityDivider;
protected LinearControl dateRow;
protected TextControl dateLabel;
/**
 * Public text control that shows the chosen date. Until some other code sets its text, it shows
 * only the hint.
 */
public TextControl dateValue;
protected DividerControl dateDivider;
protected LinearControl exampleRow;
public ButtonControl exampleButton;
public ButtonControl queryButton;
protected LinearControl agreementRow;
/**
 * Public so that the agreement state can be checked before a query. Nothing here sets its initial
 * checked state, so that comes from the layout.
 */
public CheckBoxControl agreementCheckBox;
protected TextControl agreementText;
public TextControl agreementLink;
    // Returns null when inflation fails or the root view is not a LinearLayout.
    @Override
    protected LinearLayout onCreateLayout()
    {
        // Holds the result and stays null on every path except a fully configured root.
        LinearLayout getContentView = null;
        View contentView;
        try  
        {  
            LayoutInflater layoutInflater = LayoutInflater.from(m_context);
            // With a null parent, the root's layout_* attributes are not turned into LayoutParams,
            // so the returned view carries no parent-specific sizing.
            contentView = layoutInflater.inflate(R.layout.rg_n86890, null);  
        }  
        catch (Exception e)  
        {  
            // Any exception during inflation, such as a missing resource, ends the method here
            // with null and every field unassigned.
            return getContentView;
        } 
        if (contentView != null && contentView instanceof LinearLayout) 
        {
            // Each view gets the same three steps: wrap the found view, call onInitControlContent
            // with a null second argument, then set properties. The casts run outside the try
            // block, so a view of a different type makes this method throw ClassCastException
            // instead of returning null.
            cityIconRow=new LinearControl(m_context,(LinearLayout)contentView.findViewById(R.id.rg_n86891));
            cityIconRow.onInitControlContent(m_context, null);
            cityIconRow.setBackgroundResource(R.drawable.jszb1);
            cityRow=new LinearControl(m_context,(LinearLayout)contentView.findViewById(R.id.rg_n86892));
            cityRow.onInitControlContent(m_context, null);
            cityLabel=new TextControl(m_context,(TextView)contentView.findViewById(R.id.rg_n86893));
            cityLabel.onInitControlContent(m_context, null);
            cityLabel.setText("城市:");
            // The spinner view must be an ChatListModel in the layout for this cast to hold.
            citySpinner=new DropdownList(m_context,(ChatListModel)contentView.findViewById(R.id.rg_n86894));
            citySpinner.onInitControlContent(m_context, null);
            // Text sizes are passed as doubles, so a dropdown at 13.0 sits one step above the 12.0
            // used for the agreement texts below.
            citySpinner.setTextSize(13.0);
            cityDivider=new DividerControl(m_context,(LineView)contentView.findViewById(R.id.rg_n86895));
            cityDivider.onInitControlContent(m_context, null);
            dateRow=new LinearControl(m_context,(LinearLayout)contentView.findViewById(R.id.rg_n86896));
            dateRow.onInitControlContent(m_context, null);
            dateLabel=new TextControl(m_context,(TextView)contentView.findViewById(R.id.rg_n86897));
            dateLabel.onInitControlContent(m_context, null);
            dateLabel.setText("日期:");
            dateValue=new TextControl(m_context,(TextView)contentView.findViewById(R.id.rg_n86898));
            dateValue.onInitControlContent(m_context, null);
            dateValue.setHint("请单击选择查询的日期");
            // Made clickable so that a tap on the date text can be handled elsewhere, since this
            // text is not an editable field.
            dateValue.setClickable(true);
            dateDivider=new DividerControl(m_context,(LineView)contentView.findViewById(R.id.rg_n86899));
            dateDivider.onInitControlContent(m_context, null);
            exampleRow=new LinearControl(m_context,(LinearLayout)contentView.findViewById(R.id.rg_n86900));
            exampleRow.onInitControlContent(m_context, null);
            exampleButton=new ButtonControl(m_context,(Button)contentView.findViewById(R.id.rg_n86901));
            exampleButton.onInitControlContent(m_context, null);
            exampleButton.setText("示例");
            // ARGB, fully opaque black. The query button below uses 0xFFFFFFFF, opaque white, over
            // its own background drawable.
            exampleButton.setTextColor(0xFF000000);
            exampleButton.setBackgroundResource(R.drawable.bjt_yanglianniu);
            queryButton=new ButtonControl(m_context,(Button)contentView.findViewById(R.id.rg_n86902));
            queryButton.onInitControlContent(m_context, null);
            queryButton.setText("立即查询");
            queryButton.setBackgroundResource(R.drawable.bjt_kjtjiao);
            queryButton.setTextColor(0xFFFFFFFF);
            agreementRow=new LinearControl(m_context,(LinearLayout)contentView.findViewById(R.id.rg_n86903));
            agreementRow.onInitControlContent(m_context, null);
            agreementCheckBox=new CheckBoxControl(m_context,(CheckBox)contentView.findViewById(R.id.rg_n86904));
            agreementCheckBox.onInitControlContent(m_context, null);
            agreementText=new TextControl(m_context,(TextView)contentView.findViewById(R.id.rg_n86905));
            agreementText.onInitControlContent(m_context, null);
            agreementText.setText("我已阅读并同意查询服务");
            agreementText.setTextSize(12.0);
            agreementLink=new TextControl(m_context,(TextView)contentView.findViewById(R.id.rg_n86906));
            agreementLink.onInitControlContent(m_context, null);
            agreementLink.setTextSize(12.0);
            agreementLink.setText("《查询授权协议》");
            // Fully opaque ARGB with red 0x00, green 0x80 and blue 0xFF, which sets the link apart
            // from the plain agreement text beside it.
            agreementLink.setTextColor(0xFF0080FF);
            agreementLink.setClickable(true);
            // Reached only after every control is configured, so a non-null return means every
            // field has been assigned.
            getContentView = (LinearLayout) contentView;  
        }  
        return getContentView;
    }
}
