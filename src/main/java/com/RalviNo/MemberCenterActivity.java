/*
 * Runs a membership page: it builds a fixed layout of labelled controls, then fills the status,
 * expiry and price text from AppConfig.currentPlate and SessionStrings. Tapping the button sends a
 * type 8015 request. Its reply either opens CouponListActivity or places a type 8014 order
 * directly. The order reply stores orderNumber and starts one of two payment paths, chosen by
 * paytype. When payWaiter reports a paid result, pollingTask repeatedly queries type 8018 with
 * that orderNumber until a terminal status stops it. The request codes 100 and 777 are how
 * handleHttpResult tells a coupon reply from an order reply, since both use one handler.
 */
package com.RalviNo;

import android.graphics.Color;
import ralleMex.MoMingMoKuai.ChuangKouZuJian.TitleBar;
import ralleMex.MoMingMoKuai.DanChuang.LoadingDialogUtil;
import ralleMex.MoMingMoKuai.JiBenShuJuLeiXing.StringUtil;
import ralleMex.MoMingMoKuai.ZaQiZaBa.UrlCodec;

import android.content.Intent;
import android.os.Bundle;
import android.voldp.StatusBarUtil;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.TalmeTor.R;
import com.TalmeTor.wxapi.WXPayEntryActivity;
import com.TalmeTor.wxapi.PayWaiter;
import com.SolviDex.AppConfig;
import com.SolviDex.ThemeResources;
import com.SolviDex.SessionStrings;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import teldaVex.RalleMex.DiSanFang.ZaLei.AlipayPayHelper;
import teldaVex.RalleMex.JiBen.AndComActivity;
import teldaVex.RalleMex.JiBen.AndroidView;
import teldaVex.RalleMex.JiBen.AndroidViewGroup;
import teldaVex.RalleMex.JiBen.PollingTask;
import teldaVex.RalleMex.JiBen.BaseActivity;
import teldaVex.RalleMex.JiBen.AppHelper;
import teldaVex.RalleMex.JiBen.LineView;
import teldaVex.RalleMex.JiBen.ChatListModel;
import teldaVex.RalleMex.JiBen.DividerControl;
import teldaVex.RalleMex.JiBen.ImageControl;
import teldaVex.RalleMex.JiBen.LinearControl;
import teldaVex.RalleMex.JiBen.FrameControl;
import teldaVex.RalleMex.JiBen.HeaderView;
import teldaVex.RalleMex.JiBen.HeaderControl;
import teldaVex.RalleMex.JiBen.TextControl;
import teldaVex.RalleMex.JiBen.ButtonControl;
import teldaVex.RalleMex.WangLao.OKHTTPFangWen.OkGoRequester;
import teldaVex.RalleMex.ToastHelper;
import teldaVex.Java.GongNeng.JSON.JsonHelper;
import teldaVex.Java.JiBen.ResponseUtil;
import teldaVex.Java.JiBen.ErrorUtil;

/**
 * Every control field stays null until onInitAndroidActivity returns true, and all handlers below
 * dereference them, so page callbacks must run after that hook.
 */
public class MemberCenterActivity extends BaseActivity
{
    protected LinearControl rootLayout;

    protected TitleBar tabControl;

    protected HeaderControl titleBar;

    protected LinearControl headerLayout;

    protected LinearControl vipIconLeft;

    protected LinearControl vipIconRight;

    protected LinearControl cardLayout;

    protected FrameControl bannerFrame;

    protected ImageControl vipBadgeImage;

    protected LinearControl vipInfoLayout;

    protected TextControl memberTitleText;

    protected TextControl memberSubtitleText;

    protected DividerControl dividerLine;

    protected LinearControl expireRowLayout;

    protected TextControl expireLabelText;

    protected TextControl statusText;

    protected LinearControl benefitsLayout;

    protected LinearControl benefitsRowLayout;

    protected ImageControl benefitsIconImage;

    protected TextControl benefitsTitleText;

    protected LinearControl serviceItem1Layout;

    protected LinearControl serviceRowLayout;

    protected LinearControl serviceExtraLayout;

    protected ImageControl serviceIcon1;

    protected TextControl serviceTitle1;

    protected TextControl serviceSubtitle1;

    protected LinearControl serviceItem2Layout;

    protected ImageControl serviceIcon2;

    protected TextControl serviceTitle2;

    protected TextControl serviceSubtitle2;

    protected LinearControl serviceItem3Layout;

    protected ImageControl serviceIcon3;

    protected TextControl serviceTitle3;

    protected TextControl serviceSubtitle3;

    protected LinearControl serviceItem4Layout;

    protected ImageControl serviceIcon4;

    protected TextControl serviceTitle4;

    protected TextControl serviceSubtitle4;

    protected LinearControl serviceItem5Layout;

    protected LinearControl serviceRowLayout5;

    protected ImageControl serviceIcon5;

    protected TextControl serviceTitle5;

    protected TextControl serviceSubtitle5;

    protected LinearControl serviceItem6Layout;

    protected ImageControl serviceIcon6;

    protected TextControl serviceTitle6;

