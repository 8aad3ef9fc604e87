/*
 * Builds a read-only detail card for one court enforcement record. onCreateLayout inflates a fixed
 * layout resource, wraps each row, caption and value view in a LinearControl or TextControl, and
 * writes the caption texts. Fourteen caption and value pairs are set up, each inside its own row
 * control, and the name row sits inside one extra outer row. Only the value controls are public,
 * so code outside this class fills them once onCreateLayout has returned a non-null layout; this
 * class binds no data itself.
 */
package com.brasalor.result.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.TalmeTor.R;

import teldaVex.RalleMex.JiBen.AndroidLayout;
import teldaVex.RalleMex.JiBen.LinearControl;
import teldaVex.RalleMex.JiBen.TextControl;

/**
 * Every control is built with the inherited m_context, and every public value field stays null
 * until onCreateLayout has run past its two early returns.
 */
public class DishonestExecutionLayout extends AndroidLayout {
	/**
	 * An extra container around the name row; it gets no caption or value of its own.
	 */
	protected LinearControl nameOuterRow;
	protected LinearControl nameRow;
	protected TextControl nameLabel;
	/**
	 * Public and given no text here: whoever holds this layout writes the name into it after
	 * onCreateLayout succeeds.
	 */
	public TextControl nameValue;

	protected LinearControl idCodeRow;
	protected TextControl idCodeLabel;
	public TextControl idCodeValue;

	protected LinearControl ageRow; // 年龄
	protected TextControl ageLabel;
	public TextControl ageValue;

	protected LinearControl genderRow; // 性别
	protected TextControl genderLabel;
	public TextControl genderValue;

	protected LinearControl caseTimeRow; //  立案时间 
	protected TextControl caseTimeLabel;
	public TextControl caseTimeValue;

	protected LinearControl caseNoRow; // 案号 
	protected TextControl caseNoLabel;
	public TextControl caseNoValue;

	protected LinearControl execBasisRow; // 执行依据文号  
	protected TextControl execBasisLabel;
	public TextControl execBasisValue;

	protected LinearControl execUnitRow;  // 做出执行依据单位 
	protected TextControl execUnitLabel;
	public TextControl execUnitValue;

	protected LinearControl execCourtRow;  // 执行法院
	protected TextControl execCourtLabel;
	public TextControl execCourtValue;

	protected LinearControl provinceRow;  // 省份
	protected TextControl provinceLabel;
	public TextControl provinceValue;

	protected LinearControl effectRow; // 生效法律文书确定的义务
	protected TextControl effectLabel;
	public TextControl effectValue;

	protected LinearControl executedRow; // 被执行人的履行情况
	protected TextControl executedLabel;
	public TextControl executedValue;

	protected LinearControl dishonestActRow; //  失信被执行人行为情形
	protected TextControl dishonestActLabel;
	public TextControl dishonestActValue;

	protected LinearControl publishRow; // 发布时间 
	protected TextControl publishLabel;
	public TextControl publishValue;

