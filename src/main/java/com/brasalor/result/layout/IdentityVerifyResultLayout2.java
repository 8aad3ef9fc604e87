/*
 * Shows the outcome of an identity document check as a card of headed sections. onCreateLayout
 * inflates the layout resource, wraps each row, caption, divider and the stamp image in controls,
 * and styles the captions and dividers. onBindData then reads a JSON payload, writes its fields
 * into the value controls and picks the stamp drawable. onBindData writes to controls that exist
 * only after onCreateLayout has passed its two early returns, so the create call must come first
 * and succeed.
 */
package com.brasalor.result.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.TalmeTor.R;

import teldaVex.RalleMex.JiBen.AndroidLayout;
import teldaVex.RalleMex.JiBen.AndroidViewGroup;
import teldaVex.RalleMex.JiBen.DividerControl;
import teldaVex.RalleMex.JiBen.ImageControl;
import teldaVex.RalleMex.JiBen.LineView;
import teldaVex.RalleMex.JiBen.LinearControl;
import teldaVex.RalleMex.JiBen.Logger;
import teldaVex.RalleMex.JiBen.TextControl;
import teldaVex.Java.GongNeng.JSON.JsonHelper;
import teldaVex.Java.JiBen.StringUtils;

public class IdentityVerifyResultLayout2 extends AndroidLayout {
	protected LinearControl headerRow;
	protected LinearControl headerIconRow;
	protected LinearControl headerTextRow;
	protected DividerControl headerDivider;
	protected TextControl basicInfoTitle;
	protected DividerControl basicInfoDivider;
	protected LinearControl licenseRow;
	protected TextControl licenseLabel;
	/**
	 * Filled from the payload's "name" key in onBindData.
	 */
	protected TextControl nameValue;
	protected LinearControl archiveRow;
	protected TextControl archiveLabel;
	/**
	 * Filled from the payload's "idcard" key in onBindData.
	 */
	protected TextControl idCardValue;

	protected LinearControl resultRowIcon;
	protected LinearControl resultRow;
	protected DividerControl resultDivider;
	protected TextControl resultTitle;
	protected DividerControl resultSubDivider;

	protected LinearControl issuePlaceRow;
	protected TextControl issuePlaceLabel;
	protected TextControl addressValue;

	protected LinearControl birthRow;
	protected TextControl birthLabel;
	protected TextControl birthdayValue;

	protected LinearControl sexRow;
	protected TextControl sexLabel;
	protected TextControl sexValue;

	protected LinearControl authRow;
	protected TextControl authLabel;
	protected TextControl descriptionValue;
	/**
	 * Shows one of two drawables, kp1 or kp2, chosen from the payload's "res" value in onBindData.
	 */
	protected ImageControl stampImage;