    protected TextControl serviceSubtitle6;

    protected LinearControl serviceItem7Layout;

    protected ImageControl serviceIcon7;

    protected TextControl serviceTitle7;

    protected TextControl serviceSubtitle7;

    protected LinearControl serviceItem8Layout;

    protected ImageControl serviceIcon8;

    protected TextControl serviceTitle8;

    protected TextControl serviceSubtitle8;

    protected LinearControl serviceItem9Layout;

    protected ImageControl serviceIcon9;

    protected TextControl savingsLabelText;

    protected TextControl savingsAmountText;

    protected TextControl savingsUnitText;

    protected ImageControl savingsIcon;

    protected FrameControl bottomBannerFrame;

    protected ButtonControl activateButton;

    protected TextControl tipText;

    protected int pageState;

    protected String payAmount = "";

    protected String payDescription = "";

    protected String payTitle = "";

    /**
     * Written only by loadMembershipInfo: it holds renew wording for members and order wording for
     * others, each with the month count read from dqnum.
     */
    protected String membershipPeriodText = "";

    /**
     * Its listeners are bound in the instance initializer under tag 0, so any reply it delivered
     * would reach handleHttpResult with a code that matches neither branch there.
     */
    protected OkGoRequester membershipRequest = new OkGoRequester();

    protected String callbackTag = "";

    protected OkGoRequester payRequest = new OkGoRequester();

    protected Bundle extrasBundle = new Bundle();

    protected int retryCount;

    protected int timeoutMillis;

    /**
     * Empty until an order reply (code 777) arrives. After that, each poll tick sends it as
     * odernumber, so polling is meaningful only after an order has been placed.
     */
    protected String orderNumber = "";

    /**
     * Receives the URL-decoded order string when the order reply's paytype is "1".
     */
    protected AlipayPayHelper payHelper = new AlipayPayHelper();

    /**
     * Registered with WXPayEntryActivity in onPageStart. Its boolean result is handled by
     * onPayWaiterCallback, which decides whether polling starts.
     */
    protected PayWaiter payWaiter = new PayWaiter();

    /**
     * Started only by a paid result. Stopped on a terminal order status, on a missing dataoA
     * array, or in onDestroy.
     */
    protected PollingTask pollingTask = new PollingTask();

    {
        
        // Set in the initializer, before any start() call, so every polling run uses the same
        // spacing between ticks.
        pollingTask.interval = 2000;
        // Listeners are wired once per instance, before the layout exists. The trailing 0 is the
        // tag delivered as requestCode to the shared handlers.
        membershipRequest.setOnSuccessListener(new OkGoRequester.StringSuccessDispatcher()
        {
            @Override
            public int dispatch(OkGoRequester requester, int requestCode, String resultJson, Response response, Object context, int source)
            {
                return handleHttpResult(requester, requestCode, resultJson, response, context, source);
            }
        }, 0);
        membershipRequest.setOnErrorListener(new OkGoRequester.StringErrorDispatcher()
        {
            @Override
            public int dispatch(OkGoRequester requester, int requestCode, Throwable throwable, Response response, Object context, int source)
            {
                return handleHttpError(requester, requestCode, throwable, response, context, source);
            }
        }, 0);
        payRequest.setOnSuccessListener(new OkGoRequester.StringSuccessDispatcher()
        {
            @Override
            public int dispatch(OkGoRequester requester, int requestCode, String resultJson, Response response, Object context, int source)
            {
                return handleHttpResult(requester, requestCode, resultJson, response, context, source);
            }
        }, 0);
        payRequest.setOnErrorListener(new OkGoRequester.StringErrorDispatcher()
        {
            @Override
            public int dispatch(OkGoRequester requester, int requestCode, Throwable throwable, Response response, Object context, int source)
            {
                return handleHttpError(requester, requestCode, throwable, response, context, source);
            }
        }, 0);
        // The paid flag decides between starting pollingTask and showing a cancel toast.
        payWaiter.setResultListener(new PayWaiter.BooleanListener()
        {
            @Override
            public int dispatch(PayWaiter payWaiter, int methodId, boolean paid)
            {
                return onPayWaiterCallback(payWaiter, methodId, paid);
            }
        }, 0);
        // Each tick calls onPollTick with the task itself, which that method checks against
        // pollingTask before doing any work.
        pollingTask.setActionListener(new PollingTask.ActionListener()
        {
            @Override
            public int dispatch(PollingTask task, int count)
            {
                return onPollTick(task, count);
            }
        }, 0);
    }

    /**
     * Returns rootLayout, which is null until onInitAndroidActivity has run. onPageStart calls
     * this, so it relies on init having succeeded.
     */
    @Override
    public AndroidViewGroup GetAndroidActivityContainer()
    {
        return rootLayout;
    }

