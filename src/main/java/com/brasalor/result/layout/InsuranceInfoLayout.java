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

public class InsuranceInfoLayout extends AndroidLayout{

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
	protected rg_n7139 resultCard;
	protected rg_n8150 resultTitle;
	protected rg_n7139 resultBodyCard;
	protected rg_n7264 row5;
	protected rg_n8150 queryResultLabel;
	public rg_n8150 queryResultValue;
	protected rg_n7264 row6;
	protected rg_n8150 firstInsuredLabel;
	public rg_n8150 firstInsuredValue;
	protected rg_n7264 row7;
	protected rg_n8150 trafficInsuredLabel;
	public rg_n8150 trafficInsuredValue;

	@Override
	protected LinearLayout onCreateLayout() {
		LinearLayout rootView =null;
		View v;
		try {
			v = LayoutInflater.from(m_context).inflate(R.layout.rg_n87112, null);
		} catch (Exception e) {
			return rootView;
		}

		if (v != null && v instanceof LinearLayout) {
			rootView = (LinearLayout) v;

			row1 = new rg_n7264(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87113));
			row1.onInitControlContent(m_context, null);
			
			iconRow = new rg_n7264(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87114));
			iconRow.onInitControlContent(m_context, null);
			iconRow.rg_n6586(R.drawable.bjt_xinxi_yj);
			
			row2 = new rg_n7264(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87115));
			row2.onInitControlContent(m_context, null);
			
			plateLabel = new rg_n8150(m_context, (TextView) rootView.findViewById(R.id.rg_n87116));
			plateLabel.onInitControlContent(m_context, null);
			plateLabel.rg_n8170("车牌号：");
			plateLabel.rg_n8220(12.0);
			
			plateValue = new rg_n8150(m_context, (TextView) rootView.findViewById(R.id.rg_n87117));
			plateValue.onInitControlContent(m_context, null);
			plateValue.rg_n8220(12.0);
			
			row3 = new rg_n7264(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87118));
			row3.onInitControlContent(m_context, null);
			
			vehicleTypeLabel = new rg_n8150(m_context, (TextView) rootView.findViewById(R.id.rg_n87119));
			vehicleTypeLabel.onInitControlContent(m_context, null);
			vehicleTypeLabel.rg_n8170("车辆类型：");
			vehicleTypeLabel.rg_n8220(12.0);
			
			vehicleTypeValue = new rg_n8150(m_context, (TextView) rootView.findViewById(R.id.rg_n87120));
			vehicleTypeValue.onInitControlContent(m_context, null);
			vehicleTypeValue.rg_n8220(12.0);
			
			iconRow2 = new rg_n7264(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87121));
			iconRow2.onInitControlContent(m_context, null);
			iconRow2.rg_n6586(R.drawable.bjt_xinxi_yj);
			
			row4 = new rg_n7264(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87122));
			row4.onInitControlContent(m_context, null);
			
			resultCard = new rg_n7139(m_context, (rg_n7104) rootView.findViewById(R.id.rg_n87123));
			resultCard.onInitControlContent(m_context, null);
			resultCard.rg_n7142(0xFF0080FF);
			resultCard.rg_n7151(true);
			resultCard.rg_n7148(10.0);
			
			resultTitle = new rg_n8150(m_context, (TextView) rootView.findViewById(R.id.rg_n87124));
			resultTitle.onInitControlContent(m_context, null);
			resultTitle.rg_n8170("本次查询结果");

			resultBodyCard = new rg_n7139(m_context, (rg_n7104) rootView.findViewById(R.id.rg_n87125));
			resultBodyCard.onInitControlContent(m_context, null);
			
			row5 = new rg_n7264(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87126));
			row5.onInitControlContent(m_context, null);
			
			queryResultLabel = new rg_n8150(m_context, (TextView) rootView.findViewById(R.id.rg_n87127));
			queryResultLabel.onInitControlContent(m_context, null);
			queryResultLabel.rg_n8170("查询结果:");
			
			queryResultValue = new rg_n8150(m_context, (TextView) rootView.findViewById(R.id.rg_n87128));
			queryResultValue.onInitControlContent(m_context, null);
			
			row6 = new rg_n7264(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87129));
			row6.onInitControlContent(m_context, null);
			
			firstInsuredLabel = new rg_n8150(m_context, (TextView) rootView.findViewById(R.id.rg_n87130));
			firstInsuredLabel.onInitControlContent(m_context, null);
			firstInsuredLabel.rg_n8170("初次投保:");
			
			firstInsuredValue = new rg_n8150(m_context, (TextView) rootView.findViewById(R.id.rg_n87131));
			firstInsuredValue.onInitControlContent(m_context, null);
			
			row7 = new rg_n7264(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87132));
			row7.onInitControlContent(m_context, null);
			
			trafficInsuredLabel = new rg_n8150(m_context, (TextView) rootView.findViewById(R.id.rg_n87133));
			trafficInsuredLabel.onInitControlContent(m_context, null);
			trafficInsuredLabel.rg_n8170("交强最近投保:");
			
			trafficInsuredValue = new rg_n8150(m_context, (TextView) rootView.findViewById(R.id.rg_n87134));
			trafficInsuredValue.onInitControlContent(m_context, null);
		}
		return rootView;
	}
}
