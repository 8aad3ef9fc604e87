package com.AltaZa;

import ralleMex.MoMingMoKuai.ChuangKouZuJian.rg_n76345;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.voldp.StatusBarUtil;
import android.widget.LinearLayout;

import com.TalmeTor.R;
import com.SolviDex.ThemeResources;

import teldaVex.RalleMex.JiBen.AndComActivity;
import teldaVex.RalleMex.JiBen.AndroidView;
import teldaVex.RalleMex.JiBen.AndroidViewGroup;
import teldaVex.RalleMex.JiBen.rg_n15554;
import teldaVex.RalleMex.JiBen.rg_n7136;
import teldaVex.RalleMex.JiBen.rg_n7264;
import teldaVex.RalleMex.JiBen.rg_n8150;
import teldaVex.RalleMex.ZuJian.ZaLei.rg_n23109;
import teldaVex.RalleMex.rg_n64717;
import teldaVex.Java.GongNeng.JSON.JsonHelper;
import teldaVex.Java.JiBen.ListHelper;

import java.util.ArrayList;

/**
 * Picker screen that shows a list of prefixes from the "data" extra and returns the chosen one
 * under "lsprefix".
 */
public class PrefixPickActivity extends rg_n15554
{
	protected rg_n7264 rootPanel;
	protected rg_n7264 firstPanel;
	protected rg_n76345 listView;
	protected rg_n7264 bottomPanel;
	protected rg_n7264 optionPanel;
	/**
	 * Created eagerly, but its layout is only inflated inside fillList when the mark is 1.
	 */
	protected PlateSearchView searchView = new PlateSearchView();
	@Override
	public AndroidViewGroup GetAndroidActivityContainer()
	{
		return rootPanel;
	}
	@Override
	protected boolean onInitAndroidActivity()
	{
		if (!super.onInitAndroidActivity()) return false;
		setContentView(R.layout.rg_n88627);
		rootPanel = new rg_n7264(this, (LinearLayout) findViewById(R.id.rg_n88627));
		rootPanel.onInitControlContent(this, null);
		// The option, first and bottom panels share onOptionClick, which closes the screen only
		// for optionPanel; clicks on the others are ignored.
		optionPanel = new rg_n7264(this, (LinearLayout) findViewById(R.id.rg_n88628));
		optionPanel.onInitControlContent(this, null);
		optionPanel.rg_n6586(R.drawable.bjt_fenx50);
		optionPanel.rg_n6366(true);
		optionPanel.rl_AndroidView_n6344(
				new AndroidView.re_n6344()
				{
					public int dispatch(AndroidView com, int msgId)
					{
						return onOptionClick((rg_n7264) com, msgId);
					}
				}, 0
		);
		firstPanel = new rg_n7264(this, (LinearLayout) findViewById(R.id.rg_n88629));
		firstPanel.onInitControlContent(this, null);
		firstPanel.rg_n6586(R.drawable.bjt_yhq_dhk_1);
		firstPanel.rl_AndroidView_n6344(
				new AndroidView.re_n6344()
				{
					public int dispatch(AndroidView com, int msgId)
					{
						return onOptionClick((rg_n7264) com, msgId);
					}
				}, 0
		);
		listView = new rg_n76345(this, (rg_n7136) findViewById(R.id.rg_n88630));
		listView.onInitControlContent(this, null);
		listView.rl_n76345_n76482(
				new rg_n76345.re_n76482()
				{
					public int dispatch(rg_n76345 parent, int groupId, int msgId, rg_n7264 context)
					{
						return onListItemClick(parent, groupId, msgId, context);
					}
				}, 0
		);
		bottomPanel = new rg_n7264(this, (LinearLayout) findViewById(R.id.rg_n88631));
		bottomPanel.onInitControlContent(this, null);
		bottomPanel.rl_AndroidView_n6344(
				new AndroidView.re_n6344()
				{
					public int dispatch(AndroidView com, int msgId)
					{
						return onOptionClick((rg_n7264) com, msgId);
					}
				}, 0
		);
		return true;
	}
	@Override
	public void rg_n15493(Intent intent, Object[] params, int reqCode)
	{
		super.rg_n15493(intent, params, reqCode);
	    StatusBarUtil.setTranslucent(this, 0);
		// 窗口初始化
		String title = intent.getExtras().getString("names", "");
		// The "index" extra becomes the tag given to the grid click handler and is later passed
		// back as the result code.
		int alpha = intent.getExtras().getInt("index", 0);
		int mark = intent.getExtras().getInt("id", 0);
		listView.rg_n76391(ThemeResources.IMAGE_F1, "", Color.WHITE, 14, true, true, 28, 28);
		listView.rg_n76384(title, 0xFF181818, 16,
				false, Color.WHITE);
		// A missing "data" array shows a load-failure toast and leaves the list empty instead of
		// throwing.
		String[] lsPlates = intent.getExtras().getStringArray("data");
		if (lsPlates != null) fillList(alpha, lsPlates, mark);
		else rg_n64717.rg_n64722("数据载入失败", false);
	}
	@Override
	public void rg_n15506()
	{
		super.rg_n15506();
		AndComActivity.rg_n5721(this, false);
	}
	/**
	 * Only mark 1 builds the plate-prefix grid; any other mark leaves the bottom panel empty.
	 */
	protected void fillList(int nIndex, String[] lsPlates, int nMark)
	{
		if (nMark == 1)
		{
			// 车牌
			bottomPanel.rg_n6851(searchView.rg_n7333(this, false,
					null, null), null);
			rg_n23109 hwgGroup = searchView.searchBox;
			// nIndex is registered as the handler tag, which arrives as the msgId in onItemClick.
			hwgGroup.rl_n23109_n23122(
					new rg_n23109.re_n23122()
					{
						public int dispatch(rg_n23109 parent, int groupId,
								int msgId, rg_n8150 com)
						{
							return onItemClick(parent, groupId, msgId, com);
						}
					}, nIndex
			);
			ArrayList<String> lsData = new ArrayList<String>();
			// Each entry is parsed as JSON and its "lsprefix" field taken, with "" as the default;
			// for three entries the grid gets three strings.
			for (int i = 0; i < lsPlates.length; i++)
			{
				ListHelper.add(lsData, JsonHelper.getString(lsPlates[i], "lsprefix", ""));
			}
			hwgGroup.rg_n23156(lsData);
		}
	}
	/**
	 * The parameter names run in a different order from the listener's dispatch, so groupId here
	 * holds the listener's msgId value.
	 */
	protected int onListItemClick(rg_n76345 parent, int msgId, int groupId, rg_n7264 com)
	{
		if (groupId == 1)
		{
			AndComActivity.rg_n5671(this, 3);
		}
		return 0;
	}
	/**
	 * The result code is the tag given at registration, so the caller sees its own "index" value
	 * back.
	 */
	protected int onItemClick(rg_n23109 parent, int msgId, int groupId, rg_n8150 com)
	{
		Bundle resultData = new Bundle();
		// The result carries the tapped cell's visible text, not the source JSON.
		String title = String.valueOf(com.GetTextView().getText());
		resultData.putString("lsprefix", title);
		// The result is set before the screen closes so the caller receives it.
		AndComActivity.rg_n5661(this, msgId, resultData);
		AndComActivity.rg_n5671(this, 3);
		return 0;
	}
	protected int onOptionClick(rg_n7264 com, int groupId)
	{
		if (optionPanel == com)
		{
			AndComActivity.rg_n5671(this, 3);
		}
		return 0;
	}
}
