/*
 * Builds the view tree for a vehicle insurance result section. onCreateLayout inflates one layout
 * resource, wraps each child view found by id in a control object, and sets fixed text on the
 * labels. The plate, vehicle type, query result, first insured and compulsory traffic insurance
 * values are public TextControls, so callers can fill them once the layout exists. On an inflation
 * exception or a non-LinearLayout root, null is returned and the fields are left null.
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
import teldaVex.RalleMex.JiBen.TextControl;

/**
 * Every field is assigned only within onCreateLayout; before it runs, or after it returns null,
 * all of them are null.
 */
public class InsuranceInfoLayout extends AndroidLayout{

	/**
	 * Container and divider wrappers are only initialised or styled; this class never reads them
	 * after construction.
	 */
	protected LinearControl row1;
	protected LinearControl iconRow;
	protected LinearControl row2;
	protected TextControl plateLabel;
	/**
	 * Public for callers to fill in; only its text size is set here, so it shows the inflated text
	 * until written.
	 */
	public TextControl plateValue;
	protected LinearControl row3;
	protected TextControl vehicleTypeLabel;
	public TextControl vehicleTypeValue;
	protected LinearControl iconRow2;
	protected LinearControl row4;
	protected DividerControl resultCard;
	protected TextControl resultTitle;
	protected DividerControl resultBodyCard;
	protected LinearControl row5;
	protected TextControl queryResultLabel;
	public TextControl queryResultValue;
	protected LinearControl row6;
	protected TextControl firstInsuredLabel;
	public TextControl firstInsuredValue;
	protected LinearControl row7;
	protected TextControl trafficInsuredLabel;
	public TextControl trafficInsuredValue;

	/**
	 * Uses the inherited m_context to inflate the layout and to construct each control wrapper.
	 */
	@Override
	protected LinearLayout onCreateLayout() {
		// Holds null until the inflated view passes the type check, so it is also the result for
		// every failure.
		LinearLayout rootView =null;
		View v;
		// The try covers inflation alone: an exception there returns null before any control is
		// created.
		try {
			// A null parent means the root is returned unattached, with its own layout_ attributes
			// not applied to any container.
			v = LayoutInflater.from(m_context).inflate(R.layout.rg_n87112, null);
		} catch (Exception e) {
			return rootView;
		}

		// Any other root type yields null; child lookups are cast outside the try, so a child of
		// the wrong class throws ClassCastException to the caller.
		if (v != null && v instanceof LinearLayout) {
			rootView = (LinearLayout) v;

			// Each control is built around its found view and passed to onInitControlContent
			// before any setter is called on it.
			row1 = new LinearControl(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87113));
			row1.onInitControlContent(m_context, null);
			
			iconRow = new LinearControl(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87114));
			iconRow.onInitControlContent(m_context, null);
			// Both icon rows get the same drawable background.
			iconRow.setBackgroundResource(R.drawable.bjt_xinxi_yj);
			
			row2 = new LinearControl(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87115));
			row2.onInitControlContent(m_context, null);
			
			plateLabel = new TextControl(m_context, (TextView) rootView.findViewById(R.id.rg_n87116));
			plateLabel.onInitControlContent(m_context, null);
			plateLabel.setText("车牌号：");
			// Only the plate and vehicle type rows set size 12.0, on label and value alike; the
			// result rows keep their inflated size.
			plateLabel.setTextSize(12.0);
			
			plateValue = new TextControl(m_context, (TextView) rootView.findViewById(R.id.rg_n87117));
			plateValue.onInitControlContent(m_context, null);
			plateValue.setTextSize(12.0);
			
			row3 = new LinearControl(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87118));
			row3.onInitControlContent(m_context, null);
			
			vehicleTypeLabel = new TextControl(m_context, (TextView) rootView.findViewById(R.id.rg_n87119));
			vehicleTypeLabel.onInitControlContent(m_context, null);
			vehicleTypeLabel.setText("车辆类型：");
			vehicleTypeLabel.setTextSize(12.0);
			
			vehicleTypeValue = new TextControl(m_context, (TextView) rootView.findViewById(R.id.rg_n87120));
			vehicleTypeValue.onInitControlContent(m_context, null);
			vehicleTypeValue.setTextSize(12.0);
			
			iconRow2 = new LinearControl(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87121));
			iconRow2.onInitControlContent(m_context, null);
			iconRow2.setBackgroundResource(R.drawable.bjt_xinxi_yj);
			
			row4 = new LinearControl(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87122));
			row4.onInitControlContent(m_context, null);
			
			resultCard = new DividerControl(m_context, (LineView) rootView.findViewById(R.id.rg_n87123));
			resultCard.onInitControlContent(m_context, null);
			// resultCard gets a colour, round cap and thickness 10.0, whereas resultBodyCard below
			// is only initialised.
			resultCard.setColor(0xFF0080FF);
			resultCard.setRoundCap(true);
			resultCard.setThickness(10.0);
			
			resultTitle = new TextControl(m_context, (TextView) rootView.findViewById(R.id.rg_n87124));
			resultTitle.onInitControlContent(m_context, null);
			// Heading text set in code, replacing any inflated text.
			resultTitle.setText("本次查询结果");

			resultBodyCard = new DividerControl(m_context, (LineView) rootView.findViewById(R.id.rg_n87125));
			resultBodyCard.onInitControlContent(m_context, null);
			
			row5 = new LinearControl(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87126));
			row5.onInitControlContent(m_context, null);
			
			queryResultLabel = new TextControl(m_context, (TextView) rootView.findViewById(R.id.rg_n87127));
			queryResultLabel.onInitControlContent(m_context, null);
			queryResultLabel.setText("查询结果:");
			
			// The three result values below get no setters; callers write them through the public
			// fields.
			queryResultValue = new TextControl(m_context, (TextView) rootView.findViewById(R.id.rg_n87128));
			queryResultValue.onInitControlContent(m_context, null);
			
			row6 = new LinearControl(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87129));
			row6.onInitControlContent(m_context, null);
			
			firstInsuredLabel = new TextControl(m_context, (TextView) rootView.findViewById(R.id.rg_n87130));
			firstInsuredLabel.onInitControlContent(m_context, null);
			firstInsuredLabel.setText("初次投保:");
			
			firstInsuredValue = new TextControl(m_context, (TextView) rootView.findViewById(R.id.rg_n87131));
			firstInsuredValue.onInitControlContent(m_context, null);
			
			row7 = new LinearControl(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87132));
			row7.onInitControlContent(m_context, null);
			
			trafficInsuredLabel = new TextControl(m_context, (TextView) rootView.findViewById(R.id.rg_n87133));
			trafficInsuredLabel.onInitControlContent(m_context, null);
			// Compulsory traffic insurance has its own row, separate from the first insured row
			// above.
			trafficInsuredLabel.setText("交强最近投保:");
			
			trafficInsuredValue = new TextControl(m_context, (TextView) rootView.findViewById(R.id.rg_n87134));
			trafficInsuredValue.onInitControlContent(m_context, null);
		}
		// Non-null only when every field above has been assigned.
		return rootView;
	}
}