    @Override
    protected boolean onInitAndroidActivity()
    {
        // If base initialisation fails, no views are bound and every control field stays null.
        if (!super.onInitAndroidActivity())
        {
            return false;
        }
        // The layout must be set before any findViewById call. Each control below wraps one view
        // from this layout and calls onInitControlContent before any setter is used.
        setContentView(R.layout.rg_n88055);
        rootLayout = new LinearControl(this, (LinearLayout)findViewById(R.id.rg_n88055));
        rootLayout.onInitControlContent(this, null);
        tabControl = new TitleBar(this, (ChatListModel)findViewById(R.id.rg_n88056));
        tabControl.onInitControlContent(this, null);
        // The tab handler finishes the activity only when it is called with state 1.
        tabControl.setGroupOneListener(new TitleBar.GroupOneListener()
        {
            @Override
            public int dispatch(TitleBar view, int index, int state, LinearControl item)
            {
                return onTabClick(view, index, state, item);
            }
        }, 0);
        titleBar = new HeaderControl(this, (HeaderView)findViewById(R.id.rg_n88057));
        titleBar.onInitControlContent(this, null);
        // Enables the header's back control. Closing the page through the tab group is handled
        // separately in onTabClick.
        titleBar.setBackEnabled(true);
        headerLayout = new LinearControl(this, (LinearLayout)findViewById(R.id.rg_n88058));
        headerLayout.onInitControlContent(this, null);
        vipIconLeft = new LinearControl(this, (LinearLayout)findViewById(R.id.rg_n88059));
        vipIconLeft.onInitControlContent(this, null);
        vipIconLeft.setBackgroundResource(R.drawable.vip1s);
        vipIconRight = new LinearControl(this, (LinearLayout)findViewById(R.id.rg_n88060));
        vipIconRight.onInitControlContent(this, null);
        vipIconRight.setBackgroundResource(R.drawable.vipe1r);
        cardLayout = new LinearControl(this, (LinearLayout)findViewById(R.id.rg_n88061));
        cardLayout.onInitControlContent(this, null);
        bannerFrame = new FrameControl(this, (FrameLayout)findViewById(R.id.rg_n88062));
        bannerFrame.onInitControlContent(this, null);
        vipBadgeImage = new ImageControl(this, (ImageView)findViewById(R.id.rg_n88063));
        vipBadgeImage.onInitControlContent(this, null);
        vipBadgeImage.setImageResource(R.drawable.vip3r);
        vipInfoLayout = new LinearControl(this, (LinearLayout)findViewById(R.id.rg_n88064));
        vipInfoLayout.onInitControlContent(this, null);
        memberTitleText = new TextControl(this, (TextView)findViewById(R.id.rg_n88065));
        memberTitleText.onInitControlContent(this, null);
        // Colours are packed ARGB ints. Opaque colours are negative because their alpha byte sets
        // the sign bit; for example, -1 is opaque white.
        memberTitleText.setTextColor(-2237184);
        memberTitleText.setTextSize(15.0D);
        memberTitleText.setText("钻石会员·享受 8 大特权");
        memberSubtitleText = new TextControl(this, (TextView)findViewById(R.id.rg_n88066));
        memberSubtitleText.onInitControlContent(this, null);
        memberSubtitleText.setTextColor(-4144960);
        memberSubtitleText.setTextSize(10.0D);
        memberSubtitleText.setText("为生活服务,查询更便捷开通钻石会员");
        dividerLine = new DividerControl(this, (LineView)findViewById(R.id.rg_n88067));
        dividerLine.onInitControlContent(this, null);
        dividerLine.setColor(-10461088);
        dividerLine.setThickness(1.0D);
        expireRowLayout = new LinearControl(this, (LinearLayout)findViewById(R.id.rg_n88068));
        expireRowLayout.onInitControlContent(this, null);
        expireLabelText = new TextControl(this, (TextView)findViewById(R.id.rg_n88069));
        expireLabelText.onInitControlContent(this, null);
        expireLabelText.setTextColor(-2566144);
        expireLabelText.setTextSize(10.0D);
        // Placeholder that loadMembershipInfo replaces only for members, so non-members keep
        // seeing "-".
        expireLabelText.setText("-");
        statusText = new TextControl(this, (TextView)findViewById(R.id.rg_n88070));
        statusText.onInitControlContent(this, null);
        statusText.setTextColor(-1250068);
        statusText.setTextSize(14.0D);
        // Default non-member wording. loadMembershipInfo overwrites it in both branches when the
        // page starts.
        statusText.setText("您还未开通会员,赶快开通享受会员服务吧!");
        benefitsLayout = new LinearControl(this, (LinearLayout)findViewById(R.id.rg_n88071));
        benefitsLayout.onInitControlContent(this, null);
        benefitsRowLayout = new LinearControl(this, (LinearLayout)findViewById(R.id.rg_n88072));
        benefitsRowLayout.onInitControlContent(this, null);
        benefitsIconImage = new ImageControl(this, (ImageView)findViewById(R.id.rg_n88073));
        benefitsIconImage.onInitControlContent(this, null);
        benefitsIconImage.setImageResource(R.drawable.vip3r);
        benefitsTitleText = new TextControl(this, (TextView)findViewById(R.id.rg_n88074));
        benefitsTitleText.onInitControlContent(this, null);
        benefitsTitleText.setTextColor(-10461088);
        benefitsTitleText.setTextSize(18.0D);
        benefitsTitleText.setText("享受会员权益");
        // Service items one to eight follow one pattern: an icon, a 12-size title and a 10-size
        // subtitle, each in the same two colours.
        serviceItem1Layout = new LinearControl(this, (LinearLayout)findViewById(R.id.rg_n88075));
        serviceItem1Layout.onInitControlContent(this, null);
        serviceRowLayout = new LinearControl(this, (LinearLayout)findViewById(R.id.rg_n88076));
        serviceRowLayout.onInitControlContent(this, null);
        serviceExtraLayout = new LinearControl(this, (LinearLayout)findViewById(R.id.rg_n88077));
        serviceExtraLayout.onInitControlContent(this, null);
        serviceIcon1 = new ImageControl(this, (ImageView)findViewById(R.id.rg_n88078));
        serviceIcon1.onInitControlContent(this, null);
        serviceIcon1.setImageResource(R.drawable.v1p);
        serviceTitle1 = new TextControl(this, (TextView)findViewById(R.id.rg_n88079));
        serviceTitle1.onInitControlContent(this, null);
        serviceTitle1.setText("会员服务");
        serviceTitle1.setTextSize(12.0D);
        serviceTitle1.setTextColor(-10461088);
        serviceSubtitle1 = new TextControl(this, (TextView)findViewById(R.id.rg_n88080));
        serviceSubtitle1.onInitControlContent(this, null);
        serviceSubtitle1.setText("全场免费服务");
        serviceSubtitle1.setTextSize(10.0D);
        serviceSubtitle1.setTextColor(-8355712);
        serviceItem2Layout = new LinearControl(this, (LinearLayout)findViewById(R.id.rg_n88081));
        serviceItem2Layout.onInitControlContent(this, null);
        serviceIcon2 = new ImageControl(this, (ImageView)findViewById(R.id.rg_n88082));
        serviceIcon2.onInitControlContent(this, null);
        serviceIcon2.setImageResource(R.drawable.v2p);
        serviceTitle2 = new TextControl(this, (TextView)findViewById(R.id.rg_n88083));
        serviceTitle2.onInitControlContent(this, null);
        serviceTitle2.setText("专属客服");
        serviceTitle2.setTextSize(12.0D);
        serviceTitle2.setTextColor(-10461088);
        serviceSubtitle2 = new TextControl(this, (TextView)findViewById(R.id.rg_n88084));
        serviceSubtitle2.onInitControlContent(this, null);
        serviceSubtitle2.setText("超级客服");
        serviceSubtitle2.setTextSize(10.0D);
        serviceSubtitle2.setTextColor(-8355712);
        serviceItem3Layout = new LinearControl(this, (LinearLayout)findViewById(R.id.rg_n88085));
        serviceItem3Layout.onInitControlContent(this, null);
        serviceIcon3 = new ImageControl(this, (ImageView)findViewById(R.id.rg_n88086));
        serviceIcon3.onInitControlContent(this, null);
        serviceIcon3.setImageResource(R.drawable.v3p);
        serviceTitle3 = new TextControl(this, (TextView)findViewById(R.id.rg_n88087));
        serviceTitle3.onInitControlContent(this, null);
        serviceTitle3.setText("会员积分");
        serviceTitle3.setTextSize(12.0D);
        serviceTitle3.setTextColor(-10461088);
        serviceSubtitle3 = new TextControl(this, (TextView)findViewById(R.id.rg_n88088));
        serviceSubtitle3.onInitControlContent(this, null);
        serviceSubtitle3.setText("兑换会员礼品");
        serviceSubtitle3.setTextSize(10.0D);
        serviceSubtitle3.setTextColor(-8355712);
        serviceItem4Layout = new LinearControl(this, (LinearLayout)findViewById(R.id.rg_n88089));
        serviceItem4Layout.onInitControlContent(this, null);
        serviceIcon4 = new ImageControl(this, (ImageView)findViewById(R.id.rg_n88090));
        serviceIcon4.onInitControlContent(this, null);
        serviceIcon4.setImageResource(R.drawable.v4p);
        serviceTitle4 = new TextControl(this, (TextView)findViewById(R.id.rg_n88091));
        serviceTitle4.onInitControlContent(this, null);
        serviceTitle4.setText("体验特权");
        serviceTitle4.setTextSize(12.0D);
        serviceTitle4.setTextColor(-10461088);
        serviceSubtitle4 = new TextControl(this, (TextView)findViewById(R.id.rg_n88092));
        serviceSubtitle4.onInitControlContent(this, null);
        serviceSubtitle4.setText("优先新服务");
        serviceSubtitle4.setTextSize(10.0D);
        serviceSubtitle4.setTextColor(-8355712);
        serviceItem5Layout = new LinearControl(this, (LinearLayout)findViewById(R.id.rg_n88093));
        serviceItem5Layout.onInitControlContent(this, null);
        serviceRowLayout5 = new LinearControl(this, (LinearLayout)findViewById(R.id.rg_n88094));
        serviceRowLayout5.onInitControlContent(this, null);
        serviceIcon5 = new ImageControl(this, (ImageView)findViewById(R.id.rg_n88095));
        serviceIcon5.onInitControlContent(this, null);
        serviceIcon5.setImageResource(R.drawable.v5p);
        serviceTitle5 = new TextControl(this, (TextView)findViewById(R.id.rg_n88096));
        serviceTitle5.onInitControlContent(this, null);
        serviceTitle5.setText("违章先知");
        serviceTitle5.setTextSize(12.0D);
        serviceTitle5.setTextColor(-10461088);
        serviceSubtitle5 = new TextControl(this, (TextView)findViewById(R.id.rg_n88097));
        serviceSubtitle5.onInitControlContent(this, null);
        serviceSubtitle5.setText("违章快速提醒");
        serviceSubtitle5.setTextSize(10.0D);
        serviceSubtitle5.setTextColor(-8355712);
        serviceItem6Layout = new LinearControl(this, (LinearLayout)findViewById(R.id.rg_n88098));
        serviceItem6Layout.onInitControlContent(this, null);
        serviceIcon6 = new ImageControl(this, (ImageView)findViewById(R.id.rg_n88099));
        serviceIcon6.onInitControlContent(this, null);
        serviceIcon6.setImageResource(R.drawable.v6p);
        serviceTitle6 = new TextControl(this, (TextView)findViewById(R.id.rg_n88100));
        serviceTitle6.onInitControlContent(this, null);
        serviceTitle6.setText("神秘礼包");
        serviceTitle6.setTextSize(12.0D);
        serviceTitle6.setTextColor(-10461088);
        serviceSubtitle6 = new TextControl(this, (TextView)findViewById(R.id.rg_n88101));
        serviceSubtitle6.onInitControlContent(this, null);
        serviceSubtitle6.setText("随机获得礼包");
        serviceSubtitle6.setTextSize(10.0D);
        serviceSubtitle6.setTextColor(-8355712);
        serviceItem7Layout = new LinearControl(this, (LinearLayout)findViewById(R.id.rg_n88102));
        serviceItem7Layout.onInitControlContent(this, null);
        serviceIcon7 = new ImageControl(this, (ImageView)findViewById(R.id.rg_n88103));
        serviceIcon7.onInitControlContent(this, null);
        serviceIcon7.setImageResource(R.drawable.v7p);
        serviceTitle7 = new TextControl(this, (TextView)findViewById(R.id.rg_n88104));
        serviceTitle7.onInitControlContent(this, null);
        serviceTitle7.setText("兑换券");
        serviceTitle7.setTextSize(12.0D);
        serviceTitle7.setTextColor(-10461088);
        serviceSubtitle7 = new TextControl(this, (TextView)findViewById(R.id.rg_n88105));
        serviceSubtitle7.onInitControlContent(this, null);
        serviceSubtitle7.setText("兑换享优惠");
        serviceSubtitle7.setTextSize(10.0D);
        serviceSubtitle7.setTextColor(-8355712);
        serviceItem8Layout = new LinearControl(this, (LinearLayout)findViewById(R.id.rg_n88106));
        serviceItem8Layout.onInitControlContent(this, null);
        serviceIcon8 = new ImageControl(this, (ImageView)findViewById(R.id.rg_n88107));
        serviceIcon8.onInitControlContent(this, null);
        serviceIcon8.setImageResource(R.drawable.v8p);
        serviceTitle8 = new TextControl(this, (TextView)findViewById(R.id.rg_n88108));
        serviceTitle8.onInitControlContent(this, null);
        serviceTitle8.setText("需求定制");
        serviceTitle8.setTextSize(12.0D);
        serviceTitle8.setTextColor(-10461088);
        serviceSubtitle8 = new TextControl(this, (TextView)findViewById(R.id.rg_n88109));
        serviceSubtitle8.onInitControlContent(this, null);
        serviceSubtitle8.setText("提需求帮解决");
        serviceSubtitle8.setTextSize(10.0D);
        serviceSubtitle8.setTextColor(-8355712);
        // The ninth item gets only an icon here, with no title or subtitle text.
        serviceItem9Layout = new LinearControl(this, (LinearLayout)findViewById(R.id.rg_n88110));
        serviceItem9Layout.onInitControlContent(this, null);
        serviceIcon9 = new ImageControl(this, (ImageView)findViewById(R.id.rg_n88111));
        serviceIcon9.onInitControlContent(this, null);
        serviceIcon9.setImageResource(R.drawable.vip2r);
        savingsLabelText = new TextControl(this, (TextView)findViewById(R.id.rg_n88112));
        savingsLabelText.onInitControlContent(this, null);
        savingsLabelText.setText("累计为您节省:");
        savingsAmountText = new TextControl(this, (TextView)findViewById(R.id.rg_n88113));
        savingsAmountText.onInitControlContent(this, null);
        // Initial value only: loadMembershipInfo replaces it with SessionStrings.sessionValue18
        // during onPageStart.
        savingsAmountText.setText("0.00");
        savingsAmountText.setTextColor(Color.RED);
        savingsAmountText.setTextSize(15.0D);
        savingsUnitText = new TextControl(this, (TextView)findViewById(R.id.rg_n88114));
        savingsUnitText.onInitControlContent(this, null);
        savingsUnitText.setText("元");
        savingsIcon = new ImageControl(this, (ImageView)findViewById(R.id.rg_n88115));
        savingsIcon.onInitControlContent(this, null);
        savingsIcon.setImageResource(R.drawable.vip2r);
        bottomBannerFrame = new FrameControl(this, (FrameLayout)findViewById(R.id.rg_n88116));
        bottomBannerFrame.onInitControlContent(this, null);
        activateButton = new ButtonControl(this, (Button)findViewById(R.id.rg_n88117));
        activateButton.onInitControlContent(this, null);
        activateButton.setBackgroundResource(R.drawable.vip1r);
        activateButton.setText("立即开通");
        activateButton.setTextSize(15.0D);
        activateButton.setTextColor(-3224064);
        // Clicks are routed to onActivateButtonClick, with the view cast back to ButtonControl so
        // that method can compare it with activateButton.
        activateButton.setClickListener(new AndroidView.ClickListener()
        {
            @Override
            public int dispatch(AndroidView view, int eventId)
            {
                return onActivateButtonClick((ButtonControl)view, eventId);
            }
        }, 0);
        // Its text is set later from the names field of AppConfig.currentPlate; only padding,
        // background and style are fixed here.
        tipText = new TextControl(this, (TextView)findViewById(R.id.rg_n88118));
        tipText.onInitControlContent(this, null);
        tipText.setPaddingLeft(5);
        tipText.setPaddingTop(5);
        tipText.setPaddingRight(5);
        tipText.setPaddingBottom(5);
        tipText.setBackgroundResource(R.drawable.bjt_tishihongsebeij);
        tipText.setTextSize(10.0D);
        tipText.setTextColor(-1);
        return true;
    }