	@Override
	protected LinearLayout onCreateLayout() {
		View contentView = null;
		try {
			// Same guarded inflation as DishonestExecutionLayout: an exception or a
			// non-LinearLayout root makes the method return null and leaves every control field
			// null.
			contentView = LayoutInflater.from(m_context).inflate(R.layout.rg_n87368, null);
		} catch (Exception e) {
			return null;
		}
		if (contentView == null || !(contentView instanceof LinearLayout)) {
			return null;
		}

		headerRow = new LinearControl(m_context, (LinearLayout)contentView.findViewById(R.id.rg_n87369));
		headerRow.onInitControlContent(m_context, null);

		headerIconRow = new LinearControl(m_context, (LinearLayout)contentView.findViewById(R.id.rg_n87370));
		headerIconRow.onInitControlContent(m_context, null);
		// Both icon rows, this one and resultRowIcon, get the same background drawable.
		headerIconRow.setBackgroundResource(R.drawable.bjt_xinxi_yj);
		headerTextRow = new LinearControl(m_context, (LinearLayout)contentView.findViewById(R.id.rg_n87371));
		headerTextRow.onInitControlContent(m_context, null);
		// Thick dividers (5.0 with round caps) head the two sections, each in its own color, while
		// 1.0 dividers in a shared color sit under the section titles; thickness and color are
		// applied after onInitControlContent for each divider.
		headerDivider = new DividerControl(m_context, (LineView)contentView.findViewById(R.id.rg_n87372));
		headerDivider.onInitControlContent(m_context, null);
		headerDivider.setThickness(5.0);
		headerDivider.setColor(0xff00e080);
		headerDivider.setRoundCap(true);

		basicInfoTitle = new TextControl(m_context, (TextView)contentView.findViewById(R.id.rg_n87373));
		basicInfoTitle.onInitControlContent(m_context, null);
		basicInfoTitle.setText("基础信息");
		// Section titles use size 12.0 in opaque black, captions in the basic section use 13.0,
		// and captions in the result section use 10.0 in opaque black.
		basicInfoTitle.setTextSize(12.0);
		basicInfoTitle.setTextColor(0xff000000);

		basicInfoDivider = new DividerControl(m_context, (LineView)contentView.findViewById(R.id.rg_n87374));
		basicInfoDivider.onInitControlContent(m_context, null);
		basicInfoDivider.setThickness(1.0);
		basicInfoDivider.setColor(0xffc0c0c0);

		licenseRow = new LinearControl(m_context, (LinearLayout)contentView.findViewById(R.id.rg_n87375));
		licenseRow.onInitControlContent(m_context, null);

		licenseLabel = new TextControl(m_context, (TextView)contentView.findViewById(R.id.rg_n87376));
		licenseLabel.onInitControlContent(m_context, null);
		licenseLabel.setText("驾驶证号码：");
		licenseLabel.setTextSize(13.0);

		nameValue = new TextControl(m_context, (TextView)contentView.findViewById(R.id.rg_n87377));
		nameValue.onInitControlContent(m_context, null);

		archiveRow = new LinearControl(m_context, (LinearLayout)contentView.findViewById(R.id.rg_n87378));
		archiveRow.onInitControlContent(m_context, null);

		archiveLabel = new TextControl(m_context, (TextView)contentView.findViewById(R.id.rg_n87379));
		archiveLabel.onInitControlContent(m_context, null);
		archiveLabel.setText("档案编号：");
		archiveLabel.setTextSize(13.0);

		idCardValue = new TextControl(m_context, (TextView)contentView.findViewById(R.id.rg_n87380));
		idCardValue.onInitControlContent(m_context, null);

		resultRowIcon = new LinearControl(m_context, (LinearLayout)contentView.findViewById(R.id.rg_n87381));
		resultRowIcon.onInitControlContent(m_context, null);
		resultRowIcon.setBackgroundResource(R.drawable.bjt_xinxi_yj);

		resultRow = new LinearControl(m_context, (LinearLayout)contentView.findViewById(R.id.rg_n87382));
		resultRow.onInitControlContent(m_context, null);

		resultDivider = new DividerControl(m_context, (LineView)contentView.findViewById(R.id.rg_n87383));
		resultDivider.onInitControlContent(m_context, null);
		resultDivider.setThickness(5.0);
		resultDivider.setColor(0xff0080ff);
		resultDivider.setRoundCap(true);

		resultTitle = new TextControl(m_context, (TextView)contentView.findViewById(R.id.rg_n87384));
		resultTitle.onInitControlContent(m_context, null);
		resultTitle.setText("身份证件验证结果：");
		resultTitle.setTextSize(12.0);
		resultTitle.setTextColor(0xff000000);

		resultSubDivider = new DividerControl(m_context, (LineView)contentView.findViewById(R.id.rg_n87385));
		resultSubDivider.onInitControlContent(m_context, null);
		resultSubDivider.setThickness(1.0);
		resultSubDivider.setColor(0xffc0c0c0);

		issuePlaceRow = new LinearControl(m_context, (LinearLayout)contentView.findViewById(R.id.rg_n87386));
		issuePlaceRow.onInitControlContent(m_context, null);

		issuePlaceLabel = new TextControl(m_context, (TextView)contentView.findViewById(R.id.rg_n87387));
		issuePlaceLabel.onInitControlContent(m_context, null);
		issuePlaceLabel.setText("身份发证地：");
		issuePlaceLabel.setTextSize(10.0);
		issuePlaceLabel.setTextColor(0xff000000);

		addressValue = new TextControl(m_context, (TextView)contentView.findViewById(R.id.rg_n87388));
		addressValue.onInitControlContent(m_context, null);

		birthRow = new LinearControl(m_context, (LinearLayout)contentView.findViewById(R.id.rg_n87389));
		birthRow.onInitControlContent(m_context, null);

		birthLabel = new TextControl(m_context, (TextView)contentView.findViewById(R.id.rg_n87390));
		birthLabel.onInitControlContent(m_context, null);
		birthLabel.setText("生  日：");
		birthLabel.setTextSize(10.0);
		birthLabel.setTextColor(0xff000000);

		birthdayValue = new TextControl(m_context, (TextView)contentView.findViewById(R.id.rg_n87391));
		birthdayValue.onInitControlContent(m_context, null);

		sexRow = new LinearControl(m_context, (LinearLayout)contentView.findViewById(R.id.rg_n87392));
		sexRow.onInitControlContent(m_context, null);

		sexLabel = new TextControl(m_context, (TextView)contentView.findViewById(R.id.rg_n87393));
		sexLabel.onInitControlContent(m_context, null);
		sexLabel.setText("性  别：");
		sexLabel.setTextSize(10.0);
		sexLabel.setTextColor(0xff000000);

		sexValue = new TextControl(m_context, (TextView)contentView.findViewById(R.id.rg_n87394));
		sexValue.onInitControlContent(m_context, null);

		authRow = new LinearControl(m_context, (LinearLayout)contentView.findViewById(R.id.rg_n87395));
		authRow.onInitControlContent(m_context, null);

		authLabel = new TextControl(m_context, (TextView)contentView.findViewById(R.id.rg_n87396));
		authLabel.onInitControlContent(m_context, null);
		authLabel.setText("真实性验证：");
		authLabel.setTextSize(10.0);
		authLabel.setTextColor(0xff000000);

		descriptionValue = new TextControl(m_context, (TextView)contentView.findViewById(R.id.rg_n87397));
		descriptionValue.onInitControlContent(m_context, null);

		// The stamp image is wrapped here, but its drawable is chosen only in onBindData.
		stampImage = new ImageControl(m_context, (ImageView)contentView.findViewById(R.id.rg_n87398));
		stampImage.onInitControlContent(m_context, null);

		// Returns the inflated root itself, so the wrapped controls update the displayed views.
		LinearLayout result = (LinearLayout)contentView;
		return result;
	}

