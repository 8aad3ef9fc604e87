/*
 * Builds a screen from an inflated XML layout showing one query's basic info (name, ID number and
 * record count) above a list of records, then fills it from a JSON string. onCreateLayout must run
 * first: it wraps each view found by id in a control object and keeps it in a field, and
 * onBindData later writes into those fields. onBindData reads the nested "result" object, sets the
 * info values and adds one DishonestRecordData per "list" entry to resultList. The list calls back
 * into bindItemView for rows, which builds a DishonestExecutionLayout per record and copies the
 * record's fields into it.
 */
package com.brasalor.result.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.TalmeTor.R;

import teldaVex.RalleMex.JiBen.AndroidLayout;
import teldaVex.RalleMex.JiBen.AndroidViewGroup;
import teldaVex.RalleMex.JiBen.TextControl;
import teldaVex.RalleMex.JiBen.LinearControl;
import teldaVex.RalleMex.JiBen.DividerControl;
import teldaVex.RalleMex.JiBen.FooterLayout;
import teldaVex.RalleMex.JiBen.ItemEvent;
import teldaVex.RalleMex.JiBen.LineView;
import teldaVex.RalleMex.JiBen.LoadMoreFooter;
import teldaVex.RalleMex.JiBen.Logger;
import teldaVex.RalleMex.JiBen.ListViewController;
import teldaVex.RalleMex.JiBen.MeasurableListView;
import teldaVex.Java.GongNeng.JSON.JsonHelper;

/**
 * Extends AndroidLayout, from which m_context and getParentView are inherited.
 */
public class QueryResultLayout extends AndroidLayout {
	/**
	 * These fields stay null until onCreateLayout succeeds, so onBindData must not run before it.
	 */
	protected LinearControl rootPanel;

	protected LinearControl infoIconPanel;
	protected LinearControl  titlePanel;
	protected DividerControl titleAccentBar;
	protected TextControl basicInfoLabel;
	protected DividerControl  titleDivider;

	protected LinearControl nameRow;
	protected TextControl  nameLabel;
	protected TextControl  realNameValue;

	protected LinearControl idRow;
	protected TextControl  idLabel;
	protected TextControl idCardValue;

	protected LinearControl caseCountRow;
	protected TextControl caseCountLabel;
	protected TextControl caseCountValue;

	protected LinearControl  listIconPanel;

	protected LinearControl listTitlePanel;
	protected DividerControl listAccentBar;
	protected TextControl listTitleLabel;
	protected DividerControl listDivider;

	protected LinearControl listPanel;
	/**
	 * listContainer wraps the footer view, and resultList wraps the list whose items onBindData
	 * fills.
	 */
	protected LoadMoreFooter listContainer;
	protected ListViewController resultList;

	public QueryResultLayout()
	{
	}

