/*
 * Builds the view tree for a vehicle recall result section. onCreateLayout inflates one layout
 * resource, wraps each child view found by id in a control object, and styles two divider
 * headings. A public vin TextControl and a public list controller are left for callers to fill
 * after the layout exists. An inflation exception or a non-LinearLayout root yields null, with
 * every field left null.
 */
package com.brasalor.result.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.TalmeTor.R;

import teldaVex.RalleMex.JiBen.AndroidLayout;
import teldaVex.RalleMex.JiBen.LineView;
import teldaVex.RalleMex.JiBen.DividerControl;
import teldaVex.RalleMex.JiBen.LinearControl;
import teldaVex.RalleMex.JiBen.MeasurableListView;
import teldaVex.RalleMex.JiBen.ListViewController;
import teldaVex.RalleMex.JiBen.TextControl;

/**
 * Fields are assigned only within onCreateLayout and stay null until it returns a non-null root.
 */
public class RecallInfoLayout extends AndroidLayout{
	
	/**
	 * Containers and dividers are only initialised or styled here and are not read again by this
	 * class.
	 */
	protected LinearControl headerRow;
	protected LinearControl iconRow;
	protected LinearControl row2;
	protected LinearControl row3;

	protected DividerControl basicInfoCard;
	protected TextControl basicInfoTitle;
	protected DividerControl basicInfoBody;
	protected LinearControl row4;
	protected LinearControl row5;
	protected TextControl vinLabel;
	/**
	 * Public so callers can write the VIN; no setter other than initialisation is applied.
	 */
	public TextControl vinValue;
	protected LinearControl iconRow2;
	protected LinearControl row6;
	protected DividerControl recallCard;
	protected TextControl recallTitle;
	/**
	 * Public so callers can supply recall entries; this class only initialises it and sets its
	 * measuring flag and divider colour.
	 */
	public ListViewController recallDetailList;

	/**
	 * Uses the inherited m_context to inflate the layout and to construct every control.
	 */
	@Override
	protected LinearLayout onCreateLayout() {
		LinearLayout rootView = null;
		View v;
		// Only inflation is guarded; any exception it throws returns null before a field is set.
		try {
			v = LayoutInflater.from(m_context).inflate(R.layout.rg_n87095, null);
		} catch (Exception e) {
			return rootView;
		}

		// A root of another type returns null; the child casts below are unguarded, so a wrong
		// child class throws ClassCastException.
		if (v != null && v instanceof LinearLayout) {
			rootView = (LinearLayout) v;

			// Each control is constructed around its found view, then onInitControlContent runs
			// before any setter.
			headerRow = new LinearControl(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87096));
			headerRow.onInitControlContent(m_context, null);

			iconRow = new LinearControl(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87097));
			iconRow.onInitControlContent(m_context, null);
			iconRow.setBackgroundResource(R.drawable.bjt_xinxi_yj);

			row2 = new LinearControl(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87098));
			row2.onInitControlContent(m_context, null);

			row3 = new LinearControl(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87099));
			row3.onInitControlContent(m_context, null);

			basicInfoCard = new DividerControl(m_context, (LineView) rootView.findViewById(R.id.rg_n87100));
			basicInfoCard.onInitControlContent(m_context, null);
			// Both heading dividers use thickness 5.0 and a round cap but different colours;
			// basicInfoBody below gets no styling.
			basicInfoCard.setThickness(5.0);
			basicInfoCard.setRoundCap(true);
			basicInfoCard.setColor(0xFF004080);
			
			basicInfoTitle = new TextControl(m_context, (TextView) rootView.findViewById(R.id.rg_n87101));
			basicInfoTitle.onInitControlContent(m_context, null);
			basicInfoTitle.setText("基础信息");

			basicInfoBody = new DividerControl(m_context, (LineView) rootView.findViewById(R.id.rg_n87102));
			basicInfoBody.onInitControlContent(m_context, null);

			row4 = new LinearControl(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87103));
			row4.onInitControlContent(m_context, null);

			row5 = new LinearControl(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87104));
			row5.onInitControlContent(m_context, null);
			
			vinLabel = new TextControl(m_context, (TextView) rootView.findViewById(R.id.rg_n87105));
			vinLabel.onInitControlContent(m_context, null);
			vinLabel.setText("车架号:");
			
			vinValue = new TextControl(m_context, (TextView) rootView.findViewById(R.id.rg_n87106));
			vinValue.onInitControlContent(m_context, null);

			iconRow2 = new LinearControl(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87107));
			iconRow2.onInitControlContent(m_context, null);
			iconRow2.setBackgroundResource(R.drawable.bjt_xinxi_yj);

			row6 = new LinearControl(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87108));
			row6.onInitControlContent(m_context, null);

			recallCard = new DividerControl(m_context, (LineView) rootView.findViewById(R.id.rg_n87109));
			recallCard.onInitControlContent(m_context, null);
			recallCard.setThickness(5.0);
			recallCard.setRoundCap(true);
			recallCard.setColor(0xFFFF8040);
			
			recallTitle = new TextControl(m_context, (TextView) rootView.findViewById(R.id.rg_n87110));
			recallTitle.onInitControlContent(m_context, null);
			recallTitle.setText("召回的详情信息");
			// Only this title sets a text size, 10.0; basicInfoTitle keeps its inflated size.
			recallTitle.setTextSize(10.0);

			// The list is found as a MeasurableListView, so a plain list view under this id fails
			// the cast.
			recallDetailList = new ListViewController(m_context, (MeasurableListView) rootView.findViewById(R.id.rg_n87111));
			recallDetailList.onInitControlContent(m_context, null);
			// Set before any data is supplied, since callers fill the list only after this method
			// returns.
			recallDetailList.setMeasure2(true);
			recallDetailList.setDividerColor(0xFFFF80C0);
		}
		// Non-null only after every field above, including the list controller, is assigned.
		return rootView;
	}
}
