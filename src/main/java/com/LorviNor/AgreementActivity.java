/*
 * Shows either a URL or inline HTML in a web view under a title bar, driven by the extras of the
 * starting intent. onInitAndroidActivity inflates and wraps the views and registers the callbacks.
 * onPageStart then reads "url", "names", "nr" and "id", styles the status and title bars, and
 * loads the content. The left title-bar group finishes the activity, the right group reloads the
 * URL, and the web view's title callback fills in the title when none was passed.
 */
package com.LorviNor;

import ralleMex.MoMingMoKuai.ChuangKouZuJian.TitleBar;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.voldp.StatusBarUtil;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.TalmeTor.R;
import com.SolviDex.ThemeResources;

import teldaVex.RalleMex.JiBen.AndComActivity;
import teldaVex.RalleMex.JiBen.AndroidViewGroup;
import teldaVex.RalleMex.JiBen.BaseActivity;
import teldaVex.RalleMex.JiBen.ChatListModel;
import teldaVex.RalleMex.JiBen.LinearControl;
import teldaVex.RalleMex.ZuJian.LiuLanKuang.WebBrowserView;

public class AgreementActivity extends BaseActivity {

    protected LinearControl rootLayout;
    protected LinearControl headerLayout;
    protected TitleBar titleBar;
    protected WebBrowserView webView;
    protected String pageUrl = "";
    protected String pageTitle = "";
    protected String htmlContent = "";
    protected String itemId = "";

    @Override
    public AndroidViewGroup GetAndroidActivityContainer() {
        return rootLayout;
    }

    @Override
    protected boolean onInitAndroidActivity() {
        // If base initialization fails, setup stops and returns false, and nothing is inflated.
        if (!super.onInitAndroidActivity()) {
            return false;
        }
        setContentView(R.layout.rg_n89597);
        // GetAndroidActivityContainer returns rootLayout, so the container calls in onPageStart
        // depend on this assignment.
        rootLayout = new LinearControl(this, (LinearLayout) this.findViewById(R.id.rg_n89597));
        rootLayout.onInitControlContent(this, null);
        headerLayout = new LinearControl(this, (LinearLayout) this.findViewById(R.id.rg_n89598));
        headerLayout.onInitControlContent(this, null);
        titleBar = new TitleBar(this, (ChatListModel) this.findViewById(R.id.rg_n89599));
        titleBar.onInitControlContent(this, null);
        titleBar.setGroupOneListener(new TitleBar.GroupOneListener() {
            @Override
            public int dispatch(TitleBar group, int buttonId, int actionType, LinearControl element) {
                return onTitleBarClick(group, buttonId, actionType, element);
            }
        }, 0);
        titleBar.setGroupTwoListener(new TitleBar.GroupTwoListener() {
            @Override
            public int dispatch(TitleBar group, int buttonId, int actionType, LinearControl element) {
                return onTitleBarRetry(group, buttonId, actionType, element);
            }
        }, 0);
        webView = new WebBrowserView(this, (WebView) this.findViewById(R.id.rg_n89600));
        webView.onInitControlContent(this, null);

        // The title callback lets the page's own title fill the title bar when no "names" extra
        // was given.
        webView.setTitleListener(
                new WebBrowserView.TitleListener() {
                    @Override
                    public int dispatch(WebBrowserView view, int pageProgress, String pageTitle) {
                        return onUrlLoaded(view, pageProgress, pageTitle);
                    }
                }, 0);
        return true;
    }

    @Override
    public void onPageStart(Intent intent, Object[] savedInstanceState, int extra) {
        super.onPageStart(intent, savedInstanceState, extra);
        Bundle bundle = intent.getExtras();
        pageUrl = bundle.getString("url", "");
        pageTitle = bundle.getString("names", "");
        // "nr" carries inline HTML; when present it is shown instead of the URL
        htmlContent = bundle.getString("nr", "");
        itemId = bundle.getString("id", "");
        AndComActivity.setLightStatusBar(this, true);
        // Fitting system windows pads the content below the translucent status bar set two lines
        // later.
        this.GetAndroidActivityContainer().setFitsSystemWindows(true);
        this.GetAndroidActivityContainer().setBackgroundColor(Color.WHITE);
        StatusBarUtil.setTranslucent(this, 0);
        titleBar.setTitleText(pageTitle, -15198184, 16, false, -1);
        titleBar.setBackgroundColor(-1250068);
        titleBar.setGroupOne(ThemeResources.IMAGE_F1, "", -1, 14, true, true, 28, 28);
        // Group two, whose handler reloads pageUrl, gets its icon only in URL mode; inline HTML is
        // loaded with loadData as UTF-8 text/html.
        if (htmlContent.equals("")) {
            titleBar.setGroupTwo(R.drawable.c11, "", -1, 14, true, true, 25, 25);
            webView.loadUrl(pageUrl);
        } else {
            webView.loadData(htmlContent, "text/html", "utf-8");
        }
    }

    @Override
    public void onPagePause() {
        super.onPagePause();
        // Leaving the page turns full-screen mode off.
        AndComActivity.setFullScreenMode(this, false);
    }

    protected int onTitleBarClick(TitleBar group, int buttonId, int actionType, LinearControl element) {
        if (group == titleBar && actionType == 1) {
            AndComActivity.finishActivity(this);
        }
        return 0;
    }

    protected int onUrlLoaded(WebBrowserView view, int pageProgress, String pageTitle) {
        // The parameter hides the field: this.pageTitle is the title from the intent, and the
        // page's title replaces the title bar text only when that field is empty.
        if (this.pageTitle.equals(""))
            titleBar.setTitleText(pageTitle, -15198184, 16, false, -1);
        return 0;
    }

    protected int onTitleBarRetry(TitleBar group, int buttonId, int actionType, LinearControl element) {
        // Reloads pageUrl for actionType 1 without checking the group argument.
        if (actionType == 1) {
            webView.loadUrl(pageUrl);
        }
        return 0;
    }
}
