/*
 * Hosts a web page with a progress bar above it. onCreateLayout inflates the layout and wires the
 * web control's progress, page-finished and link-override callbacks to the three handlers.
 * onBindData then loads the address held in AppConfig.lastResponse. Progress events move the bar.
 * The first finished page hides the bar and clears webOpened, and from then on onWebLink sends
 * every link to AgreementActivity instead of letting the web view follow it.
 */
package com.JiaoTongZhiShi;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.TalmeTor.R;
import com.SolviDex.AppConfig;
import com.LorviNor.AgreementActivity;

import teldaVex.RalleMex.JiBen.AndComActivity;
import teldaVex.RalleMex.JiBen.AndroidLayout;
import teldaVex.RalleMex.JiBen.AndroidViewGroup;
import teldaVex.RalleMex.JiBen.ProgressBarView;
import teldaVex.RalleMex.ZuJian.LiuLanKuang.WebBrowserView;

/**
 * 知识页: 网页控件载入 AppConfig.lastResponse (8000 dataoE.newurl), 上方进度条随载入前进, 载完隐藏.
 * 首页载完后, 点网页里的链接不在本页跳转, 而以 AgreementActivity 打开该地址.
 */
public class ArticleListLayout extends AndroidLayout
{
	protected ProgressBarView progressControl;
	protected WebBrowserView webControl;
	/**
	 * Only onWebFinish changes this, and only to false. The switch to opening links in another
	 * page therefore happens once per instance.
	 */
	protected boolean webOpened = true; // 首页尚未载完, 期间的跳转(重定向)留在本页

	@Override
	protected LinearLayout onCreateLayout()
	{
		View view = null;
		// Returning null on an inflation error or on a non-LinearLayout root leaves
		// progressControl and webControl unset, so the listeners below are attached only when the
		// layout is usable.
		try
		{
			view = LayoutInflater.from(this.m_context).inflate(R.layout.article_list, null);
		}
		catch (Exception ex)
		{
			return null;
		}
		if (!(view instanceof LinearLayout))
		{
			return null;
		}
		progressControl = new ProgressBarView(this.m_context, (ProgressBar)view.findViewById(R.id.article_progress));
		progressControl.onInitControlContent(this.m_context, null);
		webControl = new WebBrowserView(this.m_context, (WebView)view.findViewById(R.id.article_web));
		webControl.onInitControlContent(this.m_context, null);
		webControl.setProgressListener(new WebBrowserView.ProgressListener()
			{
				@Override
				public int dispatch(WebBrowserView browser, int tag, int progress)
				{
					return onWebProgress(browser, tag, progress);
				}
			}, 0);
		webControl.setPageFinishedListener(new WebBrowserView.PageFinishedListener()
			{
				@Override
				public int dispatch(WebBrowserView browser, int tag, String url)
				{
					return onWebFinish(browser, tag, url);
				}
			}, 0);
		webControl.setUrlOverrideListener(new WebBrowserView.UrlOverrideListener()
			{
				@Override
				public int dispatch(WebBrowserView browser, int tag, String url)
				{
					return onWebLink(browser, tag, url);
				}
			}, 0);
		return (LinearLayout)view;
	}

	@Override
	public void onBindData(AndroidViewGroup root, Object data, Object extra)
	{
		// The base binding runs first. webControl comes from onCreateLayout, so this assumes
		// layout creation succeeded.
		super.onBindData(root, data, extra);
		webControl.loadUrl(AppConfig.lastResponse);
	}

	protected int onWebProgress(WebBrowserView browser, int tag, int progress)
	{
		// The secondary bar runs 10 ahead of the page's progress. For example, a progress of 40
		// shows a secondary value of 50.
		progressControl.setProgress2(progress);
		progressControl.setSecondaryProgress2(progress + 10);
		return 0;
	}

	protected int onWebFinish(WebBrowserView browser, int tag, String url)
	{
		// Runs for every finished page, not just the first. After this, onWebLink stops returning
		// 0.
		progressControl.setVisibility(View.GONE);
		webOpened = false;
		return 0;
	}

	// 返回 1: 本页不跳转
	protected int onWebLink(WebBrowserView browser, int tag, String url)
	{
		// While webOpened is still true, returning 0 leaves navigation to the web view itself.
		if (webOpened)
		{
			return 0;
		}
		// The target page gets an empty title under "names" and the clicked address under "url".
		// DriverQueryActivity uses the same keys when it opens AgreementActivity.
		Bundle bundle = new Bundle();
		bundle.putString("names", "");
		bundle.putString("url", url);
		AndComActivity.sStartNewActivity(getActivity(), AgreementActivity.class, bundle, 0, 0);
		return 1;
	}
}
