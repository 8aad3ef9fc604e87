package com.ValdaDor;

import ralleMex.MoMingMoKuai.LieBiaoZuJian.rg_n77082;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.TalmeTor.R;

import teldaVex.RalleMex.JiBen.AndroidLayout;
import teldaVex.RalleMex.JiBen.rg_n7104;
import teldaVex.RalleMex.JiBen.rg_n7136;
import teldaVex.RalleMex.JiBen.rg_n7139;
import teldaVex.RalleMex.JiBen.rg_n7264;
import teldaVex.RalleMex.JiBen.rg_n8150;
import teldaVex.RalleMex.JiBen.rg_n8371;
import teldaVex.RalleMex.JiBen.rg_n8389;

/**
 * Builds the city and date query form from a fixed layout. Fields stay null until onCreateLayout
 * returns a non-null view.
 */
public class CityDateForm extends AndroidLayout  
{
protected rg_n7264 cityIconRow;
protected rg_n7264 cityRow;
protected rg_n8150 cityLabel;
public rg_n77082 citySpinner;
protected rg_n7139 cityDivider;
protected rg_n7264 dateRow;
protected rg_n8150 dateLabel;
public rg_n8150 dateValue;
protected rg_n7139 dateDivider;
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
            // The root is inflated without a parent, so the caller is responsible for attaching
            // it.
            contentView = layoutInflater.inflate(R.layout.rg_n86890, null);  
        }  
        catch (Exception e)  
        {  
            // Inflation errors are swallowed; callers can only see the null result.
            return getContentView;
        } 
        if (contentView != null && contentView instanceof LinearLayout) 
        {
            // A missing id or mismatched view type here throws outside the try, so the layout and
            // these casts must be kept in step.
            cityIconRow=new rg_n7264(m_context,(LinearLayout)contentView.findViewById(R.id.rg_n86891));
            cityIconRow.onInitControlContent(m_context, null);
            cityIconRow.rg_n6586(R.drawable.jszb1);
            cityRow=new rg_n7264(m_context,(LinearLayout)contentView.findViewById(R.id.rg_n86892));
            cityRow.onInitControlContent(m_context, null);
            cityLabel=new rg_n8150(m_context,(TextView)contentView.findViewById(R.id.rg_n86893));
            cityLabel.onInitControlContent(m_context, null);
            cityLabel.rg_n8170("城市:");
            // The spinner view must be an rg_n7136 in the layout for this cast to hold.
            citySpinner=new rg_n77082(m_context,(rg_n7136)contentView.findViewById(R.id.rg_n86894));
            citySpinner.onInitControlContent(m_context, null);
            citySpinner.rg_n77092(13.0);
            cityDivider=new rg_n7139(m_context,(rg_n7104)contentView.findViewById(R.id.rg_n86895));
            cityDivider.onInitControlContent(m_context, null);
            dateRow=new rg_n7264(m_context,(LinearLayout)contentView.findViewById(R.id.rg_n86896));
            dateRow.onInitControlContent(m_context, null);
            dateLabel=new rg_n8150(m_context,(TextView)contentView.findViewById(R.id.rg_n86897));
            dateLabel.onInitControlContent(m_context, null);
            dateLabel.rg_n8170("日期:");
            dateValue=new rg_n8150(m_context,(TextView)contentView.findViewById(R.id.rg_n86898));
            dateValue.onInitControlContent(m_context, null);
            // The date is a text label with a hint, not an input field, so a value must be set
            // from outside, typically after the label is tapped.
            dateValue.rg_n8238("请单击选择查询的日期");
            // The same true flag is set on the agreement link, the other label meant to be tapped.
            dateValue.rg_n6366(true);
            dateDivider=new rg_n7139(m_context,(rg_n7104)contentView.findViewById(R.id.rg_n86899));
            dateDivider.onInitControlContent(m_context, null);
            exampleRow=new rg_n7264(m_context,(LinearLayout)contentView.findViewById(R.id.rg_n86900));
            exampleRow.onInitControlContent(m_context, null);
            exampleButton=new rg_n8371(m_context,(Button)contentView.findViewById(R.id.rg_n86901));
            exampleButton.onInitControlContent(m_context, null);
            exampleButton.rg_n8170("示例");
            exampleButton.rg_n8226(0xFF000000);
            exampleButton.rg_n6586(R.drawable.bjt_yanglianniu);
            queryButton=new rg_n8371(m_context,(Button)contentView.findViewById(R.id.rg_n86902));
            queryButton.onInitControlContent(m_context, null);
            queryButton.rg_n8170("立即查询");
            queryButton.rg_n6586(R.drawable.bjt_kjtjiao);
            queryButton.rg_n8226(0xFFFFFFFF);
            agreementRow=new rg_n7264(m_context,(LinearLayout)contentView.findViewById(R.id.rg_n86903));
            agreementRow.onInitControlContent(m_context, null);
            agreementCheckBox=new rg_n8389(m_context,(CheckBox)contentView.findViewById(R.id.rg_n86904));
            agreementCheckBox.onInitControlContent(m_context, null);
            agreementText=new rg_n8150(m_context,(TextView)contentView.findViewById(R.id.rg_n86905));
            agreementText.onInitControlContent(m_context, null);
            agreementText.rg_n8170("我已阅读并同意查询服务");
            agreementText.rg_n8220(12.0);
            agreementLink=new rg_n8150(m_context,(TextView)contentView.findViewById(R.id.rg_n86906));
            agreementLink.onInitControlContent(m_context, null);
            agreementLink.rg_n8220(12.0);
            agreementLink.rg_n8170("《查询授权协议》");
            agreementLink.rg_n8226(0xFF0080FF);
            agreementLink.rg_n6366(true);
            // Assigned only after every field is set, so a non-null return guarantees all wrappers
            // exist.
            getContentView = (LinearLayout) contentView;  
        }  
        return getContentView;
    }
}