	@Override
	protected LinearLayout onCreateLayout()
	{
		// Stays null when inflation throws or the root is not a LinearLayout, and the caller then
		// gets null.
		LinearLayout outResult=null;

		View root=null;
		try
		{
			// Inflated with a null parent, so the root is not attached to anything here.
			root=LayoutInflater.from(m_context).inflate(R.layout.rg_n87472,null);
		}
		catch(Exception ex)
		{
			return outResult;
		}

		if(root!=null && (root instanceof LinearLayout))
		{
			// Each control wraps the view found by its id and gets onInitControlContent before any
			// setter, an order kept for every control below.
			rootPanel=new LinearControl(m_context, (LinearLayout)root.findViewById(R.id.rg_n87473));
			rootPanel.onInitControlContent(m_context, null);

			infoIconPanel=new LinearControl(m_context, (LinearLayout)root.findViewById(R.id.rg_n87474));
			infoIconPanel.onInitControlContent(m_context, null);
			infoIconPanel.setBackgroundResource(R.drawable.bjt_xinxi_yj);

			titlePanel=new LinearControl(m_context, (LinearLayout)root.findViewById(R.id.rg_n87475));
			titlePanel.onInitControlContent(m_context, null);

			titleAccentBar=new DividerControl(m_context, (LineView)root.findViewById(R.id.rg_n87476));
			titleAccentBar.onInitControlContent(m_context, null);
			// The same thickness, color and round cap are repeated on listAccentBar, so both
			// section headers match.
			titleAccentBar.setThickness(5.0);
			titleAccentBar.setColor(0xff00e080);
			titleAccentBar.setRoundCap(true);

			basicInfoLabel=new TextControl(m_context, (TextView)root.findViewById(R.id.rg_n87477));
			basicInfoLabel.onInitControlContent(m_context, null);
			basicInfoLabel.setText("\u57fa\u7840\u4fe1\u606f");
			basicInfoLabel.setTextSize(12.0);
			basicInfoLabel.setTextColor(0xff000000);

			titleDivider=new DividerControl(m_context, (LineView)root.findViewById(R.id.rg_n87478));
			titleDivider.onInitControlContent(m_context, null);
			titleDivider.setThickness(1.0);
			titleDivider.setColor(0xffc0c0c0);

			nameRow=new LinearControl(m_context, (LinearLayout)root.findViewById(R.id.rg_n87479));
			nameRow.onInitControlContent(m_context, null);

			nameLabel=new TextControl(m_context, (TextView)root.findViewById(R.id.rg_n87480));
			nameLabel.onInitControlContent(m_context, null);
			nameLabel.setText("\u59D3\u540D/\u540D\u79F0\uFF1A");
			nameLabel.setTextSize(13.0);

			realNameValue=new TextControl(m_context, (TextView)root.findViewById(R.id.rg_n87481));
			realNameValue.onInitControlContent(m_context, null);

			idRow=new LinearControl(m_context, (LinearLayout)root.findViewById(R.id.rg_n87482));
			idRow.onInitControlContent(m_context, null);

			idLabel=new TextControl(m_context, (TextView)root.findViewById(R.id.rg_n87483));
			idLabel.onInitControlContent(m_context, null);
			idLabel.setText("\u8BC1\u4EF6\u53F7\u7801\uFF1A");
			idLabel.setTextSize(13.0);

			idCardValue=new TextControl(m_context, (TextView)root.findViewById(R.id.rg_n87484));
			idCardValue.onInitControlContent(m_context, null);

			caseCountRow=new LinearControl(m_context, (LinearLayout)root.findViewById(R.id.rg_n87485));
			caseCountRow.onInitControlContent(m_context, null);

			caseCountLabel=new TextControl(m_context, (TextView)root.findViewById(R.id.rg_n87486));
			caseCountLabel.onInitControlContent(m_context, null);
			caseCountLabel.setText("\u6D89\u53CA\u6848\u4EF6\u6570\uFF1A");
			caseCountLabel.setTextSize(13.0);
			caseCountLabel.setTextColor(0xffff0000);

			caseCountValue=new TextControl(m_context, (TextView)root.findViewById(R.id.rg_n87487));
			caseCountValue.onInitControlContent(m_context, null);
			caseCountValue.setTextSize(13.0);
			caseCountValue.setTextColor(0xff000000);
			// One line at most keeps the count on a single row.
			caseCountValue.setMaxLines(1);

			listIconPanel=new LinearControl(m_context, (LinearLayout)root.findViewById(R.id.rg_n87488));
			listIconPanel.onInitControlContent(m_context, null);
			listIconPanel.setBackgroundResource(R.drawable.bjt_xinxi_yj);

			listTitlePanel=new LinearControl(m_context, (LinearLayout)root.findViewById(R.id.rg_n87489));
			listTitlePanel.onInitControlContent(m_context, null);

			listAccentBar=new DividerControl(m_context, (LineView)root.findViewById(R.id.rg_n87490));
			listAccentBar.onInitControlContent(m_context, null);
			listAccentBar.setThickness(5.0);
			listAccentBar.setColor(0xff00e080);
			listAccentBar.setRoundCap(true);

			listTitleLabel=new TextControl(m_context, (TextView)root.findViewById(R.id.rg_n87491));
			listTitleLabel.onInitControlContent(m_context, null);
			listTitleLabel.setText("\u4FE1\u606F\u67E5\u8BE2\u7ED3\u679C");
			listTitleLabel.setTextSize(12.0);
			listTitleLabel.setTextColor(0xff000000);

			listDivider=new DividerControl(m_context, (LineView)root.findViewById(R.id.rg_n87492));
			listDivider.onInitControlContent(m_context, null);
			listDivider.setThickness(1.0);
			listDivider.setColor(0xffc0c0c0);

			listPanel=new LinearControl(m_context, (LinearLayout)root.findViewById(R.id.rg_n87493));
			listPanel.onInitControlContent(m_context, null);

			listContainer=new LoadMoreFooter(m_context, (FooterLayout)root.findViewById(R.id.rg_n87494));
			listContainer.onInitControlContent(m_context, null);

			resultList=new ListViewController(m_context, (MeasurableListView)root.findViewById(R.id.rg_n87495));
			resultList.onInitControlContent(m_context, null);
			resultList.setMeasure2(true);
			resultList.setDividerHeight2(5);
			// Row requests from the list go to bindItemView, which returns 0 for every call.
			resultList.setDispatcher(new ListViewController.ListItemDispatcher() {
				@Override
				public int dispatch(ListViewController recyclerView, int position, ItemEvent itemEventArgs)
				{
					return bindItemView(recyclerView, position, itemEventArgs);
				}
			}, 0);

			// Only reached when root is a LinearLayout, so this cast cannot fail.
			outResult=(LinearLayout)root;
		}
		return outResult;
	}