    @Override
    public void onPageStart(Intent intent, Object[] params, int intentType)
    {
        // The base start runs first, then the status bar and container styling. Those calls need
        // the container from init.
        super.onPageStart(intent, params, intentType);
        AndComActivity.setLightStatusBar(this, true);
        GetAndroidActivityContainer().setFitsSystemWindows(true);
        GetAndroidActivityContainer().setBackgroundColor(-460552);
        StatusBarUtil.setTranslucent(this, 0);
        tabControl.setTitleText("我的会员权益", -15198184, 16, false, -1);
        tabControl.setGroupOne(ThemeResources.IMAGE_F1, "", -1, 14, true, true, 28, 28);
        // Registered under AppConfig.token before any order can be placed, so a payment result can
        // reach payWaiter and its listener.
        WXPayEntryActivity.registerWaiter(this, AppConfig.token, payWaiter);
        // Runs after the views and the waiter are set up, because it writes into several of the
        // text controls.
        loadMembershipInfo();
    }

    @Override
    public void onPageResume()
    {
        // A non-empty AppConfig.userPhone places an order straight away, using that value as the
        // coupon id. The field is then cleared, so a later resume does not place a second order.
        if (!AppConfig.userPhone.equals(""))
        {
            submitOrder(0, 1, "0", AppConfig.userPhone);
            AppConfig.userPhone = "";
        }

        super.onPageResume();
    }

