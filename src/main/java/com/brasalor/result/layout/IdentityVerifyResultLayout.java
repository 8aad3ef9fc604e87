/*
 * Inflates a result layout into a LinearLayout, wraps its child views in control fields with fixed
 * label text, sizes and divider styles, and later fills the value and result views in onBindData.
 * onCreateLayout has to succeed before onBindData runs, because the bind writes straight to
 * licenseNoValue, archiveNoValue, resultText and resultIcon without checking them for null.
 * Binding reads a nested "result" object, copies two of its fields into the value views and
 * chooses a pass or fail look from its res field.
 */
package com.brasalor.result.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.TalmeTor.R;

import teldaVex.RalleMex.JiBen.AndroidLayout;
import teldaVex.RalleMex.JiBen.AndroidViewGroup;
import teldaVex.RalleMex.JiBen.Logger;
import teldaVex.RalleMex.JiBen.LineView;
import teldaVex.RalleMex.JiBen.DividerControl;
import teldaVex.RalleMex.JiBen.ImageControl;
import teldaVex.RalleMex.JiBen.LinearControl;
import teldaVex.RalleMex.JiBen.FrameControl;
import teldaVex.RalleMex.JiBen.TextControl;
import teldaVex.Java.GongNeng.JSON.JsonHelper;
import teldaVex.Java.JiBen.StringUtils;

/**
 * Wraps the identity check result layout, shows fixed labels, and fills the values and pass or
 * fail state from the JSON result passed to onBindData.
 */
public class IdentityVerifyResultLayout extends AndroidLayout {
	// 控体

	protected LinearControl headerRow;

	protected LinearControl headerIconRow;

	protected LinearControl titleRow;

	protected DividerControl titleDivider;

	protected TextControl titleText;

	protected DividerControl titleBottomDivider;

	protected LinearControl licenseNoRow;

	protected TextControl licenseNoLabel;

	/**
	 * Filled from the JSON name field in onBindData; creation sets no text on it.
	 */
	protected TextControl licenseNoValue;

	protected LinearControl archiveNoRow;

	protected TextControl archiveNoLabel;

	/**
	 * Filled from the JSON idcard field in onBindData; creation sets no text on it.
	 */
	protected TextControl archiveNoValue;


	protected LinearControl identityHeaderRow;

	protected LinearControl identityRow;

	protected DividerControl identityDivider;

	protected TextControl identityResultLabel;

	protected DividerControl identityBottomDivider;

	
	protected FrameControl   resultFrame;

	/**
	 * Given no image at creation; onBindData sets it to the yes or nop drawable.
	 */
	protected ImageControl   resultIcon;

	protected FrameControl   resultFrameTwo;

	/**
	 * Both its text and its colour come from onBindData: a green fixed message on a pass, a red
	 * description otherwise.
	 */
	protected TextControl    resultText;

	// 重写函数