	@Override
	protected LinearLayout onCreateLayout() {
		// Stays null if inflation fails, a case the check below also covers.
		View contentView = null;

		// Inflating with a null root gives the resource's root element no parent, so its own
		// layout_* attributes are not applied here; whoever attaches the returned view supplies
		// the layout parameters.
		try {
			contentView = LayoutInflater.from(m_context).inflate(R.layout.rg_n87413, null);
		} catch (Exception e) {
			return null;
		}
		// The root must be a LinearLayout because that is the return type; any other root type
		// yields null rather than a ClassCastException at the final cast.
		if (contentView == null || !(contentView instanceof LinearLayout)) {
			return null;
		}

		// Each control follows the same three steps: look up the view by id inside contentView,
		// wrap it with m_context, then call onInitControlContent with a null second argument. Only
		// the inflate call is guarded, so a view whose type does not match its cast throws
		// ClassCastException out of this method.
		nameOuterRow = new LinearControl(m_context, (LinearLayout)contentView.findViewById(R.id.rg_n87414));
		nameOuterRow.onInitControlContent(m_context, null);

		nameRow = new LinearControl(m_context, (LinearLayout)contentView.findViewById(R.id.rg_n87415));
		nameRow.onInitControlContent(m_context, null);

		// The caption covers both a person's name and a company name, so nameValue serves either
		// kind of party.
		nameLabel = new TextControl(m_context, (TextView)contentView.findViewById(R.id.rg_n87416));
		nameLabel.onInitControlContent(m_context, null);
		// Captions are hard-coded Chinese strings ending in a full-width colon; the value control
		// created right after each caption gets no text here.
		nameLabel.setText("姓名或公司名称：");

		nameValue = new TextControl(m_context, (TextView)contentView.findViewById(R.id.rg_n87417));
		nameValue.onInitControlContent(m_context, null);

		idCodeRow = new LinearControl(m_context, (LinearLayout)contentView.findViewById(R.id.rg_n87418));
		idCodeRow.onInitControlContent(m_context, null);

		idCodeLabel = new TextControl(m_context, (TextView)contentView.findViewById(R.id.rg_n87419));
		idCodeLabel.onInitControlContent(m_context, null);
		idCodeLabel.setText("身份证号或组织机构代码：");

		idCodeValue = new TextControl(m_context, (TextView)contentView.findViewById(R.id.rg_n87420));
		idCodeValue.onInitControlContent(m_context, null);

		ageRow = new LinearControl(m_context, (LinearLayout)contentView.findViewById(R.id.rg_n87421));
		ageRow.onInitControlContent(m_context, null);

		ageLabel = new TextControl(m_context, (TextView)contentView.findViewById(R.id.rg_n87422));
		ageLabel.onInitControlContent(m_context, null);
		ageLabel.setText("年龄：");

		ageValue = new TextControl(m_context, (TextView)contentView.findViewById(R.id.rg_n87423));
		ageValue.onInitControlContent(m_context, null);

		genderRow = new LinearControl(m_context, (LinearLayout)contentView.findViewById(R.id.rg_n87424));
		genderRow.onInitControlContent(m_context, null);

		genderLabel = new TextControl(m_context, (TextView)contentView.findViewById(R.id.rg_n87425));
		genderLabel.onInitControlContent(m_context, null);
		genderLabel.setText("性别：");

		genderValue = new TextControl(m_context, (TextView)contentView.findViewById(R.id.rg_n87426));
		genderValue.onInitControlContent(m_context, null);

		caseTimeRow = new LinearControl(m_context, (LinearLayout)contentView.findViewById(R.id.rg_n87427));
		caseTimeRow.onInitControlContent(m_context, null);

		caseTimeLabel = new TextControl(m_context, (TextView)contentView.findViewById(R.id.rg_n87428));
		caseTimeLabel.onInitControlContent(m_context, null);
		caseTimeLabel.setText("立案时间：");

		caseTimeValue = new TextControl(m_context, (TextView)contentView.findViewById(R.id.rg_n87429));
		caseTimeValue.onInitControlContent(m_context, null);

		caseNoRow = new LinearControl(m_context, (LinearLayout)contentView.findViewById(R.id.rg_n87430));
		caseNoRow.onInitControlContent(m_context, null);

		caseNoLabel = new TextControl(m_context, (TextView)contentView.findViewById(R.id.rg_n87431));
		caseNoLabel.onInitControlContent(m_context, null);
		caseNoLabel.setText("案号：");

		caseNoValue = new TextControl(m_context, (TextView)contentView.findViewById(R.id.rg_n87432));
		caseNoValue.onInitControlContent(m_context, null);

		execBasisRow = new LinearControl(m_context, (LinearLayout)contentView.findViewById(R.id.rg_n87433));
		execBasisRow.onInitControlContent(m_context, null);

		execBasisLabel = new TextControl(m_context, (TextView)contentView.findViewById(R.id.rg_n87434));
		execBasisLabel.onInitControlContent(m_context, null);
		execBasisLabel.setText("执行依据文号：");

		execBasisValue = new TextControl(m_context, (TextView)contentView.findViewById(R.id.rg_n87435));
		execBasisValue.onInitControlContent(m_context, null);

		execUnitRow = new LinearControl(m_context, (LinearLayout)contentView.findViewById(R.id.rg_n87436));
		execUnitRow.onInitControlContent(m_context, null);

		execUnitLabel = new TextControl(m_context, (TextView)contentView.findViewById(R.id.rg_n87437));
		execUnitLabel.onInitControlContent(m_context, null);
		execUnitLabel.setText("做出执行依据单位：");

		execUnitValue = new TextControl(m_context, (TextView)contentView.findViewById(R.id.rg_n87438));
		execUnitValue.onInitControlContent(m_context, null);

		execCourtRow = new LinearControl(m_context, (LinearLayout)contentView.findViewById(R.id.rg_n87439));
		execCourtRow.onInitControlContent(m_context, null);

		execCourtLabel = new TextControl(m_context, (TextView)contentView.findViewById(R.id.rg_n87440));
		execCourtLabel.onInitControlContent(m_context, null);
		execCourtLabel.setText("执行法院：");

		execCourtValue = new TextControl(m_context, (TextView)contentView.findViewById(R.id.rg_n87441));
		execCourtValue.onInitControlContent(m_context, null);

		provinceRow = new LinearControl(m_context, (LinearLayout)contentView.findViewById(R.id.rg_n87442));
		provinceRow.onInitControlContent(m_context, null);

		provinceLabel = new TextControl(m_context, (TextView)contentView.findViewById(R.id.rg_n87443));
		provinceLabel.onInitControlContent(m_context, null);
		provinceLabel.setText("省份：");

		provinceValue = new TextControl(m_context, (TextView)contentView.findViewById(R.id.rg_n87444));
		provinceValue.onInitControlContent(m_context, null);

		effectRow = new LinearControl(m_context, (LinearLayout)contentView.findViewById(R.id.rg_n87445));
		effectRow.onInitControlContent(m_context, null);

		effectLabel = new TextControl(m_context, (TextView)contentView.findViewById(R.id.rg_n87446));
		effectLabel.onInitControlContent(m_context, null);
		effectLabel.setText("生效法律文书确定的义务：");

		effectValue = new TextControl(m_context, (TextView)contentView.findViewById(R.id.rg_n87447));
		effectValue.onInitControlContent(m_context, null);
		// The obligation value is the only control given its own styling here: a fully opaque ARGB
		// color and a text size of 11.0, while every other value keeps what the layout resource
		// defines.
		effectValue.setTextColor(0xff0080ff);
		effectValue.setTextSize(11.0);

		executedRow = new LinearControl(m_context, (LinearLayout)contentView.findViewById(R.id.rg_n87448));
		executedRow.onInitControlContent(m_context, null);

		executedLabel = new TextControl(m_context, (TextView)contentView.findViewById(R.id.rg_n87449));
		executedLabel.onInitControlContent(m_context, null);
		executedLabel.setText("被执行人的履行情况：");

		executedValue = new TextControl(m_context, (TextView)contentView.findViewById(R.id.rg_n87450));
		executedValue.onInitControlContent(m_context, null);

		dishonestActRow = new LinearControl(m_context, (LinearLayout)contentView.findViewById(R.id.rg_n87451));
		dishonestActRow.onInitControlContent(m_context, null);

		dishonestActLabel = new TextControl(m_context, (TextView)contentView.findViewById(R.id.rg_n87452));
		dishonestActLabel.onInitControlContent(m_context, null);
		dishonestActLabel.setText("失信被执行人行为具体情形：");

		dishonestActValue = new TextControl(m_context, (TextView)contentView.findViewById(R.id.rg_n87453));
		dishonestActValue.onInitControlContent(m_context, null);

		// The publish time is the last triple looked up, so any further views in the resource stay
		// unwrapped.
		publishRow = new LinearControl(m_context, (LinearLayout)contentView.findViewById(R.id.rg_n87454));
		publishRow.onInitControlContent(m_context, null);

		publishLabel = new TextControl(m_context, (TextView)contentView.findViewById(R.id.rg_n87455));
		publishLabel.onInitControlContent(m_context, null);
		publishLabel.setText("发布时间 ：");

		publishValue = new TextControl(m_context, (TextView)contentView.findViewById(R.id.rg_n87456));
		publishValue.onInitControlContent(m_context, null);

		// Returns the inflated root itself, so the controls above stay tied to the same view tree
		// the caller displays.
		LinearLayout result = (LinearLayout)contentView;
		return result;
	}
}
