package com.LorroVio;

import ralleMex.MoMingMoKuai.ChuangKouZuJian.TitleBar;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.voldp.StatusBarUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.TalmeTor.R;
import com.SolviDex.AppConfig;
import com.SolviDex.ThemeResources;
import com.ObreRio.CustomerServiceActivity;
import com.LorviNor.AgreementActivity;

import teldaVex.RalleMex.JiBen.AndComActivity;
import teldaVex.RalleMex.JiBen.AndroidView;
import teldaVex.RalleMex.JiBen.AndroidViewGroup;
import teldaVex.RalleMex.JiBen.AppHelper;
import teldaVex.RalleMex.JiBen.BaseActivity;
import teldaVex.RalleMex.JiBen.ChatListModel;
import teldaVex.RalleMex.JiBen.DividerControl;
import teldaVex.RalleMex.JiBen.ImageControl;
import teldaVex.RalleMex.JiBen.LinearControl;
import teldaVex.RalleMex.JiBen.LineView;
import teldaVex.RalleMex.JiBen.TextControl;

/**
 * 关于程序页面
 */
public class AboutActivity extends BaseActivity {

    /**
     * Wraps the layout's top-level LinearLayout, and GetAndroidActivityContainer returns it. It
     * stays null until onInitAndroidActivity has run, and no click listener is attached to it.
     */
    protected LinearControl rootLayout;
    protected LinearControl headerLayout;
    protected TitleBar titleBar;
    protected DividerControl divider;
    
    // 程序信息区域
    protected LinearControl logoLayout;
    protected ImageControl logoImage;
    protected TextControl sloganText;
    protected LinearControl versionLayout;
    protected TextControl versionText;
    
    // 客服信息区域
    protected LinearControl serviceLayout;
    protected ImageControl serviceIcon;
    protected TextControl serviceHoursText;
    protected LinearControl emailLayout;
    protected ImageControl emailIcon;
    protected TextControl emailText;
    
    // 协议链接区域
    protected LinearControl agreementLayout;
    /**
     * onAgreementClick compares the sender against this field and the next three by identity.
     * Whichever one matches decides which URL and title are passed on.
     */
    protected TextControl userAgreementText;     // 用户注册协议
    protected TextControl privacyPolicyText;     // 隐私协议
    protected TextControl authorizationAgreementText; // 查询授权协议
    protected TextControl orderAgreementText;    // 订购协议
    
    // 警察备案区域
    protected LinearControl policeLayout;
    protected ImageControl policeIcon;
    protected TextControl recordText;
    
    // 版权信息
    protected TextControl copyrightText;

    @Override
    public AndroidViewGroup GetAndroidActivityContainer() {
        // Returns the field rather than finding the view again, so onPageStart gets null if it
        // runs before onInitAndroidActivity.
        return rootLayout;
    }

