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
import teldaVex.RalleMex.JiBen.rg_n7529;
import teldaVex.RalleMex.JiBen.rg_n7542;
import teldaVex.RalleMex.JiBen.rg_n8150;

public class RecallInfoLayout extends AndroidLayout{
	
	protected rg_n7264 headerRow;
	protected rg_n7264 iconRow;
	protected rg_n7264 row2;
	protected rg_n7264 row3;

	protected rg_n7139 basicInfoCard;
	protected rg_n8150 basicInfoTitle;
	protected rg_n7139 basicInfoBody;
	protected rg_n7264 row4;
	protected rg_n7264 row5;
	protected rg_n8150 vinLabel;
	public rg_n8150 vinValue;
	protected rg_n7264 iconRow2;
	protected rg_n7264 row6;
	protected rg_n7139 recallCard;
	protected rg_n8150 recallTitle;
	public rg_n7542 recallDetailList;

	@Override
	protected LinearLayout onCreateLayout() {
		LinearLayout rootView = null;
		View v;
		try {
			v = LayoutInflater.from(m_context).inflate(R.layout.rg_n87095, null);
		} catch (Exception e) {
			return rootView;
		}

		if (v != null && v instanceof LinearLayout) {
			rootView = (LinearLayout) v;

			headerRow = new rg_n7264(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87096));
			headerRow.onInitControlContent(m_context, null);

			iconRow = new rg_n7264(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87097));
			iconRow.onInitControlContent(m_context, null);
			iconRow.rg_n6586(R.drawable.bjt_xinxi_yj);

			row2 = new rg_n7264(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87098));
			row2.onInitControlContent(m_context, null);

			row3 = new rg_n7264(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87099));
			row3.onInitControlContent(m_context, null);

			basicInfoCard = new rg_n7139(m_context, (rg_n7104) rootView.findViewById(R.id.rg_n87100));
			basicInfoCard.onInitControlContent(m_context, null);
			basicInfoCard.rg_n7148(5.0);
			basicInfoCard.rg_n7151(true);
			basicInfoCard.rg_n7142(0xFF004080);
			
			basicInfoTitle = new rg_n8150(m_context, (TextView) rootView.findViewById(R.id.rg_n87101));
			basicInfoTitle.onInitControlContent(m_context, null);
			basicInfoTitle.rg_n8170("基础信息");

			basicInfoBody = new rg_n7139(m_context, (rg_n7104) rootView.findViewById(R.id.rg_n87102));
			basicInfoBody.onInitControlContent(m_context, null);

			row4 = new rg_n7264(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87103));
			row4.onInitControlContent(m_context, null);

			row5 = new rg_n7264(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87104));
			row5.onInitControlContent(m_context, null);
			
			vinLabel = new rg_n8150(m_context, (TextView) rootView.findViewById(R.id.rg_n87105));
			vinLabel.onInitControlContent(m_context, null);
			vinLabel.rg_n8170("车架号:");
			
			vinValue = new rg_n8150(m_context, (TextView) rootView.findViewById(R.id.rg_n87106));
			vinValue.onInitControlContent(m_context, null);

			iconRow2 = new rg_n7264(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87107));
			iconRow2.onInitControlContent(m_context, null);
			iconRow2.rg_n6586(R.drawable.bjt_xinxi_yj);

			row6 = new rg_n7264(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87108));
			row6.onInitControlContent(m_context, null);

			recallCard = new rg_n7139(m_context, (rg_n7104) rootView.findViewById(R.id.rg_n87109));
			recallCard.onInitControlContent(m_context, null);
			recallCard.rg_n7148(5.0);
			recallCard.rg_n7151(true);
			recallCard.rg_n7142(0xFFFF8040);
			
			recallTitle = new rg_n8150(m_context, (TextView) rootView.findViewById(R.id.rg_n87110));
			recallTitle.onInitControlContent(m_context, null);
			recallTitle.rg_n8170("召回的详情信息");
			recallTitle.rg_n8220(10.0);

			recallDetailList = new rg_n7542(m_context, (rg_n7529) rootView.findViewById(R.id.rg_n87111));
			recallDetailList.onInitControlContent(m_context, null);
			recallDetailList.rg_n7555(true);
			recallDetailList.rg_n6137(0xFFFF80C0);
		}
		return rootView;
	}
}
