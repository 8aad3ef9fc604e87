package com.brasalor.result.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.TalmeTor.R;

import teldaVex.RalleMex.JiBen.AndroidLayout;
import teldaVex.RalleMex.JiBen.rg_n7104;
import teldaVex.RalleMex.JiBen.rg_n7139;
import teldaVex.RalleMex.JiBen.rg_n7264;
import teldaVex.RalleMex.JiBen.rg_n8150;

public class InspectionInfoLayout extends AndroidLayout{

	protected rg_n7264 row1;
	protected rg_n7264 iconRow;
	protected rg_n7264 row2;
	protected rg_n8150 plateLabel;
	public rg_n8150 plateValue;
	protected rg_n7264 row3;
	protected rg_n8150 vehicleTypeLabel;
	public rg_n8150 vehicleTypeValue;
	protected rg_n7264 iconRow2;
	protected rg_n7264 row4;
	protected rg_n7139 returnInfoCard;
	protected rg_n8150 returnInfoTitle;
	protected rg_n7139 resultCard;
	protected rg_n7264 row5;
	protected rg_n8150 queryResultLabel;
	public rg_n8150 queryResultValue;
	protected rg_n7264 row6;
	protected rg_n8150 inspectionStatusLabel;
	public rg_n8150 inspectionStatusValue;
	protected rg_n7264 row7;
	protected rg_n8150 inspectionDueLabel;
	public rg_n8150 inspectionDueValue;

	@Override
	protected LinearLayout onCreateLayout() {
		LinearLayout rootView =null;
		View v;
		try {
			v = LayoutInflater.from(m_context).inflate(R.layout.rg_n87135, null);
		} catch (Exception e) {
			return rootView;
		}

		if (v != null && v instanceof LinearLayout) {
			rootView = (LinearLayout) v;

			row1 = new rg_n7264(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87136));
			row1.onInitControlContent(m_context, null);

			iconRow = new rg_n7264(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87137));
			iconRow.onInitControlContent(m_context, null);
			iconRow.rg_n6586(R.drawable.bjt_xinxi_yj);

			row2 = new rg_n7264(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87138));
			row2.onInitControlContent(m_context, null);

			plateLabel = new rg_n8150(m_context, (TextView) rootView.findViewById(R.id.rg_n87139));
			plateLabel.onInitControlContent(m_context, null);
			plateLabel.rg_n8170("车牌号：");
			plateLabel.rg_n8220(12.0);

			plateValue = new rg_n8150(m_context, (TextView) rootView.findViewById(R.id.rg_n87140));
			plateValue.onInitControlContent(m_context, null);
			plateValue.rg_n8220(12.0);

			row3 = new rg_n7264(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87141));
			row3.onInitControlContent(m_context, null);

			vehicleTypeLabel = new rg_n8150(m_context, (TextView) rootView.findViewById(R.id.rg_n87142));
			vehicleTypeLabel.onInitControlContent(m_context, null);
			vehicleTypeLabel.rg_n8170("车辆类型：");
			vehicleTypeLabel.rg_n8220(12.0);

			vehicleTypeValue = new rg_n8150(m_context, (TextView) rootView.findViewById(R.id.rg_n87143));
			vehicleTypeValue.onInitControlContent(m_context, null);
			vehicleTypeValue.rg_n8220(12.0);

			iconRow2 = new rg_n7264(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87144));
			iconRow2.onInitControlContent(m_context, null);
			iconRow2.rg_n6586(R.drawable.bjt_xinxi_yj);

			row4 = new rg_n7264(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87145));
			row4.onInitControlContent(m_context, null);

			returnInfoCard = new rg_n7139(m_context, (rg_n7104) rootView.findViewById(R.id.rg_n87146));
			returnInfoCard.onInitControlContent(m_context, null);
			returnInfoCard.rg_n7142(0xFF0080FF);
			returnInfoCard.rg_n7151(true);
			returnInfoCard.rg_n7148(10.0);

			returnInfoTitle = new rg_n8150(m_context, (TextView) rootView.findViewById(R.id.rg_n87147));
			returnInfoTitle.onInitControlContent(m_context, null);
			returnInfoTitle.rg_n8170("返回信息");

			resultCard = new rg_n7139(m_context, (rg_n7104) rootView.findViewById(R.id.rg_n87148));
			resultCard.onInitControlContent(m_context, null);

			row5 = new rg_n7264(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87149));
			row5.onInitControlContent(m_context, null);

			queryResultLabel = new rg_n8150(m_context, (TextView) rootView.findViewById(R.id.rg_n87150));
			queryResultLabel.onInitControlContent(m_context, null);
			queryResultLabel.rg_n8170("查询结果:");

			queryResultValue = new rg_n8150(m_context, (TextView) rootView.findViewById(R.id.rg_n87151));
			queryResultValue.onInitControlContent(m_context, null);

			row6 = new rg_n7264(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87152));
			row6.onInitControlContent(m_context, null);

			inspectionStatusLabel = new rg_n8150(m_context, (TextView) rootView.findViewById(R.id.rg_n87153));
			inspectionStatusLabel.onInitControlContent(m_context, null);
			inspectionStatusLabel.rg_n8170("年检状态:");

			inspectionStatusValue = new rg_n8150(m_context, (TextView) rootView.findViewById(R.id.rg_n87154));
			inspectionStatusValue.onInitControlContent(m_context, null);

			row7 = new rg_n7264(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87155));
			row7.onInitControlContent(m_context, null);

			inspectionDueLabel = new rg_n8150(m_context, (TextView) rootView.findViewById(R.id.rg_n87156));
			inspectionDueLabel.onInitControlContent(m_context, null);
			inspectionDueLabel.rg_n8170("年检到期:");

			inspectionDueValue = new rg_n8150(m_context, (TextView) rootView.findViewById(R.id.rg_n87157));
			inspectionDueValue.onInitControlContent(m_context, null);
		}
		return rootView;
	}
}
