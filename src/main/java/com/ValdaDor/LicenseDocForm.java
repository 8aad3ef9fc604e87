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
import teldaVex.RalleMex.JiBen.rg_n7104;
import teldaVex.RalleMex.JiBen.rg_n7139;
import teldaVex.RalleMex.JiBen.rg_n7264;
import teldaVex.RalleMex.JiBen.rg_n8150;
import teldaVex.RalleMex.JiBen.rg_n8357;
import teldaVex.RalleMex.JiBen.rg_n8371;
import teldaVex.RalleMex.JiBen.rg_n8389;

/**
 * Builds the licence query form from a fixed layout. It has the same null-until-success contract
 * for its fields as the other forms in this package.
 */
public class LicenseDocForm extends AndroidLayout  
{
protected rg_n7264 licenseIconRow;
protected rg_n7264 licenseRow;
protected rg_n8150 licenseLabel;
public rg_n8357 licenseInput;
protected rg_n7139 licenseDivider;
protected rg_n7264 archiveRow;
protected rg_n8150 archiveLabel;
public rg_n8357 archiveInput;
protected rg_n7139 archiveDivider;
protected rg_n7264 exampleRow;
public rg_n8371 exampleButton;
public rg_n8371 queryButton;
protected rg_n7264 agreementRow;
public rg_n8389 agreementCheckBox;
protected rg_n8150 agreementText;
public rg_n8150 agreementLink;
    // Returns null when inflation fails or the root view is not a LinearLayout.
    @Override
    protected LinearLayout onCreateLayout()
    {
        LinearLayout getContentView = null;
        View contentView;
        try  
        {  
            LayoutInflater layoutInflater = LayoutInflater.from(m_context);
            // Inflated without a parent view; the caller attaches the returned root.
            contentView = layoutInflater.inflate(R.layout.rg_n86907, null);  
        }  
        catch (Exception e)  
        {  
            // Failure is reported only through a null return, so the exception detail is dropped.
            return getContentView;
        } 
        // Only a LinearLayout root is accepted; any other root type also yields null, and no field
        // is assigned.
        if (contentView != null && contentView instanceof LinearLayout) 
        {
            // Each lookup relies on the layout containing this id with the cast type; otherwise
            // the error escapes this method uncaught.
            licenseIconRow=new rg_n7264(m_context,(LinearLayout)contentView.findViewById(R.id.rg_n86908));
            licenseIconRow.onInitControlContent(m_context, null);
            licenseIconRow.rg_n6586(R.drawable.jszb1);
            licenseRow=new rg_n7264(m_context,(LinearLayout)contentView.findViewById(R.id.rg_n86909));
            licenseRow.onInitControlContent(m_context, null);
            licenseLabel=new rg_n8150(m_context,(TextView)contentView.findViewById(R.id.rg_n86910));
            licenseLabel.onInitControlContent(m_context, null);
            licenseLabel.rg_n8170("驾驶证号:");
            licenseInput=new rg_n8357(m_context,(EditText)contentView.findViewById(R.id.rg_n86911));
            licenseInput.onInitControlContent(m_context, null);
            licenseInput.rg_n6586(R.drawable.jszbjk1);
            licenseInput.rg_n8220(12.0);
            // The hint asks for an 18-character ID number in the licence field, but no length or
            // format check is applied in this class.
            licenseInput.rg_n8238("填写18位身份证号码");
            licenseInput.rg_n8170("");
            licenseDivider=new rg_n7139(m_context,(rg_n7104)contentView.findViewById(R.id.rg_n86912));
            licenseDivider.onInitControlContent(m_context, null);
            archiveRow=new rg_n7264(m_context,(LinearLayout)contentView.findViewById(R.id.rg_n86913));
            archiveRow.onInitControlContent(m_context, null);
            archiveLabel=new rg_n8150(m_context,(TextView)contentView.findViewById(R.id.rg_n86914));
            archiveLabel.onInitControlContent(m_context, null);
            archiveLabel.rg_n8170("档案编号:");
            archiveInput=new rg_n8357(m_context,(EditText)contentView.findViewById(R.id.rg_n86915));
            archiveInput.onInitControlContent(m_context, null);
            archiveInput.rg_n6586(R.drawable.jszbjk1);
            archiveInput.rg_n8220(12.0);
            // The 12-character archive number length is stated only in the hint text and not
            // enforced here.
            archiveInput.rg_n8238("填写12位档案编号");
            archiveInput.rg_n8170("");
            archiveDivider=new rg_n7139(m_context,(rg_n7104)contentView.findViewById(R.id.rg_n86916));
            archiveDivider.onInitControlContent(m_context, null);
            exampleRow=new rg_n7264(m_context,(LinearLayout)contentView.findViewById(R.id.rg_n86917));
            exampleRow.onInitControlContent(m_context, null);
            exampleButton=new rg_n8371(m_context,(Button)contentView.findViewById(R.id.rg_n86918));
            exampleButton.onInitControlContent(m_context, null);
            exampleButton.rg_n8170("示例");
            exampleButton.rg_n8226(0xFF000000);
            exampleButton.rg_n6586(R.drawable.bjt_yanglianniu);
            queryButton=new rg_n8371(m_context,(Button)contentView.findViewById(R.id.rg_n86919));
            queryButton.onInitControlContent(m_context, null);
            queryButton.rg_n8170("立即查询");
            queryButton.rg_n6586(R.drawable.bjt_kjtjiao);
            queryButton.rg_n8226(0xFFFFFFFF);
            agreementRow=new rg_n7264(m_context,(LinearLayout)contentView.findViewById(R.id.rg_n86920));
            agreementRow.onInitControlContent(m_context, null);
            agreementCheckBox=new rg_n8389(m_context,(CheckBox)contentView.findViewById(R.id.rg_n86921));
            agreementCheckBox.onInitControlContent(m_context, null);
            agreementText=new rg_n8150(m_context,(TextView)contentView.findViewById(R.id.rg_n86922));
            agreementText.onInitControlContent(m_context, null);
            agreementText.rg_n8170("我已阅读并同意查询服务");
            agreementText.rg_n8220(12.0);
            agreementLink=new rg_n8150(m_context,(TextView)contentView.findViewById(R.id.rg_n86923));
            agreementLink.onInitControlContent(m_context, null);
            agreementLink.rg_n8220(12.0);
            agreementLink.rg_n8170("《查询授权协议》");
            // Opaque colour in ARGB form, used together with the true flag below so this label
            // stands apart from the plain agreement text beside it.
            agreementLink.rg_n8226(0xFF0080FF);
            agreementLink.rg_n6366(true);
            // Set only once every wrapper has been created, so a non-null return means all fields
            // are ready to use.
            getContentView = (LinearLayout) contentView;  
        }  
        return getContentView;
    }
}