    @Override
    protected boolean onInitAndroidActivity() {
        // If the base initialization fails, the method stops here and no control is created or
        // assigned.
        if (!super.onInitAndroidActivity()) {
            return false;
        }
        
        // 设置布局文件并初始化控件
        setContentView(R.layout.rg_n88196);
        // setContentView must come first, because every findViewById below searches the layout
        // that setContentView has just inflated.
        rootLayout = new LinearControl(this, (LinearLayout) findViewById(R.id.rg_n88196));
        rootLayout.onInitControlContent(this, null);
        
        // 标题栏
        headerLayout = new LinearControl(this, (LinearLayout) findViewById(R.id.rg_n88197));
        headerLayout.onInitControlContent(this, null);
        headerLayout.setBackgroundColor(Color.WHITE);
        // The header wrapper is a LinearControl, so its clicks reach onServiceClick. That handler
        // only acts on serviceLayout, so a tap here returns 0 and does nothing else.
        headerLayout.setClickListener(new AndroidView.ClickListener() {
            @Override
            public int dispatch(AndroidView v, int type) {
                return AboutActivity.this.onServiceClick((LinearControl) v, type);
            }
        }, 0);
        
        // 标题栏控件
        titleBar = new TitleBar(this, (ChatListModel) findViewById(R.id.rg_n88198));
        titleBar.onInitControlContent(this, null);
        // The title bar's group-one events go to onTitleBarAction. Only an action code of 1 in its
        // third argument has an effect there.
        titleBar.setGroupOneListener(new TitleBar.GroupOneListener() {
            @Override
            public int dispatch(TitleBar win, int id1, int id2, LinearControl control) {
                return AboutActivity.this.onTitleBarAction(win, id1, id2, control);
            }
        }, 0);
        
        // 标题分割线
        divider = new DividerControl(this, (LineView) findViewById(R.id.rg_n88199));
        divider.onInitControlContent(this, null);
        // Draws a one-unit line in light grey (0xFFC0C0C0) to separate the title bar from the
        // content.
        divider.setThickness(1.0);
        divider.setColor(0xFFC0C0C0);
        
        // 程序信息区域
        logoLayout = new LinearControl(this, (LinearLayout) findViewById(R.id.rg_n88200));
        logoLayout.onInitControlContent(this, null);
        logoLayout.setClickListener(new AndroidView.ClickListener() {
            @Override
            public int dispatch(AndroidView v, int type) {
                return AboutActivity.this.onServiceClick((LinearControl) v, type);
            }
        }, 0);
        
        logoImage = new ImageControl(this, (ImageView) findViewById(R.id.rg_n88201));
        logoImage.onInitControlContent(this, null);
        logoImage.setImageResource(R.drawable.r5121);
        // The scale mode is passed as a raw integer to the wrapper, so its meaning depends on how
        // ImageControl maps it.
        logoImage.setScaleType(6);
        
        sloganText = new TextControl(this, (TextView) findViewById(R.id.rg_n88202));
        sloganText.onInitControlContent(this, null);
        sloganText.setText("- 高效  ·  方便  ·  综合服务 -");
        sloganText.setTextSize(15);
        sloganText.setTextColor(0xFF000000);
        // The slogan never matches one of the four agreement fields, so onAgreementClick takes its
        // else branch and returns 0 without starting a page.
        sloganText.setClickListener(new AndroidView.ClickListener() {
            @Override
            public int dispatch(AndroidView v, int type) {
                return AboutActivity.this.onAgreementClick((TextControl) v, type);
            }
        }, 0);
        
        // 版本信息
        versionLayout = new LinearControl(this, (LinearLayout) findViewById(R.id.rg_n88203));
        versionLayout.onInitControlContent(this, null);
        versionLayout.setClickListener(new AndroidView.ClickListener() {
            @Override
            public int dispatch(AndroidView v, int type) {
                return AboutActivity.this.onServiceClick((LinearControl) v, type);
            }
        }, 0);
        
        // No text is set here; onPageStart later sets it to "v" plus AppHelper.getVersionName(),
        // so a version name of 1.2.0 is shown as v1.2.0.
        versionText = new TextControl(this, (TextView) findViewById(R.id.rg_n88204));
        versionText.onInitControlContent(this, null);
        versionText.setTextSize(10);
        versionText.setTextColor(0xFF0080FF);
        // As with the slogan, a tap on the version text falls through to the else branch of
        // onAgreementClick.
        versionText.setClickListener(new AndroidView.ClickListener() {
            @Override
            public int dispatch(AndroidView v, int type) {
                return AboutActivity.this.onAgreementClick((TextControl) v, type);
            }
        }, 0);
        
        // 客服信息区域
        serviceLayout = new LinearControl(this, (LinearLayout) findViewById(R.id.rg_n88205));
        serviceLayout.onInitControlContent(this, null);
        // This is the only layout explicitly marked clickable, and the only one for which
        // onServiceClick opens a page.
        serviceLayout.setClickable(true);
        serviceLayout.setClickListener(new AndroidView.ClickListener() {
            @Override
            public int dispatch(AndroidView v, int type) {
                return AboutActivity.this.onServiceClick((LinearControl) v, type);
            }
        }, 0);
        
        serviceIcon = new ImageControl(this, (ImageView) findViewById(R.id.rg_n88206));
        serviceIcon.onInitControlContent(this, null);
        // The icons have no listeners of their own, so their clicks are not routed to either
        // handler.
        serviceIcon.setImageResource(R.drawable.kf1r);
        
        serviceHoursText = new TextControl(this, (TextView) findViewById(R.id.rg_n88207));
        serviceHoursText.onInitControlContent(this, null);
        serviceHoursText.setText("在线客服(周一至周五)9:00-17:00");
        serviceHoursText.setTextSize(10);
        serviceHoursText.setTextColor(0xFF696969);
        serviceHoursText.setClickListener(new AndroidView.ClickListener() {
            @Override
            public int dispatch(AndroidView v, int type) {
                return AboutActivity.this.onAgreementClick((TextControl) v, type);
            }
        }, 0);
        
        emailLayout = new LinearControl(this, (LinearLayout) findViewById(R.id.rg_n88208));
        emailLayout.onInitControlContent(this, null);
        emailLayout.setClickListener(new AndroidView.ClickListener() {
            @Override
            public int dispatch(AndroidView v, int type) {
                return AboutActivity.this.onServiceClick((LinearControl) v, type);
            }
        }, 0);
        
        emailIcon = new ImageControl(this, (ImageView) findViewById(R.id.rg_n88209));
        emailIcon.onInitControlContent(this, null);
        emailIcon.setImageResource(R.drawable.emil);
        
        emailText = new TextControl(this, (TextView) findViewById(R.id.rg_n88210));
        emailText.onInitControlContent(this, null);
        emailText.setText("service@company.example");
        emailText.setTextSize(10);
        emailText.setTextColor(0xFF696969);
        // The email line is a TextControl, so its clicks go to onAgreementClick, and since it is
        // none of the agreement fields, that returns 0.
        emailText.setClickListener(new AndroidView.ClickListener() {
            @Override
            public int dispatch(AndroidView v, int type) {
                return AboutActivity.this.onAgreementClick((TextControl) v, type);
            }
        }, 0);
        
        // 协议链接区域
        agreementLayout = new LinearControl(this, (LinearLayout) findViewById(R.id.rg_n88211));
        agreementLayout.onInitControlContent(this, null);
        agreementLayout.setClickListener(new AndroidView.ClickListener() {
            @Override
            public int dispatch(AndroidView v, int type) {
                return AboutActivity.this.onServiceClick((LinearControl) v, type);
            }
        }, 0);
        
        userAgreementText = new TextControl(this, (TextView) findViewById(R.id.rg_n88212));
        userAgreementText.onInitControlContent(this, null);
        userAgreementText.setText("《注册协议》");
        userAgreementText.setTextColor(0xFF0080FF);
        userAgreementText.setTextSize(10);
        // Each of the four agreement links is explicitly made clickable, and each has a matching
        // branch in onAgreementClick.
        userAgreementText.setClickable(true);
        userAgreementText.setClickListener(new AndroidView.ClickListener() {
            @Override
            public int dispatch(AndroidView v, int type) {
                return AboutActivity.this.onAgreementClick((TextControl) v, type);
            }
        }, 0);
        
        privacyPolicyText = new TextControl(this, (TextView) findViewById(R.id.rg_n88213));
        privacyPolicyText.onInitControlContent(this, null);
        privacyPolicyText.setText("《隐私协议》");
        privacyPolicyText.setTextSize(10);
        privacyPolicyText.setTextColor(0xFF0080FF);
        privacyPolicyText.setClickable(true);
        privacyPolicyText.setClickListener(new AndroidView.ClickListener() {
            @Override
            public int dispatch(AndroidView v, int type) {
                return AboutActivity.this.onAgreementClick((TextControl) v, type);
            }
        }, 0);
        
        authorizationAgreementText = new TextControl(this, (TextView) findViewById(R.id.rg_n88214));
        authorizationAgreementText.onInitControlContent(this, null);
        authorizationAgreementText.setText("《查询授权协议》");
        authorizationAgreementText.setTextSize(10);
        authorizationAgreementText.setTextColor(0xFF0080FF);
        authorizationAgreementText.setClickable(true);
        authorizationAgreementText.setClickListener(new AndroidView.ClickListener() {
            @Override
            public int dispatch(AndroidView v, int type) {
                return AboutActivity.this.onAgreementClick((TextControl) v, type);
            }
        }, 0);
        
        orderAgreementText = new TextControl(this, (TextView) findViewById(R.id.rg_n88215));
        orderAgreementText.onInitControlContent(this, null);
        orderAgreementText.setText("《订购协议》");
        orderAgreementText.setTextSize(10);
        orderAgreementText.setTextColor(0xFF0080FF);
        orderAgreementText.setClickable(true);
        orderAgreementText.setClickListener(new AndroidView.ClickListener() {
            @Override
            public int dispatch(AndroidView v, int type) {
                return AboutActivity.this.onAgreementClick((TextControl) v, type);
            }
        }, 0);
        
        // 警察备案区域
        policeLayout = new LinearControl(this, (LinearLayout) findViewById(R.id.rg_n88216));
        policeLayout.onInitControlContent(this, null);
        policeLayout.setClickListener(new AndroidView.ClickListener() {
            @Override
            public int dispatch(AndroidView v, int type) {
                return AboutActivity.this.onServiceClick((LinearControl) v, type);
            }
        }, 0);
        
        policeIcon = new ImageControl(this, (ImageView) findViewById(R.id.rg_n88217));
        policeIcon.onInitControlContent(this, null);
        policeIcon.setImageResource(R.drawable.ga);
        
        recordText = new TextControl(this, (TextView) findViewById(R.id.rg_n88218));
        recordText.onInitControlContent(this, null);
        recordText.setText("(COMPANY.EXAMPLE)粤公网安备 00000000000000号");
        recordText.setTextColor(0xFF606060);
        // The record line matches no branch in onAgreementClick, so a tap here returns 0 without
        // opening a page.
        recordText.setClickListener(new AndroidView.ClickListener() {
            @Override
            public int dispatch(AndroidView v, int type) {
                return AboutActivity.this.onAgreementClick((TextControl) v, type);
            }
        }, 0);
        
        // 版权信息
        copyrightText = new TextControl(this, (TextView) findViewById(R.id.rg_n88219));
        copyrightText.onInitControlContent(this, null);
        copyrightText.setTextSize(8);
        copyrightText.setTextColor(0xFF606060);
        copyrightText.setClickListener(new AndroidView.ClickListener() {
            @Override
            public int dispatch(AndroidView v, int type) {
                return AboutActivity.this.onAgreementClick((TextControl) v, type);
            }
        }, 0);
        
        // Returning true reports that the page initialized; only the base-class failure path above
        // returns false.
        return true;
    }

