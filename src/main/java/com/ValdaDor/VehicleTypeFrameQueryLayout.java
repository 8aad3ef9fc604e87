/*
 * Builds a query form that combines a plate number (clickable prefix plus suffix), a vehicle-type
 * dropdown and a 17-character frame number. onCreateLayout inflates one layout resource, wraps
 * each child view in a library control field, and depends on the inherited m_context being set
 * beforehand. On any inflation failure it returns null and leaves every field null. The public
 * fields, including the agreement text here, are the handles other classes use for input and
 * actions after a successful call.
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
 * The protected fields hold rows, labels and dividers. The public fields expose the prefix, both
 * inputs, the dropdown, the buttons and all three agreement controls.
 */
public class VehicleTypeFrameQueryLayout extends AndroidLayout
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
	
	protected LinearControl		frameRow;						// 【车架号】行
	protected TextControl		frameLabel;						// 【车架号标签】行
	public EditTextView			frameInput;						// 【车架号输入】行
	protected DividerControl	frameDivider;					// 【车架号分割线】行
	
	protected LinearControl		buttonRow;						// 【按钮】行
	public ButtonControl		exampleButton;					// 【示例】按钮
	public ButtonControl		queryButton;					// 【立即查询】按钮
	
	protected LinearControl 		agreementRow;	// 【我已阅读并同意查询服务】行
	public CheckBoxControl 			agreementCheckBox;
	/**
	 * Public in this layout, so other classes can also reach the agreement wording.
	 */
	public TextControl				agreementText;
	public TextControl				agreementLink;
	
	/////////////////////////////////////////////////////////////
	// Construction
	
	@Override
	protected LinearLayout onCreateLayout()
	{
		// Stays null if the try throws, and is then returned as is.
		LinearLayout vboxLayout = null;
		
		// instance
		try
		{
			LayoutInflater inflater = LayoutInflater.from(m_context);
			// Inflated without a parent. A non-LinearLayout root makes this cast throw, and the
			// catch below handles it.
			vboxLayout = (LinearLayout)inflater.inflate(R.layout.rg_n86946, null);
		}
		catch (Exception e)
		{
			return vboxLayout;
		}
		
		// init
		if (vboxLayout != null && vboxLayout instanceof LinearLayout)
		{
			// 【车牌号】行
			plateRow = new LinearControl(m_context, (LinearLayout)vboxLayout.findViewById(R.id.rg_n86947));
			// Every control is wrapped from the view found by id, then initialised with
			// onInitControlContent(m_context, null), then styled. These casts are not inside the
			// try, so a view of the wrong type throws to the caller.
			plateRow.onInitControlContent(m_context, null);
			plateRow.setBackgroundResource(R.drawable.jszb1);
			
			// 【车牌号内容】行
			plateFieldRow = new LinearControl(m_context, (LinearLayout)vboxLayout.findViewById(R.id.rg_n86948));
			plateFieldRow.onInitControlContent(m_context, null);
			
			// 【车牌号标签】行
			plateLabel = new TextControl(m_context, (TextView)vboxLayout.findViewById(R.id.rg_n86949));
			plateLabel.onInitControlContent(m_context, null);
			plateLabel.setText("车牌号:");
			
			// 【车牌号前缀】行
			plateProvince = new TextControl(m_context, (TextView)vboxLayout.findViewById(R.id.rg_n86950));
			plateProvince.onInitControlContent(m_context, null);
			// ARGB value: full alpha and full red, green and blue, which gives opaque white text
			// on the prefix background.
			plateProvince.setTextColor(0xFFFFFFFF);
			plateProvince.setTextSize(13.0);
			
			// The prefix is clickable. Its padding is 10 on the left and top and 30 on the right
			// and bottom.
			plateProvince.setClickable(true);
			plateProvince.setBackgroundResource(R.drawable.bjt_chepaiqianzhui);
			plateProvince.setPaddingLeft(10);
			plateProvince.setPaddingTop(10);
			plateProvince.setPaddingRight(30);
			plateProvince.setPaddingBottom(30);
			
			// The default prefix is "粤". Callers read the current value from this public field.
			plateProvince.setText("粤");
				
			// 【车牌号输入】行
			plateSuffixInput = new EditTextView(m_context, (EditText)vboxLayout.findViewById(R.id.rg_n86951));
			plateSuffixInput.onInitControlContent(m_context, null);
		    plateSuffixInput.setBackgroundResource(R.drawable.jszbjk1);
		    plateSuffixInput.setTextSize(12.0);
		    // The 5–6 range is shown only in the hint. This method does not enforce it.
		    plateSuffixInput.setHint("填写车牌后缀(5-6位)");
		    // Cleared so the suffix starts empty whatever the layout resource declares.
		    plateSuffixInput.setText("");
			
			// 【车牌号分割线】行
			plateDivider = new DividerControl(m_context, (LineView)vboxLayout.findViewById(R.id.rg_n86952));
			plateDivider.onInitControlContent(m_context, null);
			
			// 【车辆类型】行
			vehicleTypeRow = new LinearControl(m_context, (LinearLayout)vboxLayout.findViewById(R.id.rg_n86953));
			vehicleTypeRow.onInitControlContent(m_context, null);
			
			// 【车辆类型标签】行
			vehicleTypeLabel = new TextControl(m_context, (TextView)vboxLayout.findViewById(R.id.rg_n86954));
			vehicleTypeLabel.onInitControlContent(m_context, null);
			vehicleTypeLabel.setText("车辆类型:");
			
			// 【车辆类型下拉框】行
			vehicleTypeSpinner = new DropdownList(m_context, (ChatListModel)vboxLayout.findViewById(R.id.rg_n86955));
			vehicleTypeSpinner.onInitControlContent(m_context, null);			
			// Only the text size is set. This method adds no dropdown entries.
			vehicleTypeSpinner.setTextSize(13.0);
			
			// 【车辆类型分割线】行
			vehicleTypeDivider = new DividerControl(m_context, (LineView)vboxLayout.findViewById(R.id.rg_n86956));
			vehicleTypeDivider.onInitControlContent(m_context, null);
			
			// 【车架号】行
			frameRow = new LinearControl(m_context, (LinearLayout)vboxLayout.findViewById(R.id.rg_n86957));
			frameRow.onInitControlContent(m_context, null);
			
			// 【车架号标签】行
			frameLabel = new TextControl(m_context, (TextView)vboxLayout.findViewById(R.id.rg_n86958));
			frameLabel.onInitControlContent(m_context, null);
			frameLabel.setText("车架号:");
				
			// 【车架号输入】行
			frameInput = new EditTextView(m_context, (EditText)vboxLayout.findViewById(R.id.rg_n86959));
			frameInput.onInitControlContent(m_context, null);
			// The 17-character length is stated only in the hint. Unlike the plate suffix, this
			// field has no setText(""), so its starting text is whatever the inflated layout
			// holds.
			frameInput.setHint("17位车架号");
			frameInput.setTextSize(12.0);
			frameInput.setBackgroundResource(R.drawable.jszbjk1);
			
			// 【车架号分割线】行
			frameDivider = new DividerControl(m_context, (LineView)vboxLayout.findViewById(R.id.rg_n86960));
			frameDivider.onInitControlContent(m_context, null);
			
			// 【按钮】行
			buttonRow = new LinearControl(m_context, (LinearLayout)vboxLayout.findViewById(R.id.rg_n86961));
			buttonRow.onInitControlContent(m_context, null);
			
			// 【示例】按钮
			exampleButton = new ButtonControl(m_context, (Button)vboxLayout.findViewById(R.id.rg_n86962));
			exampleButton.onInitControlContent(m_context, null);			
			exampleButton.setText("示例");
			// Black text on the example button, while the query button below uses white
			// (0xFFFFFFFF).
			exampleButton.setTextColor(0xFF000000);
			exampleButton.setBackgroundResource(R.drawable.bjt_yanglianniu);
			
			// 【立即查询】按钮
			queryButton = new ButtonControl(m_context, (Button)vboxLayout.findViewById(R.id.rg_n86963));
			queryButton.onInitControlContent(m_context, null);
			queryButton.setText("立即查询");
			queryButton.setBackgroundResource(R.drawable.bjt_kjtjiao);
			queryButton.setTextColor(0xFFFFFFFF);
			
			// 【我已阅读并同意查询服务】行
			agreementRow = new LinearControl(m_context, (LinearLayout)vboxLayout.findViewById(R.id.rg_n86964));
			agreementRow.onInitControlContent(m_context, null);
			
			// 【多选框】行
			agreementCheckBox = new CheckBoxControl(m_context, (CheckBox)vboxLayout.findViewById(R.id.rg_n86965));
			agreementCheckBox.onInitControlContent(m_context, null);

			// 【协议】行
			agreementText = new TextControl(m_context, (TextView)vboxLayout.findViewById(R.id.rg_n86966));
			agreementText.onInitControlContent(m_context, null);
			agreementText.setText("我已阅读并同意查询服务");
			agreementText.setTextSize(12.0);
			
			// 协议链接
			agreementLink = new TextControl(m_context, (TextView)vboxLayout.findViewById(R.id.rg_n86967));
			agreementLink.onInitControlContent(m_context, null);
			agreementLink.setTextSize(12.0);
			agreementLink.setText("《查询授权协议》");
			// Opaque blue (red 0x00, green 0x80, blue 0xFF). Together with the clickable flag,
			// this sets the link apart from the plain agreement text.
			agreementLink.setTextColor(0xFF0080FF);
			agreementLink.setClickable(true);
		}
		
		// Returns the wired root. Null reaches callers only through the catch path above.
		return vboxLayout;
	}
}
