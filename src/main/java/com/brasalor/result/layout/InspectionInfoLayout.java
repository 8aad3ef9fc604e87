/*
 * Builds the view tree for a vehicle inspection result section. onCreateLayout inflates one layout
 * resource and wraps each child view, found by id, in a control object. It gives the label
 * controls their fixed text and some rows a text size. The five value TextControls are public, so
 * code outside the class can write the plate, vehicle type, query result, inspection status and
 * due date after the layout is built. If inflation throws or the root is not a LinearLayout, null
 * is returned and every field stays null.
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
 * Every field is assigned only inside onCreateLayout, so all of them are null until that method
 * has run and returned a non-null root.
 */
public class InspectionInfoLayout extends AndroidLayout{

	/**
	 * Row, icon row and divider wrappers are kept only so they can be initialised and styled;
	 * nothing in this class reads them again after onCreateLayout.
	 */
	protected LinearControl row1;
	protected LinearControl iconRow;
	protected LinearControl row2;
	protected TextControl plateLabel;
	/**
	 * Public so callers can fill it; onCreateLayout sets only its text size, so its text stays as
	 * inflated until a caller changes it.
	 */
	public TextControl plateValue;
	protected LinearControl row3;
	protected TextControl vehicleTypeLabel;
	public TextControl vehicleTypeValue;
	protected LinearControl iconRow2;
	protected LinearControl row4;
	protected DividerControl returnInfoCard;
	protected TextControl returnInfoTitle;
	protected DividerControl resultCard;
	protected LinearControl row5;
	protected TextControl queryResultLabel;
	public TextControl queryResultValue;
	protected LinearControl row6;
	protected TextControl inspectionStatusLabel;
	public TextControl inspectionStatusValue;
	protected LinearControl row7;
	protected TextControl inspectionDueLabel;
	public TextControl inspectionDueValue;

	/**
	 * Uses the inherited m_context both for the inflater and for constructing every control
	 * wrapper below.
	 */
	@Override
	protected LinearLayout onCreateLayout() {
		// Stays null on every failure path, so a null return means no control field was built.
		LinearLayout rootView =null;
		View v;
		// Only inflation is guarded: any exception it throws, such as an unknown layout resource,
		// ends the method with null before any field is touched.
		try {
			// Inflated with a null parent, so the view is not attached anywhere here and the
			// root's own layout_ attributes have no parent to be resolved against.
			v = LayoutInflater.from(m_context).inflate(R.layout.rg_n87135, null);
		} catch (Exception e) {
			return rootView;
		}

		// A root of any other view type is dropped and null is returned; the child casts below sit
		// outside the try, so a child of an unexpected class throws ClassCastException out of this
		// method.
		if (v != null && v instanceof LinearLayout) {
			rootView = (LinearLayout) v;

			// Every wrapper follows the same order: construct it around the view found by id, call
			// onInitControlContent, and only then apply setters.
			row1 = new LinearControl(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87136));
			row1.onInitControlContent(m_context, null);

			iconRow = new LinearControl(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87137));
			iconRow.onInitControlContent(m_context, null);
			// Both icon rows get this same drawable as their background.
			iconRow.setBackgroundResource(R.drawable.bjt_xinxi_yj);

			row2 = new LinearControl(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87138));
			row2.onInitControlContent(m_context, null);

			plateLabel = new TextControl(m_context, (TextView) rootView.findViewById(R.id.rg_n87139));
			plateLabel.onInitControlContent(m_context, null);
			// Label text is set in code, so it replaces any text the inflated view had.
			plateLabel.setText("车牌号：");
			// The plate and vehicle type lines use 12.0 for both label and value, while the three
			// result rows further down keep their inflated size.
			plateLabel.setTextSize(12.0);

			plateValue = new TextControl(m_context, (TextView) rootView.findViewById(R.id.rg_n87140));
			plateValue.onInitControlContent(m_context, null);
			plateValue.setTextSize(12.0);

			row3 = new LinearControl(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87141));
			row3.onInitControlContent(m_context, null);

			vehicleTypeLabel = new TextControl(m_context, (TextView) rootView.findViewById(R.id.rg_n87142));
			vehicleTypeLabel.onInitControlContent(m_context, null);
			vehicleTypeLabel.setText("车辆类型：");
			vehicleTypeLabel.setTextSize(12.0);

			vehicleTypeValue = new TextControl(m_context, (TextView) rootView.findViewById(R.id.rg_n87143));
			vehicleTypeValue.onInitControlContent(m_context, null);
			vehicleTypeValue.setTextSize(12.0);

			iconRow2 = new LinearControl(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87144));
			iconRow2.onInitControlContent(m_context, null);
			iconRow2.setBackgroundResource(R.drawable.bjt_xinxi_yj);

			row4 = new LinearControl(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87145));
			row4.onInitControlContent(m_context, null);

			returnInfoCard = new DividerControl(m_context, (LineView) rootView.findViewById(R.id.rg_n87146));
			returnInfoCard.onInitControlContent(m_context, null);
			// Only this divider is given a colour, a round cap and thickness 10.0; resultCard
			// below is initialised but not styled.
			returnInfoCard.setColor(0xFF0080FF);
			returnInfoCard.setRoundCap(true);
			returnInfoCard.setThickness(10.0);

			returnInfoTitle = new TextControl(m_context, (TextView) rootView.findViewById(R.id.rg_n87147));
			returnInfoTitle.onInitControlContent(m_context, null);
			returnInfoTitle.setText("返回信息");

			resultCard = new DividerControl(m_context, (LineView) rootView.findViewById(R.id.rg_n87148));
			resultCard.onInitControlContent(m_context, null);

			row5 = new LinearControl(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87149));
			row5.onInitControlContent(m_context, null);

			queryResultLabel = new TextControl(m_context, (TextView) rootView.findViewById(R.id.rg_n87150));
			queryResultLabel.onInitControlContent(m_context, null);
			queryResultLabel.setText("查询结果:");

			// The three result values get no setters here; callers fill them through the public
			// fields.
			queryResultValue = new TextControl(m_context, (TextView) rootView.findViewById(R.id.rg_n87151));
			queryResultValue.onInitControlContent(m_context, null);

			row6 = new LinearControl(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87152));
			row6.onInitControlContent(m_context, null);

			inspectionStatusLabel = new TextControl(m_context, (TextView) rootView.findViewById(R.id.rg_n87153));
			inspectionStatusLabel.onInitControlContent(m_context, null);
			inspectionStatusLabel.setText("年检状态:");

			inspectionStatusValue = new TextControl(m_context, (TextView) rootView.findViewById(R.id.rg_n87154));
			inspectionStatusValue.onInitControlContent(m_context, null);

			row7 = new LinearControl(m_context, (LinearLayout) rootView.findViewById(R.id.rg_n87155));
			row7.onInitControlContent(m_context, null);

			inspectionDueLabel = new TextControl(m_context, (TextView) rootView.findViewById(R.id.rg_n87156));
			inspectionDueLabel.onInitControlContent(m_context, null);
			inspectionDueLabel.setText("年检到期:");

			inspectionDueValue = new TextControl(m_context, (TextView) rootView.findViewById(R.id.rg_n87157));
			inspectionDueValue.onInitControlContent(m_context, null);
		}
		// Reached with a non-null root only after every field above has been assigned.
		return rootView;
	}
}