    @Override
    public void onPageStart(Intent d, Object[] extras, int reqCode) {
        // The base class runs first. After that, the controls created in onInitAndroidActivity are
        // read without null checks.
        super.onPageStart(d, extras, reqCode);

        // 配置系统状态栏
        AndComActivity.setLightStatusBar(this, true);
        // The root wrapper fits system windows and gets a white background, so the content sits
        // below the status bar. The light-status-bar setting above makes the bar's icons readable
        // against that white.
        AndroidViewGroup contentRoot = GetAndroidActivityContainer();
        contentRoot.setFitsSystemWindows(true);
        contentRoot.setBackgroundColor(Color.WHITE);
        // Makes the status bar translucent with an alpha argument of 0, after the light status bar
        // and the root's window insets have been set.
        StatusBarUtil.setTranslucent(this, 0);
        
        // 初始化数据
        versionText.setText("v" + AppHelper.getVersionName());
        copyrightText.setText("Copyright © 2022 失信人核查平台. All rights reserved.");
        
        // 配置标题栏
        titleBar.setTitleText("关于程序", 0xFF181818, 16, false, Color.WHITE);
        // Sets up the title bar's first group with a themed image and an empty label. Its clicks
        // arrive in onTitleBarAction.
        titleBar.setGroupOne(ThemeResources.IMAGE_F1, "", Color.WHITE, 14, true, true, 28, 28);
    }

