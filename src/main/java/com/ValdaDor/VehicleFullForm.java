package com.ValdaDor;

import ralleMex.MoMingMoKuai.LieBiaoZuJian.rg_n77082;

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
import teldaVex.RalleMex.JiBen.rg_n7136;
import teldaVex.RalleMex.JiBen.rg_n7139;
import teldaVex.RalleMex.JiBen.rg_n7264;
import teldaVex.RalleMex.JiBen.rg_n8150;
import teldaVex.RalleMex.JiBen.rg_n8357;
import teldaVex.RalleMex.JiBen.rg_n8371;
import teldaVex.RalleMex.JiBen.rg_n8389;

/**
 * Builds the vehicle query form by inflating a fixed layout and wrapping each view in a control
 * object. Every public or protected field stays null until onCreateLayout succeeds, so callers
 * must not touch them before then or after a null return.
 */
public class VehicleFullForm extends AndroidLayout  
{
protected rg_n7264 provinceIconRow;
protected rg_n7264 provinceRow;
protected rg_n8150 provinceLabel;
public rg_n77082 provinceSpinner;
protected rg_n7139 provinceDivider;
protected rg_n7264 plateRow;
protected rg_n8150 plateLabel;
public rg_n8150 platePrefix;
public rg_n8357 plateNumberInput;
protected rg_n7139 plateNumberDivider;
protected rg_n7264 vinRow;
protected rg_n8150 vinLabel;
public rg_n8357 vinInput;
protected rg_n7139 vinDivider;
protected rg_n7264 engineRow;
protected rg_n8150 engineLabel;
public rg_n8357 engineInput;
protected rg_n7139 engineDivider;
protected rg_n7264 vehicleTypeRow;
protected rg_n8150 vehicleTypeLabel;
public rg_n77082 vehicleTypeSpinner;
protected rg_n7139 vehicleTypeDivider;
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
        // Stays null unless the root check below passes, so this one variable carries both the
        // failure result and the success result.
        LinearLayout getContentView = null;
        View contentView;
        try  
        {  
            LayoutInflater layoutInflater = LayoutInflater.from(m_context);
            // Passing null as the parent means the root's own layout params are not applied
            // against a container; the caller attaches the returned view itself.
            contentView = layoutInflater.inflate(R.layout.rg_n86860, null);  
        }  
        catch (Exception e)  
        {  
            // Any inflation exception is swallowed and reported only as a null return, so the
            // cause is lost here.
            return getContentView;
        } 
        // The instanceof test already rejects null, so the explicit null check adds nothing but is
        // harmless. Only a LinearLayout root gets its children wrapped.
        if (contentView != null && contentView instanceof LinearLayout) 
        {
            // Each cast assumes the layout defines this id with a matching view type; a missing id
            // yields null passed into the wrapper, and a wrong type throws ClassCastException,
            // which the try above does not cover.
            provinceIconRow=new rg_n7264(m_context,(LinearLayout)contentView.findViewById(R.id.rg_n86861));
            // Every wrapper is initialised straight after construction and before any setter call,
            // and the setters below rely on that order.
            provinceIconRow.onInitControlContent(m_context, null);
            provinceIconRow.rg_n6586(R.drawable.jszb1);
            provinceRow=new rg_n7264(m_context,(LinearLayout)contentView.findViewById(R.id.rg_n86862));
            provinceRow.onInitControlContent(m_context, null);
            provinceLabel=new rg_n8150(m_context,(TextView)contentView.findViewById(R.id.rg_n86863));
            provinceLabel.onInitControlContent(m_context, null);
            provinceLabel.rg_n8170("违章省份:");
            // The spinner id must resolve to an rg_n7136 instance in the layout, not a plain
            // platform widget, or this cast fails.
            provinceSpinner=new rg_n77082(m_context,(rg_n7136)contentView.findViewById(R.id.rg_n86864));
            provinceSpinner.onInitControlContent(m_context, null);
            provinceSpinner.rg_n77092(13.0);
            provinceDivider=new rg_n7139(m_context,(rg_n7104)contentView.findViewById(R.id.rg_n86865));
            provinceDivider.onInitControlContent(m_context, null);
            plateRow=new rg_n7264(m_context,(LinearLayout)contentView.findViewById(R.id.rg_n86866));
            plateRow.onInitControlContent(m_context, null);
            plateLabel=new rg_n8150(m_context,(TextView)contentView.findViewById(R.id.rg_n86867));
            plateLabel.onInitControlContent(m_context, null);
            plateLabel.rg_n8170("车牌号:");
            platePrefix=new rg_n8150(m_context,(TextView)contentView.findViewById(R.id.rg_n86868));
            platePrefix.onInitControlContent(m_context, null);
            // Colours are ARGB ints with full alpha, so 0xFFFFFFFF is opaque white here and
            // 0xFF000000 is opaque black on the example button.
            platePrefix.rg_n8226(0xFFFFFFFF);
            platePrefix.rg_n8220(13.0);
            platePrefix.rg_n6366(true);
            platePrefix.rg_n6586(R.drawable.bjt_chepaiqianzhui);
            // These four calls pass 10, 10, 30, 30 to the prefix label; their meaning comes from
            // the wrapper and is not derivable here.
            platePrefix.rg_n6478(10);
            platePrefix.rg_n6481(10);
            platePrefix.rg_n6484(30);
            platePrefix.rg_n6487(30);
            // The prefix shows a fixed default character, while the input next to it holds only
            // the remaining suffix, as its hint text states.
            platePrefix.rg_n8170("粤");
            plateNumberInput=new rg_n8357(m_context,(EditText)contentView.findViewById(R.id.rg_n86869));
            plateNumberInput.onInitControlContent(m_context, null);
            plateNumberInput.rg_n6586(R.drawable.jszbjk1);
            plateNumberInput.rg_n8220(12.0);
            // The hint asks for a 5 to 6 character suffix, but nothing in this class enforces that
            // length; any check belongs to whoever reads plateNumberInput.
            plateNumberInput.rg_n8238("填写车牌后缀(5-6位)");
            // Inputs start with an empty value so only the hint shows.
            plateNumberInput.rg_n8170("");
            plateNumberDivider=new rg_n7139(m_context,(rg_n7104)contentView.findViewById(R.id.rg_n86870));
            plateNumberDivider.onInitControlContent(m_context, null);
            vinRow=new rg_n7264(m_context,(LinearLayout)contentView.findViewById(R.id.rg_n86871));
            vinRow.onInitControlContent(m_context, null);
            vinLabel=new rg_n8150(m_context,(TextView)contentView.findViewById(R.id.rg_n86872));
            vinLabel.onInitControlContent(m_context, null);
            vinLabel.rg_n8170("车架号(VIN):");
            vinInput=new rg_n8357(m_context,(EditText)contentView.findViewById(R.id.rg_n86873));
            vinInput.onInitControlContent(m_context, null);
            vinInput.rg_n6586(R.drawable.jszbjk1);
            vinInput.rg_n8220(12.0);
            // The 17-character length is stated only in the hint; no input limit is set here.
            vinInput.rg_n8238("输入17位车架号");
            vinInput.rg_n8170("");
            vinDivider=new rg_n7139(m_context,(rg_n7104)contentView.findViewById(R.id.rg_n86874));
            vinDivider.onInitControlContent(m_context, null);
            engineRow=new rg_n7264(m_context,(LinearLayout)contentView.findViewById(R.id.rg_n86875));
            engineRow.onInitControlContent(m_context, null);
            engineLabel=new rg_n8150(m_context,(TextView)contentView.findViewById(R.id.rg_n86876));
            engineLabel.onInitControlContent(m_context, null);
            engineLabel.rg_n8170("发动机号码:");
            engineInput=new rg_n8357(m_context,(EditText)contentView.findViewById(R.id.rg_n86877));
            engineInput.onInitControlContent(m_context, null);
            engineInput.rg_n6586(R.drawable.jszbjk1);
            engineInput.rg_n8220(12.0);
            engineInput.rg_n8238("发动机号码");
            engineInput.rg_n8170("");
            engineDivider=new rg_n7139(m_context,(rg_n7104)contentView.findViewById(R.id.rg_n86878));
            engineDivider.onInitControlContent(m_context, null);
            vehicleTypeRow=new rg_n7264(m_context,(LinearLayout)contentView.findViewById(R.id.rg_n86879));
            vehicleTypeRow.onInitControlContent(m_context, null);
            vehicleTypeLabel=new rg_n8150(m_context,(TextView)contentView.findViewById(R.id.rg_n86880));
            vehicleTypeLabel.onInitControlContent(m_context, null);
            vehicleTypeLabel.rg_n8170("车辆类型:");
            vehicleTypeSpinner=new rg_n77082(m_context,(rg_n7136)contentView.findViewById(R.id.rg_n86881));
            vehicleTypeSpinner.onInitControlContent(m_context, null);
            vehicleTypeSpinner.rg_n77092(13.0);
            vehicleTypeDivider=new rg_n7139(m_context,(rg_n7104)contentView.findViewById(R.id.rg_n86882));
            vehicleTypeDivider.onInitControlContent(m_context, null);
            exampleRow=new rg_n7264(m_context,(LinearLayout)contentView.findViewById(R.id.rg_n86883));
            exampleRow.onInitControlContent(m_context, null);
            exampleButton=new rg_n8371(m_context,(Button)contentView.findViewById(R.id.rg_n86884));
            exampleButton.onInitControlContent(m_context, null);
            exampleButton.rg_n8170("示例");
            exampleButton.rg_n8226(0xFF000000);
            exampleButton.rg_n6586(R.drawable.bjt_yanglianniu);
            queryButton=new rg_n8371(m_context,(Button)contentView.findViewById(R.id.rg_n86885));
            queryButton.onInitControlContent(m_context, null);
            queryButton.rg_n8170("立即查询");
            queryButton.rg_n6586(R.drawable.bjt_kjtjiao);
            queryButton.rg_n8226(0xFFFFFFFF);
            agreementRow=new rg_n7264(m_context,(LinearLayout)contentView.findViewById(R.id.rg_n86886));
            agreementRow.onInitControlContent(m_context, null);
            agreementCheckBox=new rg_n8389(m_context,(CheckBox)contentView.findViewById(R.id.rg_n86887));
            agreementCheckBox.onInitControlContent(m_context, null);
            agreementText=new rg_n8150(m_context,(TextView)contentView.findViewById(R.id.rg_n86888));
            agreementText.onInitControlContent(m_context, null);
            agreementText.rg_n8170("我已阅读并同意查询服务");
            agreementText.rg_n8220(12.0);
            agreementLink=new rg_n8150(m_context,(TextView)contentView.findViewById(R.id.rg_n86889));
            agreementLink.onInitControlContent(m_context, null);
            agreementLink.rg_n8220(12.0);
            agreementLink.rg_n8170("《查询授权协议》");
            agreementLink.rg_n8226(0xFF0080FF);
            agreementLink.rg_n6366(true);
            // Reached only after every wrapper has been assigned, so a non-null return means all
            // fields are populated.
            getContentView = (LinearLayout) contentView;  
        }  
        return getContentView;
    }
}