    @Override
    public void onPagePause()
    {
        super.onPagePause();
    }

    @Override
    public void onActivityStop()
    {
        super.onActivityStop();
        // After the base stop handling, fullscreen mode is switched off for this activity.
        AndComActivity.setFullScreenMode(this, false);
    }

    @Override
    protected void onDestroy()
    {
        // Polling is stopped after the base teardown, so no more order-status queries run for a
        // page that is gone.
        super.onDestroy();
        // 页面关闭后不再查询订单
        pollingTask.stop();
    }

    @Override
    public void onActivityResultEvent(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResultEvent(requestCode, resultCode, data);
    }

    protected void loadMembershipInfo()
    {
        // Reads dqnum, names and money from the JSON held in AppConfig.currentPlate; a missing key
        // yields "". For example, dqnum "12" and money "30" for a member give the button text
        // "立即续费(￥30)" and the period text "会员续费 12 个月".
        String str = JsonHelper.getString(AppConfig.currentPlate, "dqnum", "");
        String names = JsonHelper.getString(AppConfig.currentPlate, "names", "");
        String money = JsonHelper.getString(AppConfig.currentPlate, "money", "");
        // The savings figure comes straight from a session string, with no formatting applied.
        savingsAmountText.setText(SessionStrings.sessionValue18);
        tipText.setText(names);

        // Only the exact string "1" selects the member branch; any other value, including "",
        // takes the non-member branch.
        if (SessionStrings.sessionValue14.equals("1"))
        {
            // Only members get an expiry line, built from sessionValue15.
            expireLabelText.setText("有效期至 " + SessionStrings.sessionValue15);
            activateButton.setText("立即续费(￥" + money + ")");
            statusText.setText("您是尊贵的钻石会员,将享受会员权益");
            membershipPeriodText = "会员续费 " + str + " 个月";
        }
        else
        {
            // The non-member branch does not touch expireLabelText, so it keeps the "-"
            // placeholder from init.
            membershipPeriodText = "订购会员 " + str + " 个月";
            activateButton.setText("立即开通(￥" + money + ")");
            statusText.setText("您还未开通会员,赶快开通享受会员服务吧!");
        }
    }

