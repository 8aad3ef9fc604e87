/*
 * Builds a frame-number-only query form by inflating a layout resource and wrapping each child
 * view in a library control stored in a field. onCreateLayout relies on the inherited m_context
 * being set first. It returns null and leaves every field null if inflation throws. The frame
 * input, both buttons, the checkbox and the agreement link are public, so other classes can read
 * them and wire them after a successful call.
 */
package com.ValdaDor;

import android.view.LayoutInflater;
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

public class FrameNumberQueryLayout2 extends AndroidLayout
{
	/////////////////////////////////////////////////////////////
	// Controls
	
	protected LinearControl		plateRow;						// 【车架号】行
	protected LinearControl		plateFieldRow;					// 【车架号内容】行
	protected TextControl		frameLabel;						// 【车架号标签】行
	public EditTextView			frameInput;						// 【车架号输入】行
	protected DividerControl	frameDivider;					// 【车架号分割线】行
	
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
		// Remains null when the try fails, which is the only way this method returns null.
		LinearLayout vboxLayout = null;
		
		// instance
		try
		{
			LayoutInflater inflater = LayoutInflater.from(m_context);
			// Inflated with a null root. A root view that is not a LinearLayout makes this cast
			// throw, and the catch below turns that into a null return.
			vboxLayout = (LinearLayout)inflater.inflate(R.layout.rg_n86968, null);
		}
		catch (Exception e)
		{
			return vboxLayout;
		}
		
		// init
		if (vboxLayout != null && vboxLayout instanceof LinearLayout)
		{
			// 【车架号】行
			plateRow = new LinearControl(m_context, (LinearLayout)vboxLayout.findViewById(R.id.rg_n86969));
			// Each control is wrapped, then initialised with onInitControlContent(m_context,
			// null), then styled. The casts below are outside the try, so a view of the wrong type
			// throws to the caller.
			plateRow.onInitControlContent(m_context, null);
			plateRow.setBackgroundResource(R.drawable.jszb1);
			
			// 【车架号内容】行
			plateFieldRow = new LinearControl(m_context, (LinearLayout)vboxLayout.findViewById(R.id.rg_n86970));
			plateFieldRow.onInitControlContent(m_context, null);
			
			// 【车架号标签】行
			frameLabel = new TextControl(m_context, (TextView)vboxLayout.findViewById(R.id.rg_n86971));
			frameLabel.onInitControlContent(m_context, null);
			frameLabel.setText("车架号:");
				
			// 【车架号输入】行
			frameInput = new EditTextView(m_context, (EditText)vboxLayout.findViewById(R.id.rg_n86972));
			frameInput.onInitControlContent(m_context, null);
			frameInput.setBackgroundResource(R.drawable.jszbjk1);
			frameInput.setTextSize(12.0);
			// The hint shows a sample 17-character value. Nothing here checks the length of the
			// input.
			frameInput.setHint("例(LSVAL41Z882104202)");
			// Cleared so the field starts empty regardless of the layout resource.
			frameInput.setText("");
			
			// 【车架号分割线】行
			frameDivider = new DividerControl(m_context, (LineView)vboxLayout.findViewById(R.id.rg_n86973));
			frameDivider.onInitControlContent(m_context, null);
			
			// 【按钮】行
			buttonRow = new LinearControl(m_context, (LinearLayout)vboxLayout.findViewById(R.id.rg_n86974));
			buttonRow.onInitControlContent(m_context, null);
			
			// 【示例】按钮
			exampleButton = new ButtonControl(m_context, (Button)vboxLayout.findViewById(R.id.rg_n86975));
			exampleButton.onInitControlContent(m_context, null);			
			exampleButton.setText("示例");
			exampleButton.setTextColor(0xFF000000);
			exampleButton.setBackgroundResource(R.drawable.bjt_yanglianniu);
			
			// 【立即查询】按钮
			queryButton = new ButtonControl(m_context, (Button)vboxLayout.findViewById(R.id.rg_n86976));
			queryButton.onInitControlContent(m_context, null);
			queryButton.setText("立即查询");
			queryButton.setBackgroundResource(R.drawable.bjt_kjtjiao);
			// White text on the query button, while the example button above uses black
			// (0xFF000000).
			queryButton.setTextColor(0xFFFFFFFF);
			
			// 【我已阅读并同意查询服务】行
			agreementRow = new LinearControl(m_context, (LinearLayout)vboxLayout.findViewById(R.id.rg_n86977));
			agreementRow.onInitControlContent(m_context, null);
			
			// 【多选框】行
			agreementCheckBox = new CheckBoxControl(m_context, (CheckBox)vboxLayout.findViewById(R.id.rg_n86978));
			agreementCheckBox.onInitControlContent(m_context, null);

			// 【协议】行
			agreementText = new TextControl(m_context, (TextView)vboxLayout.findViewById(R.id.rg_n86979));
			agreementText.onInitControlContent(m_context, null);
			agreementText.setText("我已阅读并同意查询服务");
			agreementText.setTextSize(12.0);
			
			// 协议链接
			agreementLink = new TextControl(m_context, (TextView)vboxLayout.findViewById(R.id.rg_n86980));
			agreementLink.onInitControlContent(m_context, null);
			agreementLink.setTextSize(12.0);
			agreementLink.setText("《查询授权协议》");
			agreementLink.setTextColor(0xFF0080FF);
			// Only the link is made clickable. The agreement text next to it is not.
			agreementLink.setClickable(true);
		}
		
		// Returns the wired root.
		return vboxLayout;
	}
}
