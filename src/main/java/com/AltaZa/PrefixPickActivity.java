/*
 * Shows a picker screen whose title and entries come from the starting intent's extras; when the
 * id extra is 1 it fills a PlateSearchView word group with each data entry's lsprefix value.
 * Tapping a word returns that word under lsprefix as the result and closes the screen. The option
 * panel and the title bar group item close the screen without calling setResultWithExtras.
 */
package com.AltaZa;

import ralleMex.MoMingMoKuai.ChuangKouZuJian.TitleBar;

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
import teldaVex.RalleMex.JiBen.BaseActivity;
import teldaVex.RalleMex.JiBen.ChatListModel;
import teldaVex.RalleMex.JiBen.LinearControl;
import teldaVex.RalleMex.JiBen.TextControl;
import teldaVex.RalleMex.ZuJian.ZaLei.HotWordGroup;
import teldaVex.RalleMex.ToastHelper;
import teldaVex.Java.GongNeng.JSON.JsonHelper;
import teldaVex.Java.JiBen.ListHelper;

import java.util.ArrayList;

public class PrefixPickActivity extends BaseActivity
{
	protected LinearControl rootPanel;
	protected LinearControl firstPanel;
	protected TitleBar listView;
	protected LinearControl bottomPanel;
	protected LinearControl optionPanel;
	/**
	 * Created with the activity, but its view is added to bottomPanel only when fillList receives
	 * a mark of 1.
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
		// The content view is set first because each findViewById below searches this layout.
		setContentView(R.layout.rg_n88627);
		rootPanel = new LinearControl(this, (LinearLayout) findViewById(R.id.rg_n88627));
		rootPanel.onInitControlContent(this, null);
		optionPanel = new LinearControl(this, (LinearLayout) findViewById(R.id.rg_n88628));
		optionPanel.onInitControlContent(this, null);
		optionPanel.setBackgroundResource(R.drawable.bjt_fenx50);
		optionPanel.setClickable(true);
		optionPanel.setClickListener(
				new AndroidView.ClickListener()
				{
					public int dispatch(AndroidView com, int msgId)
					{
						return onOptionClick((LinearControl) com, msgId);
					}
				}, 0
		);
		firstPanel = new LinearControl(this, (LinearLayout) findViewById(R.id.rg_n88629));
		firstPanel.onInitControlContent(this, null);
		firstPanel.setBackgroundResource(R.drawable.bjt_yhq_dhk_1);
		firstPanel.setClickListener(
				new AndroidView.ClickListener()
				{
					public int dispatch(AndroidView com, int msgId)
					{
						return onOptionClick((LinearControl) com, msgId);
					}
				}, 0
		);
		listView = new TitleBar(this, (ChatListModel) findViewById(R.id.rg_n88630));
		listView.onInitControlContent(this, null);
		listView.setGroupOneListener(
				new TitleBar.GroupOneListener()
				{
					public int dispatch(TitleBar parent, int groupId, int msgId, LinearControl context)
					{
						return onListItemClick(parent, groupId, msgId, context);
					}
				}, 0
		);
		bottomPanel = new LinearControl(this, (LinearLayout) findViewById(R.id.rg_n88631));
		bottomPanel.onInitControlContent(this, null);
		bottomPanel.setClickListener(
				new AndroidView.ClickListener()
				{
					public int dispatch(AndroidView com, int msgId)
					{
						return onOptionClick((LinearControl) com, msgId);
					}
				}, 0
		);
		return true;
	}
	@Override
	public void onPageStart(Intent intent, Object[] params, int reqCode)
	{
		// The intent must carry extras: names gives the title, index and id are ints that default
		// to 0, and data is a string array.
		super.onPageStart(intent, params, reqCode);
	    StatusBarUtil.setTranslucent(this, 0);
		// 窗口初始化
		String title = intent.getExtras().getString("names", "");
		int alpha = intent.getExtras().getInt("index", 0);
		int mark = intent.getExtras().getInt("id", 0);
		listView.setGroupOne(ThemeResources.IMAGE_F1, "", Color.WHITE, 14, true, true, 28, 28);
		listView.setTitleText(title, 0xFF181818, 16,
				false, Color.WHITE);
		String[] lsPlates = intent.getExtras().getStringArray("data");
		// If data is missing, a warning toast is shown and no words are added.
		if (lsPlates != null) fillList(alpha, lsPlates, mark);
		else ToastHelper.showWarning("数据载入失败", false);
	}
	@Override
	public void onPagePause()
	{
		super.onPagePause();
		AndComActivity.setFullScreenMode(this, false);
	}
	protected void fillList(int nIndex, String[] lsPlates, int nMark)
	{
		// Only a mark of 1 builds the search view; any other value leaves bottomPanel empty.
		if (nMark == 1)
		{
			// 车牌
			bottomPanel.addView(searchView.createView(this, false,
					null, null), null);
			// searchBox is assigned only in PlateSearchView.onCreateLayout, so it stays null if
			// that inflation failed.
			HotWordGroup hwgGroup = searchView.searchBox;
			// Taps on a word go to onItemClick, and the index extra is passed as the second
			// argument of setDispatcher.
			hwgGroup.setDispatcher(
					new HotWordGroup.ItemDispatcher()
					{
						public int dispatch(HotWordGroup parent, int groupId,
								int msgId, TextControl com)
						{
							return onItemClick(parent, groupId, msgId, com);
						}
					}, nIndex
			);
			ArrayList<String> lsData = new ArrayList<String>();
			for (int i = 0; i < lsPlates.length; i++)
			{
				// Each entry supplies its lsprefix field, or an empty string when that field is
				// absent; for example, one entry with lsprefix A and one without it pass A and
				// then an empty string to ListHelper.add.
				ListHelper.add(lsData, JsonHelper.getString(lsPlates[i], "lsprefix", ""));
			}
			hwgGroup.setHotWords(lsData);
		}
	}
	/**
	 * The listener passes its groupId and then its msgId, so the parameter named groupId here
	 * receives the listener's msgId; a value of 1 closes the screen with transition 3, and any
	 * other value does nothing.
	 */
	protected int onListItemClick(TitleBar parent, int msgId, int groupId, LinearControl com)
	{
		if (groupId == 1)
		{
			AndComActivity.finishWithTransition(this, 3);
		}
		return 0;
	}
	/**
	 * Arguments arrive in the dispatcher's order, so msgId here holds the dispatcher's groupId and
	 * becomes the result code; the tapped word's text is returned under lsprefix, the same key
	 * fillList read, and then the screen closes.
	 */
	protected int onItemClick(HotWordGroup parent, int msgId, int groupId, TextControl com)
	{
		Bundle resultData = new Bundle();
		String title = String.valueOf(com.GetTextView().getText());
		resultData.putString("lsprefix", title);
		AndComActivity.setResultWithExtras(this, msgId, resultData);
		AndComActivity.finishWithTransition(this, 3);
		return 0;
	}
	/**
	 * firstPanel and bottomPanel also route their clicks here, but only a click on optionPanel
	 * closes the screen.
	 */
	protected int onOptionClick(LinearControl com, int groupId)
	{
		if (optionPanel == com)
		{
			AndComActivity.finishWithTransition(this, 3);
		}
		return 0;
	}
}