	@Override
	public void onBindData(AndroidViewGroup vg, Object info, Object extra)
	{
		// The base binding runs before any field here is written.
		super.onBindData(vg, info, extra);
		Logger.dbg_log("\u5E03\u5C40\u6570\u636E\uFF1A"+info, "");

		// info becomes text through String.valueOf, so a null info turns into the string "null";
		// realname and idcard are then read from the nested result with an empty string as
		// default.
		String result=JsonHelper.getString(String.valueOf(info), "result", "");
		String realName=JsonHelper.getString(result, "realname", "");
		String idCard=JsonHelper.getString(result, "idcard", "");
		realNameValue.setText(realName);
		idCardValue.setText(idCard);

		// When "list" yields null, caseCountValue keeps its earlier text and no rows are added.
		String[] list=JsonHelper.getStringArray(result, "list", null);
		if(list!=null)
		{
			// The count is the entry total, a space and a suffix; 3 entries give "3 " followed by
			// the suffix.
			caseCountValue.setText(String.valueOf(list.length)+" \u4EF6");
			for(int i=0;i<list.length;i++)
			{
				// Record fields do not match the JSON keys they hold; for example "age" goes into
				// result and "sex" into description. bindItemView reads them back by the same
				// slots (result to ageValue, description to genderValue), so changing either side
				// needs the matching change on the other.
				DishonestRecordData record=new DishonestRecordData();
				record.result=JsonHelper.getString(list[i], "age", "");
				record.description=JsonHelper.getString(list[i], "sex", "");
				record.caseNumber=JsonHelper.getString(list[i], "province", "");
				record.province=JsonHelper.getString(list[i], "pubdate", "");
				record.sex=JsonHelper.getString(list[i], "court", "");
				record.address=JsonHelper.getString(list[i], "baseonno", "");
				record.name=JsonHelper.getString(list[i], "realname", "");
				record.birthday=JsonHelper.getString(list[i], "baseonorg", "");
				record.executionUnit=JsonHelper.getString(list[i], "performance", "");
				record.executionBasis=JsonHelper.getString(list[i], "duty", "");
				record.idCard=JsonHelper.getString(list[i], "idcard", "");
				record.court=JsonHelper.getString(list[i], "description", "");
				record.effectiveDate=JsonHelper.getString(list[i], "filingdate", "");
				record.remark=JsonHelper.getString(list[i], "caseno", "");

				// Each record is appended to resultList's item collection, one per list entry.
				resultList.getItems().addItem(record, -1, true);

			}
		}
	}

	/**
	 * Builds the row view for one position; calls from any list other than resultList leave
	 * e.itemView untouched and also get 0.
	 */
	protected int bindItemView(ListViewController listView, int position, ItemEvent e)
	{
		int outResult=0;

		if(listView==resultList)
		{
			DishonestRecordData item=new DishonestRecordData();
			// e.data is cast to DishonestRecordData, the type onBindData adds; any other type
			// would throw ClassCastException.
			item = (DishonestRecordData) e.data;

			DishonestExecutionLayout itemLayout = new DishonestExecutionLayout();
			LinearControl itemView = new LinearControl(m_context, new LinearLayout(m_context));
			itemView.onInitControlContent(m_context, null);

			// The row view comes from DishonestExecutionLayout.createView under this layout's
			// parent view, and the value fields below are read only after this call.
			itemView = itemLayout.createView(super.getParentView(), false, null, null);

			// Each target gets the slot onBindData filled from a key: realname to nameValue,
			// idcard to idCodeValue, filingdate to caseTimeValue, caseno to caseNoValue.
			itemLayout.nameValue.setText(item.name);

			itemLayout.idCodeValue.setText(item.idCard);

			itemLayout.ageValue.setText(item.result);

			itemLayout.genderValue.setText(item.description);

			itemLayout.caseTimeValue.setText(item.effectiveDate);

			itemLayout.caseNoValue.setText(item.remark);

			// execBasisValue shows baseonno through address, execUnitValue baseonorg through
			// birthday, and execCourtValue court through sex.
			itemLayout.execBasisValue.setText(item.address);

			itemLayout.execUnitValue.setText(item.birthday);

			itemLayout.execCourtValue.setText(item.sex);

			// provinceValue shows province through caseNumber, effectValue duty through
			// executionBasis, and executedValue performance through executionUnit.
			itemLayout.provinceValue.setText(item.caseNumber);

			itemLayout.effectValue.setText(item.executionBasis);

			itemLayout.executedValue.setText(item.executionUnit);

			// dishonestActValue shows description through court, and publishValue pubdate through
			// province.
			itemLayout.dishonestActValue.setText(item.court);

			itemLayout.publishValue.setText(item.province);

			// Setting e.itemView is how the list receives the built row.
			e.itemView = itemView;
		}

		return outResult;
	}
}
