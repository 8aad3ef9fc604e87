/*
 * Builds a vehicle query form with three inputs: a plate number made of a clickable prefix and a
 * suffix field, a vehicle-type dropdown, and an engine number. onCreateLayout inflates one layout
 * resource and wraps each child view in a library control stored in a field. It uses the inherited
 * m_context, which must be set before the method runs. If inflation fails, the method returns null
 * and every field stays null. Other classes read the inputs and wire the buttons, checkbox and
 * link through the public fields only after a successful call.
 */
package com.ValdaDor;

import ralleMex.MoMingMoKuai.LieBiaoZuJian.DropdownList;

import android.view.LayoutInflater;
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

/**
 * The public fields are the ones other classes reach: the province prefix, both inputs, the
 * dropdown, the two buttons, the checkbox and the agreement link. The protected fields only hold
 * rows, labels and dividers.
 */
public class EngineNumberQueryLayout extends AndroidLayout
{
	/////////////////////////////////////////////////////////////
	// Controls
	
	protected LinearControl		plateRow;						// 【车牌号】行
	protected LinearControl		plateFieldRow;					// 【车牌号内容】行
	protected TextControl		plateLabel;						// 【车牌号标签】行
	public TextControl			plateProvince;					// 【车牌号前缀】行
	public EditTextView			plateSuffixInput;				// 【车牌号输入】行
	protected DividerControl	plateDivider;					// 【车牌分割线】行
	
	protected LinearControl		vehicleTypeRow;					// 【车辆类型】行
	protected TextControl		vehicleTypeLabel;				// 【车辆类型标签】行
	public DropdownList			vehicleTypeSpinner;				// 【车辆类型下拉框】行
	protected DividerControl	vehicleTypeDivider;				// 【车辆类型分割线】行
	
	protected LinearControl		engineRow;							// 【发动机号】行
	protected TextControl		engineLabel;						// 【发动机号标签】行
	public EditTextView			engineInput;						// 【发动机号输入】行
	protected DividerControl	engineDivider;					// 【发动机号分割线】行
	
	protected LinearControl		buttonRow;						// 【按钮】行
	public ButtonControl		exampleButton;					// 【示例】按钮
	public ButtonControl		queryButton;					// 【立即查询】按钮
	
	protected LinearControl 		agreementRow;// 【我已阅读并同意查询服务】行
	public CheckBoxControl 			agreementCheckBox;
	protected TextControl			agreementText;
	public TextControl				agreementLink;
	
	/////////////////////////////////////////////////////////////
	// Construction
	