	/**
	 * 创建布局
	 * 
	 */
	@Override
	protected LinearLayout onCreateLayout() {
		// 加载布局资源
		View v = null;
		// Only the inflation is guarded here; a failed cast in the findViewById calls below
		// propagates to the caller.
		try {
			final LayoutInflater li = LayoutInflater.from(m_context);
			v = li.inflate(R.layout.rg_n87335, null);
		} catch (Exception e1) {
			// Returning here leaves every control field null, and onBindData would then
			// dereference those fields.
			return null;
		}

		// 无效布局
		if (v == null || !(v instanceof LinearLayout))
			return null;

		// 接管布局
		{
			// 取根布局
			LinearLayout root = (LinearLayout) v;

			// 创建布局
			{
				// 创建布局
				headerRow = new LinearControl(m_context, (LinearLayout) root.findViewById(R.id.rg_n87336));
				headerRow.onInitControlContent(m_context, null);

				// 创建布局
				headerIconRow = new LinearControl(m_context, (LinearLayout) root.findViewById(R.id.rg_n87337));
				headerIconRow.onInitControlContent(m_context, null);
				headerIconRow.setBackgroundResource(R.drawable.bjt_xinxi_yj);

				// 创建布局
				titleRow = new LinearControl(m_context, (LinearLayout) root.findViewById(R.id.rg_n87338));
				titleRow.onInitControlContent(m_context, null);

				// 创建布局
				titleDivider = new DividerControl(m_context, (LineView) root.findViewById(R.id.rg_n87339));
				titleDivider.onInitControlContent(m_context, null);
				titleDivider.setThickness(5.0);
				// Green accent for this section title, while identityDivider further down is blue
				// 0xff0080ff; both are 5.0 thick with round caps.
				titleDivider.setColor(0xff00e080);
				titleDivider.setRoundCap(true);

				// 创建布局
				titleText = new TextControl(m_context, (TextView) root.findViewById(R.id.rg_n87340));
				titleText.onInitControlContent(m_context, null);
				titleText.setText("基础信息");
				titleText.setTextSize(12.0);
				// Size 12.0 and opaque black are set explicitly; identityResultLabel uses the same
				// pair, and the two row labels use size 13.0.
				titleText.setTextColor(0xFF000000);

				// 创建布局
				titleBottomDivider = new DividerControl(m_context, (LineView) root.findViewById(R.id.rg_n87341));
				titleBottomDivider.onInitControlContent(m_context, null);
				titleBottomDivider.setThickness(1.0);
				titleBottomDivider.setColor(0xffc0c0c0);

				// 创建布局
				licenseNoRow = new LinearControl(m_context, (LinearLayout) root.findViewById(R.id.rg_n87342));
				licenseNoRow.onInitControlContent(m_context, null);

				// 创建布局
				licenseNoLabel = new TextControl(m_context, (TextView) root.findViewById(R.id.rg_n87343));
				licenseNoLabel.onInitControlContent(m_context, null);
				licenseNoLabel.setText("驾驶证号码：");
				licenseNoLabel.setTextSize(13.0);
				
				// 创建布局
				licenseNoValue = new TextControl(m_context, (TextView) root.findViewById(R.id.rg_n87344));
				licenseNoValue.onInitControlContent(m_context, null);
				
				// 创建布局
				archiveNoRow = new LinearControl(m_context, (LinearLayout) root.findViewById(R.id.rg_n87345));
				archiveNoRow.onInitControlContent(m_context, null);
				
				// 创建布局
				archiveNoLabel = new TextControl(m_context, (TextView) root.findViewById(R.id.rg_n87346));
				archiveNoLabel.onInitControlContent(m_context, null);
				archiveNoLabel.setText("档案编号：");
				archiveNoLabel.setTextSize(13.0);

				// 创建布局
				archiveNoValue = new TextControl(m_context, (TextView) root.findViewById(R.id.rg_n87347));
				archiveNoValue.onInitControlContent(m_context, null);
				

				// 创建布局
				identityHeaderRow = new LinearControl(m_context, (LinearLayout) root.findViewById(R.id.rg_n87348));
				identityHeaderRow.onInitControlContent(m_context, null);
				identityHeaderRow.setBackgroundResource(R.drawable.bjt_xinxi_yj);

				// 创建布局
				identityRow = new LinearControl(m_context, (LinearLayout) root.findViewById(R.id.rg_n87349));
				identityRow.onInitControlContent(m_context, null);

				// 创建布局
				identityDivider = new DividerControl(m_context, (LineView) root.findViewById(R.id.rg_n87350));
				identityDivider.onInitControlContent(m_context, null);
				identityDivider.setThickness(5.0);
				identityDivider.setColor(0xff0080ff);
				identityDivider.setRoundCap(true);

				// 创建布局
				identityResultLabel = new TextControl(m_context, (TextView) root.findViewById(R.id.rg_n87351));
				identityResultLabel.onInitControlContent(m_context, null);
				identityResultLabel.setText("身份证件验证结果：");
				identityResultLabel.setTextSize(12.0);
				identityResultLabel.setTextColor(0xFF000000);

				// 创建布局
				identityBottomDivider = new DividerControl(m_context, (LineView) root.findViewById(R.id.rg_n87352));
				identityBottomDivider.onInitControlContent(m_context, null);
				identityBottomDivider.setThickness(1.0);
				identityBottomDivider.setColor(0xffc0c0c0);

				// 创建布局
				resultFrame = new FrameControl(m_context, (FrameLayout) root.findViewById(R.id.rg_n87353));
				resultFrame.onInitControlContent(m_context, null);
				
				// 创建布局
				resultIcon = new ImageControl(m_context, (ImageView) root.findViewById(R.id.rg_n87354));
				resultIcon.onInitControlContent(m_context, null);
				
				// 创建布局
				resultFrameTwo = new FrameControl(m_context, (FrameLayout) root.findViewById(R.id.rg_n87355));
				resultFrameTwo.onInitControlContent(m_context, null);
				
				// 创建布局
				resultText = new TextControl(m_context, (TextView) root.findViewById(R.id.rg_n87356));
				resultText.onInitControlContent(m_context, null);
				
			}
		}

		// 返回结果
		return (LinearLayout) v;
	}
	
	@Override
	public void onBindData(AndroidViewGroup assistView, Object theResult, Object theNote) {
		// The base handling runs first, even when the result turns out to be empty and the method
		// returns early.
		super.onBindData(assistView, theResult, theNote);
		
		// String.valueOf turns a null result into the text "null", which is not empty, so null
		// input passes the check below and reaches the JSON reads.
		String result = String.valueOf(theResult);
		
		//如果空
		if (StringUtils.isEmpty(result))
			return;
		// Logs the raw string before any parsing, so the log shows the outer object as it was
		// received.
		Logger.dbg_log("输出的信息："+result, "");
		
		//分析JSON
		result = JsonHelper.getString(result, "result", "");
		// From this point result holds the inner "result" value, so name, idcard, res and
		// description are all read from that nested object and not from the top level; each read
		// passes "" as its third argument.
		String name = JsonHelper.getString(result, "name", "");
		String idcard = JsonHelper.getString(result, "idcard", "");
		licenseNoValue.setText(name);
		archiveNoValue.setText(idcard);
		
		//res: 1=通过
		String id_result = JsonHelper.getString(result, "res", "");
		String id_note = JsonHelper.getString(result, "description", "");
		// Only the exact string "1" counts as a pass. For example, res "1" shows the green fixed
		// message with the yes icon, while "0", "" or " 1" all go to the else branch.
		if(id_result.equals("1")){
			resultText.setText("姓名与号码一致通过！~");
			resultText.setTextColor(0xFF00D700);
			resultIcon.setImageResource(R.drawable.yes);
		}else{
			// The failure text is the description field as received; if it is empty, the view
			// shows no text and only the red colour and the nop icon mark the failure.
			resultText.setText(id_note);
			resultIcon.setImageResource(R.drawable.nop);
			resultText.setTextColor(0xFFFF4D4D);
		}
	}
	
}