	@Override
	public void onBindData(AndroidViewGroup par, Object data, Object arg1) {
		// The base class binds first; this override only adds the field updates after it.
		super.onBindData(par, data, arg1);

		// String.valueOf turns a null data into the text "null" and any other object into its
		// toString result, so the JSON is taken from that string form.
		String jsonStr = String.valueOf(data);

		// When the text is empty, nothing is updated, so the controls keep whatever a previous
		// bind or the layout resource gave them.
		if (!StringUtils.isEmpty(jsonStr)) {
			// Logs the full raw payload, including the name and ID number, before parsing.
			Logger.dbg_log("输出的信息：" + jsonStr, "");
			// 主内容
			String resultStr = JsonHelper.getString(jsonStr, "result", "");

			// resultStr is the nested object as JSON text; this and every later lookup read from
			// it rather than from the outer payload.
			String name = JsonHelper.getString(resultStr, "name", "");
			String idcard = JsonHelper.getString(resultStr, "idcard", "");

			nameValue.setText(name);
			idCardValue.setText(idcard);

			String res = JsonHelper.getString(resultStr, "res", "");

			String description = JsonHelper.getString(resultStr, "description", "");

			String address = JsonHelper.getString(resultStr, "address", "");

			String birthday = JsonHelper.getString(resultStr, "birthday", "");

			String sex = JsonHelper.getString(resultStr, "sex", "");

			sexValue.setText(sex);
			birthdayValue.setText(birthday);
			addressValue.setText(address);
			descriptionValue.setText(description);
			// res 为 "1" 时显示 kp2，否则显示 kp1
			if (res.equals("1")) {
				stampImage.setImageResource(R.drawable.kp2);
			} else {
				stampImage.setImageResource(R.drawable.kp1);
			}
		}
		return ;
	}
}