	@Override
	protected LinearLayout onCreateLayout()
	{
		// Stays null if anything in the try throws, so a failed inflation returns null before any
		// control field is assigned.
		LinearLayout vboxLayout = null;
		
		// instance
		try
		{
			LayoutInflater inflater = LayoutInflater.from(m_context);
			// The layout is inflated with a null root, so it is not attached to a parent here. If
			// the root view is not a LinearLayout, this cast throws ClassCastException, which the
			// catch below handles.
			vboxLayout = (LinearLayout)inflater.inflate(R.layout.rg_n86924, null);
		}
		catch (Exception e)
		{
			// The assignment above never completed, so this returns null.
			return vboxLayout;
		}
		
		// init
		if (vboxLayout != null && vboxLayout instanceof LinearLayout)
		{
			// 【车牌号】行
			plateRow = new LinearControl(m_context, (LinearLayout)vboxLayout.findViewById(R.id.rg_n86925));
			// Every control follows the same steps: wrap the view found by id, call
			// onInitControlContent with the context and null, then apply setters. These view casts
			// are outside the try, so a view of the wrong type throws ClassCastException to the
			// caller instead of returning null.
			plateRow.onInitControlContent(m_context, null);
			plateRow.setBackgroundResource(R.drawable.jszb1);
			
			// 【车牌号内容】行
			plateFieldRow = new LinearControl(m_context, (LinearLayout)vboxLayout.findViewById(R.id.rg_n86926));
			plateFieldRow.onInitControlContent(m_context, null);
			
			// 【车牌号标签】行
			plateLabel = new TextControl(m_context, (TextView)vboxLayout.findViewById(R.id.rg_n86927));
			plateLabel.onInitControlContent(m_context, null);
			plateLabel.setText("车牌号:");
			
			// 【车牌号前缀】行
			plateProvince = new TextControl(m_context, (TextView)vboxLayout.findViewById(R.id.rg_n86928));
			plateProvince.onInitControlContent(m_context, null);
			// The colour is ARGB: alpha 0xFF, then red, green and blue all at 0xFF, which gives
			// opaque white.
			plateProvince.setTextColor( 0xFFFFFFFF);
			plateProvince.setTextSize(13.0);
			
			// The prefix is made clickable so it can take taps. Its padding is uneven: 10 on the
			// left and top, 30 on the right and bottom.
			plateProvince.setClickable(true);
			plateProvince.setBackgroundResource(R.drawable.bjt_chepaiqianzhui);
			plateProvince.setPaddingLeft(10);
			plateProvince.setPaddingTop(10);
			plateProvince.setPaddingRight(30);
			plateProvince.setPaddingBottom(30);
			
			// Starts as "粤". Callers read the current prefix from this public field.
			plateProvince.setText("粤");
				
			// 【车牌号输入】行
			plateSuffixInput = new EditTextView(m_context, (EditText)vboxLayout.findViewById(R.id.rg_n86929));
			plateSuffixInput.onInitControlContent(m_context, null);
		    plateSuffixInput.setBackgroundResource(R.drawable.jszbjk1);
		    plateSuffixInput.setTextSize(12.0);
		    // The 5–6 length rule appears only in the hint text. Nothing in this method restricts
		    // what is typed.
		    plateSuffixInput.setHint("填写车牌后缀(5-6位)");
		    // Cleared so the suffix starts empty, whatever text the layout resource declares for
		    // this view.
		    plateSuffixInput.setText("");
			
			// 【车牌号分割线】行
			plateDivider = new DividerControl(m_context, (LineView)vboxLayout.findViewById(R.id.rg_n86930));
			plateDivider.onInitControlContent(m_context, null);
			
			// 【车辆类型】行
			vehicleTypeRow = new LinearControl(m_context, (LinearLayout)vboxLayout.findViewById(R.id.rg_n86931));
			vehicleTypeRow.onInitControlContent(m_context, null);
			
			// 【车辆类型标签】行
			vehicleTypeLabel = new TextControl(m_context, (TextView)vboxLayout.findViewById(R.id.rg_n86932));
			vehicleTypeLabel.onInitControlContent(m_context, null);
			vehicleTypeLabel.setText("车辆类型:");
			
			// 【车辆类型下拉框】行
			vehicleTypeSpinner = new DropdownList(m_context, (ChatListModel)vboxLayout.findViewById(R.id.rg_n86933));
			// Only the text size is set. This method adds no entries to the dropdown.
			vehicleTypeSpinner.onInitControlContent(m_context, null);			
			vehicleTypeSpinner.setTextSize(13.0);
			
			// 【车辆类型分割线】行
			vehicleTypeDivider = new DividerControl(m_context, (LineView)vboxLayout.findViewById(R.id.rg_n86934));
			vehicleTypeDivider.onInitControlContent(m_context, null);
			
			// 【发动机号】行
			engineRow = new LinearControl(m_context, (LinearLayout)vboxLayout.findViewById(R.id.rg_n86935));
			engineRow.onInitControlContent(m_context, null);

			// 【发动机号标签】行
			engineLabel = new TextControl(m_context, (TextView)vboxLayout.findViewById(R.id.rg_n86936));
			engineLabel.onInitControlContent(m_context, null);
			engineLabel.setText("发动机号:");

			// 【发动机号输入】行
			engineInput = new EditTextView(m_context, (EditText)vboxLayout.findViewById(R.id.rg_n86937));
			engineInput.onInitControlContent(m_context, null);
			engineInput.setBackgroundResource(R.drawable.jszbjk1);
			engineInput.setTextSize(12.0);
			engineInput.setHint("输入发动机号");
			// Cleared like the plate suffix, so both text inputs start empty.
			engineInput.setText("");

			// 【发动机号分割线】行
			engineDivider = new DividerControl(m_context, (LineView)vboxLayout.findViewById(R.id.rg_n86938));
			engineDivider.onInitControlContent(m_context, null);

			// 【按钮】行
			buttonRow = new LinearControl(m_context, (LinearLayout)vboxLayout.findViewById(R.id.rg_n86939));
			buttonRow.onInitControlContent(m_context, null);
			
			// 【示例】按钮
			exampleButton = new ButtonControl(m_context, (Button)vboxLayout.findViewById(R.id.rg_n86940));
			exampleButton.onInitControlContent(m_context, null);			
			exampleButton.setText("示例");
			// Black text (0xFF000000) on this button, while the query button below uses white.
			exampleButton.setTextColor(0xFF000000);
			exampleButton.setBackgroundResource(R.drawable.bjt_yanglianniu);
			
			// 【立即查询】按钮
			queryButton = new ButtonControl(m_context, (Button)vboxLayout.findViewById(R.id.rg_n86941));
			queryButton.onInitControlContent(m_context, null);
			queryButton.setText("立即查询");
			queryButton.setBackgroundResource(R.drawable.bjt_kjtjiao);
			queryButton.setTextColor(0xFFFFFFFF);
			
			// 【我已阅读并同意查询服务】行
			agreementRow = new LinearControl(m_context, (LinearLayout)vboxLayout.findViewById(R.id.rg_n86942));
			agreementRow.onInitControlContent(m_context, null);
			
			// 【多选框】行
			agreementCheckBox = new CheckBoxControl(m_context, (CheckBox)vboxLayout.findViewById(R.id.rg_n86943));
			agreementCheckBox.onInitControlContent(m_context, null);

			// 【协议】行
			agreementText = new TextControl(m_context, (TextView)vboxLayout.findViewById(R.id.rg_n86944));
			agreementText.onInitControlContent(m_context, null);
			agreementText.setText("我已阅读并同意查询服务");
			agreementText.setTextSize(12.0);
			
			// 协议链接
			agreementLink = new TextControl(m_context, (TextView)vboxLayout.findViewById(R.id.rg_n86945));
			agreementLink.onInitControlContent(m_context, null);
			agreementLink.setTextSize(12.0);
			agreementLink.setText("《查询授权协议》");
			// Opaque blue (red 0x00, green 0x80, blue 0xFF) and clickable, which sets the link
			// apart from the plain, non-clickable agreement text beside it.
			agreementLink.setTextColor(0xFF0080FF);
			agreementLink.setClickable(true);
		}
		
		// Returns the wired root, or null only through the catch path above.
		return vboxLayout;
	}
}