    protected int onTabClick(TitleBar view, int index, int state, LinearControl item)
    {
        // Any state other than 1 is ignored. The handler returns 0 in every case.
        if (state == 1)
        {
            AndComActivity.finishActivity(this);
        }

        return 0;
    }

    protected int onActivateButtonClick(ButtonControl button, int eventId)
    {
        // Acts only when the event comes from activateButton itself, so other views sharing this
        // handler do nothing.
        if (button == activateButton)
        {
            requestMemberPurchaseInfo();
        }

        return 0;
    }

    /**
     * Sends a type 8015 query with the temp key and tyid "2". A fresh requester is made on each
     * call, so every tap starts its own independent request.
     */
    protected void requestMemberPurchaseInfo()
    {
        HttpParams params = new HttpParams();
        OkGoRequester requester = new OkGoRequester();
        params.put("type", "8015", new boolean[]
        {
            false
        });
        params.put("tempkey", AppConfig.tempKey, new boolean[]
        {
            false
        });
        params.put("tyid", "2", new boolean[]
        {
            false
        });
        requester.execute("http://api.membership.example:12566", 1, params, null, -1, -1, null, 0, false, false, null, null, null, null);
        // Listeners use tag 100, which is how handleHttpResult routes this reply to the coupon
        // branch.
        requester.setOnSuccessListener(new OkGoRequester.StringSuccessDispatcher()
        {
            @Override
            public int dispatch(OkGoRequester requester, int requestCode, String body, Response response, Object context, int source)
            {
                return handleHttpResult(requester, requestCode, body, response, context, source);
            }
        }, 100);
        requester.setOnErrorListener(new OkGoRequester.StringErrorDispatcher()
        {
            @Override
            public int dispatch(OkGoRequester requester, int requestCode, Throwable throwable, Response response, Object context, int source)
            {
                return handleHttpError(requester, requestCode, throwable, response, context, source);
            }
        }, 100);
    }