    @Override
    public void onActivityStop() {
        super.onActivityStop();

        // When the activity stops, full-screen mode is switched off after the base-class stop
        // handling.
        AndComActivity.setFullScreenMode(this, false);
    }

    protected int onAgreementClick(TextControl sender, int type) {
        // A Bundle is allocated for every click, but it is used only when the sender matches one
        // of the four agreement fields.
        Bundle d = new Bundle();
        
        // The sender is matched by reference, not by id or text. So, for example, a tap on
        // privacyPolicyText puts PRIVACY_POLICY_URL under "url" and the privacy-policy title under
        // "names".
        if (sender == userAgreementText) {
            // 用户注册协议
            d.putString("url", AppConfig.REGISTER_URL);
            d.putString("names", "用户注册协议");
        } else if (sender == privacyPolicyText) {
            // 隐私协议
            d.putString("url", AppConfig.PRIVACY_POLICY_URL);
            d.putString("names", "隐私政策");
        } else if (sender == authorizationAgreementText) {
            // 查询授权协议
            d.putString("url", AppConfig.AUTHORIZATION_URL);
            d.putString("names", "查询授权协议");
        } else if (sender == orderAgreementText) {
            // 订购协议
            d.putString("url", AppConfig.RECHARGE_AGREEMENT_URL);
            d.putString("names", "订购协议");
        } else {
            return 0;
        }
        
        // The page is started only for an agreement link, and the transition is applied right
        // after the start call.
        AndComActivity.sStartNewActivity(this, AgreementActivity.class, d, 0, 0);
        AndComActivity.overrideTransition(this, 2);
        // The handler returns 0 on both paths, so callers cannot tell whether a page was opened.
        return 0;
    }
    
    protected int onServiceClick(LinearControl sender, int type) {
        // Of the seven layouts routed here, only serviceLayout opens the customer service page,
        // and it passes no Bundle. All the others return 0 with no action.
        if (sender == serviceLayout) {
            AndComActivity.sStartNewActivity(this, CustomerServiceActivity.class, null, 0, 0);
        }
        return 0;
    }

    protected int onTitleBarAction(TitleBar sender, int type, int act, LinearControl owner) {
        // Only an action code of 1 closes this page; the type and owner arguments are ignored.
        if (act == 1) {
            AndComActivity.finishActivity(this);
        }
        return 0;
    }
}
