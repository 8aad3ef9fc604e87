/*
 * Shows a single knowledge page under a title bar. onInitAndroidActivity wraps the root, title and
 * content views and sends title-bar events to onTitleBarClick. onPageStart then styles the status
 * bar and the title, builds the page from knowledgeData and adds it to the content area. It relies
 * on those wrappers already existing. Only action type 1 from the title bar closes the activity.
 */
package com.JiaoTongShiPinXueXi;

import ralleMex.MoMingMoKuai.ChuangKouZuJian.TitleBar;

import android.content.Intent;
import android.graphics.Color;
import android.voldp.StatusBarUtil;
import android.widget.LinearLayout;

import com.TalmeTor.R;
import com.SolviDex.ThemeResources;
import com.JiaoTongZhiShi.ArticleListLayout;

import teldaVex.RalleMex.JiBen.AndComActivity;
import teldaVex.RalleMex.JiBen.AndroidViewGroup;
import teldaVex.RalleMex.JiBen.BaseActivity;
import teldaVex.RalleMex.JiBen.ChatListModel;
import teldaVex.RalleMex.JiBen.LinearControl;

/**
 * 交通视频学习: 首页中间按钮打开, 标题栏下放知识页 (ArticleListLayout), 标题栏左按钮关闭本页.
 */
public class TrafficKnowledgeActivity extends BaseActivity
{
	protected LinearControl rootLayout;
	protected TitleBar titleBar;
	protected LinearControl contentLayout;
	/**
	 * Created together with the activity, but its view is only built and attached in onPageStart.
	 */
	protected ArticleListLayout knowledgeData = new ArticleListLayout();

	@Override
	public AndroidViewGroup GetAndroidActivityContainer()
	{
		return rootLayout;
	}

	@Override
	protected boolean onInitAndroidActivity()
	{
		// If the base initialisation fails, no wrapper is created, and onPageStart would then have
		// no title bar or content area to use.
		if (!super.onInitAndroidActivity())
		{
			return false;
		}
		this.setContentView(R.layout.traffic_knowledge);
		rootLayout = new LinearControl(this, (LinearLayout)this.findViewById(R.id.traffic_root));
		rootLayout.onInitControlContent(this, null);
		titleBar = new TitleBar(this, (ChatListModel)this.findViewById(R.id.traffic_title));
		titleBar.onInitControlContent(this, null);
		titleBar.setGroupOneListener(new TitleBar.GroupOneListener()
			{
				@Override
				public int dispatch(TitleBar group, int buttonId, int actionType, LinearControl element)
				{
					return onTitleBarClick(group, buttonId, actionType, element);
				}
			}, 0);
		contentLayout = new LinearControl(this, (LinearLayout)this.findViewById(R.id.traffic_content));
		contentLayout.onInitControlContent(this, null);
		return true;
	}

	@Override
	public void onPageStart(Intent intent, Object[] arguments, int creationFlags)
	{
		super.onPageStart(intent, arguments, creationFlags);
		AndComActivity.setLightStatusBar(this, true);
		GetAndroidActivityContainer().setFitsSystemWindows(true);
		GetAndroidActivityContainer().setBackgroundColor(Color.WHITE);
		StatusBarUtil.setTranslucent(this, 0);
		titleBar.setTitleText("交通视频学习", -15198184, 16, false, -1);
		titleBar.setBackgroundColor(-1250068);
		titleBar.setGroupOne(ThemeResources.IMAGE_F1, "", -1, 14, true, true, 28, 28);
		// The page view is built only here, after the title bar is set up, and is appended to the
		// content area.
		LinearControl page = knowledgeData.createView(this, false, null, null);
		contentLayout.addView(page, null);
		// Both sizes are -1, which is Android's match-parent value, so the page is meant to take
		// the whole content area.
		page.setLayoutSize(-1, -1);
	}

	/**
	 * Always returns 0. Any action type other than 1 is ignored.
	 */
	protected int onTitleBarClick(TitleBar group, int buttonId, int actionType, LinearControl element)
	{
		if (actionType == 1)
		{
			AndComActivity.finishActivity(this);
		}
		return 0;
	}
}