    /**
     * Dismisses the loading dialog on every reply before checking the code, so a dialog shown by
     * submitOrder or by polling is cleared whichever branch runs.
     */
    protected int handleHttpResult(OkGoRequester requester, int requestCode, String body, Response response, Object context, int source)
    {
        LoadingDialogUtil.dismissDialog();
        String str;
        String[] strArr;
        Bundle bundle;
        String payText;
        // 100：优惠券查询结果；777：下单结果
        if (requestCode == 100)
        {
            // The reply nests its JSON as a string under the key "8015", and the coupon array sits
            // inside it as dataoA. A null array means no coupons.
            str = JsonHelper.getString(body, "8015", "");
            strArr = JsonHelper.getStringArray(str, "dataoA", null);

            if (strArr != null)
            {
                // The whole 8015 JSON string, not just the array, is passed to CouponListActivity
                // under the key yhqdata.
                bundle = new Bundle();
                bundle.putString("yhqdata", str);
                AndComActivity.sStartNewActivity(this, CouponListActivity.class, bundle, 0, 0);
            }
            else
            {
                // With no coupon array, the order is placed directly with money "0" and
                // AppConfig.userPhone as the coupon id.
                submitOrder(0, 1, "0", AppConfig.userPhone);
            }
        }
        else if (requestCode == 777)
        {
            // The order reply nests its fields under "8014". The key names downpaytext and
            // oderNumber are spelled as the server sends them.
            str = JsonHelper.getString(body, "8014", "");
            String paymentKey = JsonHelper.getString(str, "downpaytext", "");
            // Stored before the payment branch runs, so polling started by a later paid result
            // queries this order.
            orderNumber = JsonHelper.getString(str, "oderNumber", "");
            payText = JsonHelper.getString(str, "paytype", "");

            // 0：微信支付；1：支付宝
            if (payText.equals("0"))
            {
                // Splits the payment string on "&". At least six parts are needed, because indices
                // 1 to 5 are used and part 0 is ignored. For example, "a&b&c&d&e&f" passes c, d,
                // "Sign=WXPay", e, b and f in that order. With fewer than six parts, nothing is
                // launched.
                String[] payParts = StringUtil.split(paymentKey, "&");

                if (payParts.length >= 6)
                {
                    WXPayEntryActivity.launchWeChatPay(payParts[2], payParts[3], "Sign=WXPay", payParts[4], payParts[1], payParts[5]);
                }
            }
            else if (payText.equals("1"))
            {
                // The paytype "1" payload is URL-encoded, so it is decoded with UTF-8 before
                // payHelper.pay receives it.
                payText = UrlCodec.decode(paymentKey, "UTF-8");
                payHelper.pay(this, payText);
            }
            else
            {
                // Any other paytype, including "" when the key is missing, shows an error dialog
                // and starts no payment.
                AndComActivity.showInfoDialog(this, "支付类型发生错误");
            }
        }

        return 0;
    }

    /**
     * Closes any loading dialog, then shows the text that ErrorUtil derives from the throwable. It
     * returns 0 whatever the request code.
     */
    protected int handleHttpError(OkGoRequester requester, int requestCode, Throwable throwable, Response response, Object context, int source)
    {
        LoadingDialogUtil.dismissDialog();
        String errorMessage = ErrorUtil.getErrorMessage(throwable);
        AndComActivity.showInfoDialog(this, errorMessage);
        return 0;
    }

    /**
     * Shows the "下单中" dialog, which handleHttpResult or handleHttpError later dismisses. The int
     * arguments are sent as decimal strings, and both call sites here pass 0, 1 and "0".
     */
    protected void submitOrder(int payId, int orderId, String money, String couponId)
    {
        LoadingDialogUtil.showDialog(this, "下单中", "");
        HttpParams params = new HttpParams();
        OkGoRequester requester = new OkGoRequester();
        params.put("type", "8014", new boolean[]
        {
            false
        });
        params.put("tempkey", AppConfig.tempKey, new boolean[]
        {
            false
        });
        params.put("payid", String.valueOf(payId), new boolean[]
        {
            false
        });
        params.put("oderid", String.valueOf(orderId), new boolean[]
        {
            false
        });
        params.put("money", money, new boolean[]
        {
            false
        });
        params.put("yhqid", couponId, new boolean[]
        {
            false
        });
        requester.execute("http://api.membership.example:12566", 1, params, null, -1, -1, null, 0, false, false, null, null, null, null);
        // Tag 777 routes the reply to the order branch of handleHttpResult, which stores
        // orderNumber and starts payment.
        requester.setOnSuccessListener(new OkGoRequester.StringSuccessDispatcher()
        {
            @Override
            public int dispatch(OkGoRequester requester, int requestCode, String body, Response response, Object context, int source)
            {
                return handleHttpResult(requester, requestCode, body, response, context, source);
            }
        }, 777);
        requester.setOnErrorListener(new OkGoRequester.StringErrorDispatcher()
        {
            @Override
            public int dispatch(OkGoRequester requester, int requestCode, Throwable throwable, Response response, Object context, int source)
            {
                return handleHttpError(requester, requestCode, throwable, response, context, source);
            }
        }, 777);
    }

    protected int onPayWaiterCallback(PayWaiter waiter, int eventId, boolean paid)
    {
        // A paid result shows a waiting dialog and starts polling. The dialog stays up until a
        // poll tick reaches a terminal status or finds no data.
        if (paid)
        {
            LoadingDialogUtil.showDialog(this, "等待返回结果", "");
            pollingTask.start();
        }
        else
        {
            // A result that is not paid only shows a toast; no polling starts, and orderNumber
            // keeps its value.
            AppHelper.showToast("用户放弃支付", false);
        }

        return 0;
    }

    protected int onPollTick(PollingTask task, int count)
    {
        // Ticks from any other task are ignored, so only this page's pollingTask triggers status
        // queries.
        if (pollingTask == task)
        {
            OkGoRequester requester = new OkGoRequester();
            HttpParams params = new HttpParams();
            params.put("type", "8018", new boolean[]
            {
                false
            });
            params.put("tempkey", AppConfig.tempKey, new boolean[]
            {
                false
            });
            params.put("odernumber", orderNumber, new boolean[]
            {
                false
            });
            // requestSync waits for the response before the body is read. The status JSON is
            // nested under "8018", with records in dataoA.
            String body = ResponseUtil.bodyToString(requester.requestSync("http://api.membership.example:12566", 1, params, null, -1, -1, null, false, false, null, null, null, null).body());
            body = JsonHelper.getString(body, "8018", "");
            String[] strArr = JsonHelper.getStringArray(body, "dataoA", null);

            if (strArr != null)
            {
                // Only the first record's status is checked. "2", "3" and "4" stop polling. Any
                // other value, such as "1", leaves polling running and the dialog shown, so the
                // query repeats on the next tick.
                String statusCode = JsonHelper.getString(strArr[0], "status", "");

                if (statusCode.equals("2"))
                {
                    // On status "2", polling stops first, so no further query is sent once the
                    // order is reported as opened. The dialog is then closed and a success toast
                    // shown.
                    pollingTask.stop();
                    LoadingDialogUtil.dismissDialog();
                    ToastHelper.showSuccess("会员开通成功!", false);
                }
                else if (statusCode.equals("3"))
                {
                    // Status "3" ends polling and closes the dialog without showing any message.
                    pollingTask.stop();
                    LoadingDialogUtil.dismissDialog();
                }
                else if (statusCode.equals("4"))
                {
                    pollingTask.stop();
                    LoadingDialogUtil.dismissDialog();
                    ToastHelper.showInfo("订单已关闭", false);
                }
            }
            else
            {
                // A missing dataoA array is treated as a bad order number: polling stops and an
                // error dialog is shown.
                LoadingDialogUtil.dismissDialog();
                pollingTask.stop();
                AndComActivity.showErrorDialog(this, "订单号异常!");
            }
        }

        return 0;
    }
}
