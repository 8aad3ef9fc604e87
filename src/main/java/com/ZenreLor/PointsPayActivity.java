/*
 * Sells points packages: the page shows up to four priced packages from AppConfig.itemValues, lets
 * the user pick one package and one of two payment channels, and submits an order to the payment
 * server. The server reply carries either WeChat Pay parameters or an Alipay order string, and
 * each is handed to its own helper. When either helper reports a finished payment, a PollingTask
 * keeps asking the server for the order status until it reads a paid or closed state. Selection
 * state lives in selectedMoney, selectedGive and selectedPayMode, and orderNumber links the
 * submitted order to the later polling. AppConfig.pendingUrl holds two comma-separated channel
 * flags that can block ordering.
 */
package com.ZenreLor;

import android.graphics.Color;
import android.view.View;
import ralleMex.MoMingMoKuai.ChuangKouZuJian.TitleBar;
import ralleMex.MoMingMoKuai.DanChuang.LoadingDialogUtil;
import ralleMex.MoMingMoKuai.JiBenShuJuLeiXing.StringUtil;
import ralleMex.MoMingMoKuai.ZaQiZaBa.UrlCodec;

import android.content.Intent;
import android.voldp.StatusBarUtil;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.TalmeTor.R;
import com.TalmeTor.wxapi.WXPayEntryActivity;
import com.TalmeTor.wxapi.PayWaiter;
import com.SolviDex.AppConfig;
import com.SolviDex.ThemeResources;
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
import teldaVex.RalleMex.JiBen.HeaderView;
import teldaVex.RalleMex.JiBen.HeaderControl;
import teldaVex.RalleMex.JiBen.TextControl;
import teldaVex.RalleMex.JiBen.ButtonControl;
import teldaVex.RalleMex.WangLao.OKHTTPFangWen.OkGoRequester;
import teldaVex.RalleMex.ZuJian.ZaLei.BadgeWidget;
import teldaVex.RalleMex.ToastHelper;
import teldaVex.Java.GongNeng.JSON.JsonHelper;
import teldaVex.Java.JiBen.ResponseUtil;
import teldaVex.Java.JiBen.ErrorUtil;
import teldaVex.Java.JiBen.StringUtils;

/**
 * onPageStart uses controls that are bound in onInitAndroidActivity, so it relies on that method
 * having returned true first.
 */
public class PointsPayActivity extends BaseActivity {
    /**
     * Root of the inflated layout; GetAndroidActivityContainer returns it, and onPageStart sets
     * its window fitting and background through that method.
     */
    protected LinearControl rootContainer;
    protected TitleBar pointsTabBar;
    protected HeaderControl titleBar;
    /**
     * These four containers send their clicks to onPackageRowClick, which matches none of them, so
     * their clicks change nothing.
     */
    protected LinearControl rowFrameA;
    protected LinearControl rowFrameB;
    protected LinearControl rowFrameC;
    protected LinearControl rowFrameD;
    /**
     * Package cards 0 to 3, each with a money text and a give text; a card's index matches its
     * entry in pointsPackages and the argument given to selectPackage.
     */
    protected LinearControl pack0Layout;
    protected TextControl pack0MoneyText;
    protected TextControl pack0GiveText;
    protected LinearControl pack1Layout;
    protected TextControl pack1MoneyText;
    protected TextControl pack1GiveText;
    protected LinearControl pack2Layout;
    protected TextControl pack2MoneyText;
    protected TextControl pack2GiveText;
    protected LinearControl pack3Layout;
    protected TextControl pack3MoneyText;
    protected TextControl pack3GiveText;
    /**
     * Order summary row; selectPackage rewrites orderPointsLabel and orderPointsValue every time
     * it runs.
     */
    protected LinearControl orderInfoRow;
    protected TextControl orderPointsLabel;
    protected TextControl orderPointsValue;
    protected LinearControl hintBox;
    protected TextControl hintText;
    protected LinearControl footerBar;
    protected TextControl agreementText;
    protected LinearControl agreementRow;
    protected LinearControl alipayRow;
    protected ImageControl alipayIcon;
    protected TextControl alipayLabel;
    protected TextControl alipayDesc;
    /**
     * The two check images are swapped by selectPayMode between ThemeResources.IMAGE_O1 and
     * IMAGE_O2, with IMAGE_O2 marking the chosen channel.
     */
    protected ImageControl alipayCheck;
    protected DividerControl alipayRing;
    protected LinearControl wechatRow;
    protected ImageControl wechatIcon;
    protected TextControl wechatLabel;
    protected TextControl wechatDesc;
    protected ImageControl wechatCheck;
    protected DividerControl wechatRing;
    protected ButtonControl payButton;
    protected String defaultText = "";
    /**
     * Each element is a JSON string read for the keys "money" and "give"; only the first four
     * elements are displayed.
     */
    protected String[] pointsPackages;
    /**
     * Copied from the text shown on the chosen card, so it holds exactly what the card displays;
     * it stays empty until a package is selected, and submitOrder sends it as "money".
     */
    protected String selectedMoney = "";
    /**
     * Holds the display text, such as "暂无优惠" or "送 50积分", rather than the raw give number.
     */
    protected String selectedGive = "";
    /**
     * 1 means Alipay and 0 means WeChat; submitOrder sends it as payid. It stays 0 unless
     * showPackagePrices finds at least one package and calls selectPayMode(1).
     */
    protected int selectedPayMode;
    /**
     * Badge attached to alipayDesc in onPageStart; this activity only sets it up and shows it.
     */
    protected BadgeWidget noticeView;
    /**
     * Filled from the order reply in onOrderSubmitted and read on every poll tick, so it must be
     * set before the poller starts.
     */
    protected String orderNumber = "";
    /**
     * Created along with the object so the constructor can attach its result listener before any
     * payment starts.
     */
    protected AlipayPayHelper alipayResultHandler = new AlipayPayHelper();
    /**
     * Registered with WXPayEntryActivity in onPageStart; its result reaches onWxPayResult through
     * the listener set in the constructor.
     */
    protected PayWaiter wxPayResultHandler = new PayWaiter();
    /**
     * Started by either payment callback and stopped on a final order status or in onDestroy.
     */
    protected PollingTask orderPoller = new PollingTask();

    /**
     * Binds the three helpers to this activity's handlers with tag 0, so Alipay results, WeChat
     * results and poll ticks all land in methods below; none of this depends on views.
     */
    public PointsPayActivity() {
        // 安卓多线程 - 支付宝模块 - 支付结果事件监听器
        this.alipayResultHandler.setPayListener(new AlipayPayHelper.PayListener() {
            @Override
            public int dispatch(AlipayPayHelper alipayPayHelper, int i, boolean z, String str) {
                return PointsPayActivity.this.onAlipayResult(alipayPayHelper, i, z, str);
            }
        }, 0);
        // 安卓多线程 - 微信支付模块 - 异步回到启动活动时事件监听器
        this.wxPayResultHandler.setResultListener(new PayWaiter.BooleanListener() {
            @Override
            public int dispatch(PayWaiter payWaiter, int i, boolean z) {
                return PointsPayActivity.this.onWxPayResult(payWaiter, i, z);
            }
        }, 0);
        // 安卓多线程 - 轮询任务模块 - 执行动作事件监听器
        this.orderPoller.setActionListener(new PollingTask.ActionListener() {
            @Override
            public int dispatch(PollingTask pollingTask, int i) {
                return PointsPayActivity.this.onOrderPollTick(pollingTask, i);
            }
        }, 0);
        // Gap between order status queries, set here before either payment callback can call
        // start().
        this.orderPoller.interval = 2000;
    }

    @Override
    public AndroidViewGroup GetAndroidActivityContainer() {
        return this.rootContainer;
    }

    /**
     * Returns false without touching any view if the base initialisation fails. Otherwise it
     * inflates the layout, wraps each view in a control, initialises it, then applies fixed
     * styling. The pay button routes its clicks to onPayButtonClick; every other clickable
     * container routes to onPackageRowClick, which tells them apart by object identity.
     */
    @Override
    protected boolean onInitAndroidActivity() {
        if (!super.onInitAndroidActivity()) {
            return false;
        }
        // The layout has to be set before the findViewById calls below; each result is cast to the
        // widget type its wrapper expects, so a layout view of another type would fail the cast
        // during startup.
        setContentView(R.layout.rg_n89895);
        this.rootContainer = new LinearControl(this, (LinearLayout) findViewById(R.id.rg_n89895));
        this.rootContainer.onInitControlContent(this, (Object[]) null);
        // Group-one selections on the title bar go to onPointsTabSelected, which closes the page
        // for item index 1.
        this.pointsTabBar = new TitleBar(this, (ChatListModel) findViewById(R.id.rg_n89896));
        this.pointsTabBar.onInitControlContent(this, (Object[]) null);
        // 安卓常用控件 - 标题菜单组件 - 组1选中项目事件监听器
        this.pointsTabBar.setGroupOneListener(new TitleBar.GroupOneListener() {
            @Override
            public int dispatch(TitleBar titledMenuWindow, int i, int i2, LinearControl linearControl) {
                return PointsPayActivity.this.onPointsTabSelected(titledMenuWindow, i, i2, linearControl);
            }
        }, 0);
        this.titleBar = new HeaderControl(this, (HeaderView) findViewById(R.id.rg_n89897));
        this.titleBar.onInitControlContent(this, (Object[]) null);
        this.rowFrameA = new LinearControl(this, (LinearLayout) findViewById(R.id.rg_n89898));
        this.rowFrameA.onInitControlContent(this, (Object[]) null);
        // 安卓常用控件 - 容器组件 - 点击事件监听器
        this.rowFrameA.setClickListener(new AndroidView.ClickListener() {
            @Override
            public int dispatch(AndroidView androidView, int i) {
                return PointsPayActivity.this.onPackageRowClick((LinearControl) androidView, i);
            }
        }, 0);
        this.rowFrameB = new LinearControl(this, (LinearLayout) findViewById(R.id.rg_n89899));
        this.rowFrameB.onInitControlContent(this, (Object[]) null);
        // 安卓常用控件 - 容器组件 - 点击事件监听器
        this.rowFrameB.setClickListener(new AndroidView.ClickListener() {
            @Override
            public int dispatch(AndroidView androidView, int i) {
                return PointsPayActivity.this.onPackageRowClick((LinearControl) androidView, i);
            }
        }, 0);
        this.rowFrameC = new LinearControl(this, (LinearLayout) findViewById(R.id.rg_n89900));
        this.rowFrameC.onInitControlContent(this, (Object[]) null);
        // 安卓常用控件 - 容器组件 - 点击事件监听器
        this.rowFrameC.setClickListener(new AndroidView.ClickListener() {
            @Override
            public int dispatch(AndroidView androidView, int i) {
                return PointsPayActivity.this.onPackageRowClick((LinearControl) androidView, i);
            }
        }, 0);
        this.rowFrameD = new LinearControl(this, (LinearLayout) findViewById(R.id.rg_n89901));
        this.rowFrameD.onInitControlContent(this, (Object[]) null);
        // 安卓常用控件 - 容器组件 - 点击事件监听器
        this.rowFrameD.setClickListener(new AndroidView.ClickListener() {
            @Override
            public int dispatch(AndroidView androidView, int i) {
                return PointsPayActivity.this.onPackageRowClick((LinearControl) androidView, i);
            }
        }, 0);
        // The four package cards start with the bj1 drawable and are made clickable; selectPackage
        // later replaces their backgrounds with ThemeResources images.
        this.pack0Layout = new LinearControl(this, (LinearLayout) findViewById(R.id.rg_n89902));
        this.pack0Layout.onInitControlContent(this, (Object[]) null);
        this.pack0Layout.setClickable(true);
        this.pack0Layout.setBackgroundResource(R.drawable.bj1);
        // 安卓常用控件 - 容器组件 - 点击事件监听器
        this.pack0Layout.setClickListener(new AndroidView.ClickListener() {
            @Override
            public int dispatch(AndroidView androidView, int i) {
                return PointsPayActivity.this.onPackageRowClick((LinearControl) androidView, i);
            }
        }, 0);
        this.pack0MoneyText = new TextControl(this, (TextView) findViewById(R.id.rg_n89903));
        this.pack0MoneyText.onInitControlContent(this, (Object[]) null);
        this.pack0GiveText = new TextControl(this, (TextView) findViewById(R.id.rg_n89904));
        this.pack0GiveText.onInitControlContent(this, (Object[]) null);
        this.pack1Layout = new LinearControl(this, (LinearLayout) findViewById(R.id.rg_n89905));
        this.pack1Layout.onInitControlContent(this, (Object[]) null);
        this.pack1Layout.setBackgroundResource(R.drawable.bj1);
        this.pack1Layout.setClickable(true);
        // 安卓常用控件 - 容器组件 - 点击事件监听器
        this.pack1Layout.setClickListener(new AndroidView.ClickListener() {
            @Override
            public int dispatch(AndroidView androidView, int i) {
                return PointsPayActivity.this.onPackageRowClick((LinearControl) androidView, i);
            }
        }, 0);
        this.pack1MoneyText = new TextControl(this, (TextView) findViewById(R.id.rg_n89906));
        this.pack1MoneyText.onInitControlContent(this, (Object[]) null);
        this.pack1GiveText = new TextControl(this, (TextView) findViewById(R.id.rg_n89907));
        this.pack1GiveText.onInitControlContent(this, (Object[]) null);
        this.pack2Layout = new LinearControl(this, (LinearLayout) findViewById(R.id.rg_n89908));
        this.pack2Layout.onInitControlContent(this, (Object[]) null);
        this.pack2Layout.setBackgroundResource(R.drawable.bj1);
        this.pack2Layout.setClickable(true);
        // 安卓常用控件 - 容器组件 - 点击事件监听器
        this.pack2Layout.setClickListener(new AndroidView.ClickListener() {
            @Override
            public int dispatch(AndroidView androidView, int i) {
                return PointsPayActivity.this.onPackageRowClick((LinearControl) androidView, i);
            }
        }, 0);
        this.pack2MoneyText = new TextControl(this, (TextView) findViewById(R.id.rg_n89909));
        this.pack2MoneyText.onInitControlContent(this, (Object[]) null);
        this.pack2GiveText = new TextControl(this, (TextView) findViewById(R.id.rg_n89910));
        this.pack2GiveText.onInitControlContent(this, (Object[]) null);
        this.pack3Layout = new LinearControl(this, (LinearLayout) findViewById(R.id.rg_n89911));
        this.pack3Layout.onInitControlContent(this, (Object[]) null);
        this.pack3Layout.setBackgroundResource(R.drawable.bj1);
        this.pack3Layout.setClickable(true);
        // 安卓常用控件 - 容器组件 - 点击事件监听器
        this.pack3Layout.setClickListener(new AndroidView.ClickListener() {
            @Override
            public int dispatch(AndroidView androidView, int i) {
                return PointsPayActivity.this.onPackageRowClick((LinearControl) androidView, i);
            }
        }, 0);
        this.pack3MoneyText = new TextControl(this, (TextView) findViewById(R.id.rg_n89912));
        this.pack3MoneyText.onInitControlContent(this, (Object[]) null);
        this.pack3GiveText = new TextControl(this, (TextView) findViewById(R.id.rg_n89913));
        this.pack3GiveText.onInitControlContent(this, (Object[]) null);
        // The summary row, hint box, footer and agreement row also route clicks to
        // onPackageRowClick, where they match no branch and return 0.
        this.orderInfoRow = new LinearControl(this, (LinearLayout) findViewById(R.id.rg_n89914));
        this.orderInfoRow.onInitControlContent(this, (Object[]) null);
        // 安卓常用控件 - 容器组件 - 点击事件监听器
        this.orderInfoRow.setClickListener(new AndroidView.ClickListener() {
            @Override
            public int dispatch(AndroidView androidView, int i) {
                return PointsPayActivity.this.onPackageRowClick((LinearControl) androidView, i);
            }
        }, 0);
        this.orderPointsLabel = new TextControl(this, (TextView) findViewById(R.id.rg_n89915));
        this.orderPointsLabel.onInitControlContent(this, (Object[]) null);
        this.orderPointsValue = new TextControl(this, (TextView) findViewById(R.id.rg_n89916));
        this.orderPointsValue.onInitControlContent(this, (Object[]) null);
        this.hintBox = new LinearControl(this, (LinearLayout) findViewById(R.id.rg_n89917));
        this.hintBox.onInitControlContent(this, (Object[]) null);
        this.hintBox.setBackgroundResource(R.drawable.rbjt);
        // 安卓常用控件 - 容器组件 - 点击事件监听器
        this.hintBox.setClickListener(new AndroidView.ClickListener() {
            @Override
            public int dispatch(AndroidView androidView, int i) {
                return PointsPayActivity.this.onPackageRowClick((LinearControl) androidView, i);
            }
        }, 0);
        this.hintText = new TextControl(this, (TextView) findViewById(R.id.rg_n89918));
        this.hintText.onInitControlContent(this, (Object[]) null);
        this.hintText.setTextSize(14.0d);
        this.hintText.setTextColor(Color.RED);
        this.footerBar = new LinearControl(this, (LinearLayout) findViewById(R.id.rg_n89919));
        this.footerBar.onInitControlContent(this, (Object[]) null);
        this.footerBar.setBackgroundColor(-1381654);
        // 安卓常用控件 - 容器组件 - 点击事件监听器
        this.footerBar.setClickListener(new AndroidView.ClickListener() {
            @Override
            public int dispatch(AndroidView androidView, int i) {
                return PointsPayActivity.this.onPackageRowClick((LinearControl) androidView, i);
            }
        }, 0);
        this.agreementText = new TextControl(this, (TextView) findViewById(R.id.rg_n89920));
        this.agreementText.onInitControlContent(this, (Object[]) null);
        this.agreementRow = new LinearControl(this, (LinearLayout) findViewById(R.id.rg_n89921));
        this.agreementRow.onInitControlContent(this, (Object[]) null);
        // 安卓常用控件 - 容器组件 - 点击事件监听器
        this.agreementRow.setClickListener(new AndroidView.ClickListener() {
            @Override
            public int dispatch(AndroidView androidView, int i) {
                return PointsPayActivity.this.onPackageRowClick((LinearControl) androidView, i);
            }
        }, 0);
        // A click here reaches onPackageRowClick, which calls selectPayMode(1); a click on
        // wechatRow calls selectPayMode(0).
        this.alipayRow = new LinearControl(this, (LinearLayout) findViewById(R.id.rg_n89922));
        this.alipayRow.onInitControlContent(this, (Object[]) null);
        this.alipayRow.setClickable(true);
        // 安卓常用控件 - 容器组件 - 点击事件监听器
        this.alipayRow.setClickListener(new AndroidView.ClickListener() {
            @Override
            public int dispatch(AndroidView androidView, int i) {
                return PointsPayActivity.this.onPackageRowClick((LinearControl) androidView, i);
            }
        }, 0);
        this.alipayIcon = new ImageControl(this, (ImageView) findViewById(R.id.rg_n89923));
        this.alipayIcon.onInitControlContent(this, (Object[]) null);
        this.alipayIcon.setImageResource(R.drawable.alipay);
        this.alipayLabel = new TextControl(this, (TextView) findViewById(R.id.rg_n89924));
        this.alipayLabel.onInitControlContent(this, (Object[]) null);
        this.alipayLabel.setText("支付宝");
        this.alipayLabel.setTextSize(16.0d);
        this.alipayDesc = new TextControl(this, (TextView) findViewById(R.id.rg_n89925));
        this.alipayDesc.onInitControlContent(this, (Object[]) null);
        this.alipayCheck = new ImageControl(this, (ImageView) findViewById(R.id.rg_n89926));
        this.alipayCheck.onInitControlContent(this, (Object[]) null);
        // Both channels start with the same check image; showPackagePrices or a row click then
        // marks one of them.
        this.alipayCheck.setImageResource(R.drawable.o1);
        this.alipayRing = new DividerControl(this, (LineView) findViewById(R.id.rg_n89927));
        this.alipayRing.onInitControlContent(this, (Object[]) null);
        this.alipayRing.setThickness(1.0d);
        this.alipayRing.setColor(-460552);
        this.wechatRow = new LinearControl(this, (LinearLayout) findViewById(R.id.rg_n89928));
        this.wechatRow.onInitControlContent(this, (Object[]) null);
        this.wechatRow.setClickable(true);
        // 安卓常用控件 - 容器组件 - 点击事件监听器
        this.wechatRow.setClickListener(new AndroidView.ClickListener() {
            @Override
            public int dispatch(AndroidView androidView, int i) {
                return PointsPayActivity.this.onPackageRowClick((LinearControl) androidView, i);
            }
        }, 0);
        this.wechatIcon = new ImageControl(this, (ImageView) findViewById(R.id.rg_n89929));
        this.wechatIcon.onInitControlContent(this, (Object[]) null);
        this.wechatIcon.setImageResource(R.drawable.wechat);
        this.wechatLabel = new TextControl(this, (TextView) findViewById(R.id.rg_n89930));
        this.wechatLabel.onInitControlContent(this, (Object[]) null);
        this.wechatLabel.setText("微信");
        this.wechatLabel.setTextSize(16.0d);
        this.wechatDesc = new TextControl(this, (TextView) findViewById(R.id.rg_n89931));
        this.wechatDesc.onInitControlContent(this, (Object[]) null);
        this.wechatCheck = new ImageControl(this, (ImageView) findViewById(R.id.rg_n89932));
        this.wechatCheck.onInitControlContent(this, (Object[]) null);
        this.wechatCheck.setImageResource(R.drawable.o1);
        this.wechatRing = new DividerControl(this, (LineView) findViewById(R.id.rg_n89933));
        this.wechatRing.onInitControlContent(this, (Object[]) null);
        this.wechatRing.setThickness(1.0d);
        this.wechatRing.setColor(-460552);
        // Its text is set to "去订购" by selectPackage and replaced in onPageStart when both channels
        // are off; clicks go to onPayButtonClick.
        this.payButton = new ButtonControl(this, (Button) findViewById(R.id.rg_n89934));
        this.payButton.onInitControlContent(this, (Object[]) null);
        this.payButton.setBackgroundResource(R.drawable.bjtvvvvvvvvvv1);
        this.payButton.setTextSize(15.0d);
        this.payButton.setGravity(0);
        // 安卓常用控件 - 按钮组件 - 点击事件监听器
        this.payButton.setClickListener(new AndroidView.ClickListener() {
            @Override
            public int dispatch(AndroidView androidView, int i) {
                return PointsPayActivity.this.onPayButtonClick((ButtonControl) androidView, i);
            }
        }, 0);
        return true;
    }

    /**
     * Styles the status bar and root container, sets the title and close item, attaches the badge,
     * fills the package cards, then applies the channel flags and registers the WeChat result
     * waiter. The order matters: showPackagePrices runs before the maintenance check, so a
     * disabled button keeps the maintenance text.
     */
    @Override
    public void onPageStart(Intent intent, Object[] data, int requestCode) {
        super.onPageStart(intent, data, requestCode);
        // 基础数据类型 - 默认类 - 设置为黑色状态栏文字
        AndComActivity.setLightStatusBar(this, true);
        // 默认类 - 设置界面透明度
        GetAndroidActivityContainer().setFitsSystemWindows(true);
        // 默认类 - 设置界面颜色
        GetAndroidActivityContainer().setBackgroundColor(-1);
        // 设置透明状态栏
        StatusBarUtil.setTranslucent(this, 0);
        // Title text and group-one item setup; onPointsTabSelected reacts to item index 1 of this
        // menu.
        this.pointsTabBar.setTitleText("订购积分", -15198184, 16, false, -1);
        this.pointsTabBar.setGroupOne(ThemeResources.IMAGE_F1, "", -1, 14, true, true, 28, 28);
        this.noticeView = BadgeWidget.wrapView(this.alipayDesc);
        this.noticeView.setPosition(1);
        this.noticeView.setText("用花呗,提升信用");
        this.noticeView.setTextSize(9.0d);
        this.noticeView.setAlpha(0.6d);
        this.noticeView.setBackgroundColor(-1486570);
        this.noticeView.setTextColor(-1);
        this.noticeView.show2();
        showPackagePrices();
        // 两个支付通道都关闭时禁用支付按钮
        if (AppConfig.pendingUrl.equals("0,0")) {
            // Runs after showPackagePrices, so this text overwrites the "去订购" label that
            // selectPackage(0) wrote, and the disabled button accepts no clicks.
            this.payButton.setBackgroundResource(ThemeResources.IMAGE_CZ3);
            this.payButton.setEnabled(false);
            this.payButton.setText("支付系统维护中");
        }
        // The waiter is registered on every page start with AppConfig.token, before any order can
        // be placed from this page, so a later WeChat result can be routed back to onWxPayResult.
        WXPayEntryActivity.registerWaiter(this, AppConfig.token, this.wxPayResultHandler);
        // The hint line is shown only when AppConfig.idCardNumber is non-empty; otherwise it is
        // set to GONE so it takes no space.
        if (!StringUtils.isEmpty(AppConfig.idCardNumber)) {
            this.hintText.setText(AppConfig.idCardNumber);
            // 设置文字旁的图标
            this.hintText.setIcon(R.drawable.rts1, 25, 25, 5, 8);
        } else {
            this.hintText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageResume() {
        // Full-screen mode is switched off on every resume, not just the first one.
        super.onPageResume();
        // 安卓常用控件 - 活动组件 - 设置是否全屏模式
        AndComActivity.setFullScreenMode(this, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 页面关闭后不再查询订单
        this.orderPoller.stop();
    }

    /**
     * For each of the first four entries, reads "money" and "give" with "" as the default and
     * fills and shows that card; entries past the fourth are ignored. Only when at least one entry
     * exists are card 0 and Alipay preselected; with an empty array nothing is selected,
     * selectedMoney stays "" and selectedPayMode stays 0. The length is read directly, so
     * AppConfig.itemValues must be non-null.
     */
    protected void showPackagePrices() {
        String money;
        String give;
        this.pointsPackages = AppConfig.itemValues;
        if (this.pointsPackages.length >= 1) {
            // 安卓常用控件 - 控件 - 可视状态
            this.pack0Layout.setVisibility(View.VISIBLE);
            money = JsonHelper.getString(this.pointsPackages[0], "money", "");
            give = JsonHelper.getString(this.pointsPackages[0], "give", "");
            // Example: give "0" becomes "暂无优惠", give "50" becomes "送 50积分", and a missing key
            // yields "" and therefore "送 积分".
            give = give.equals("0") ? "暂无优惠" : "送 " + give + "积分";
            this.pack0MoneyText.setText(money);
            this.pack0GiveText.setText(give);
            // selectPackage reads the card texts back from the views, so it must run after the
            // setText calls above or it would capture the old layout text.
            selectPackage(0);
            selectPayMode(1);
        }
        if (this.pointsPackages.length >= 2) {
            // 安卓常用控件 - 控件 - 可视状态
            this.pack1Layout.setVisibility(View.VISIBLE);
            money = JsonHelper.getString(this.pointsPackages[1], "money", "");
            give = JsonHelper.getString(this.pointsPackages[1], "give", "");
            give = give.equals("0") ? "暂无优惠" : "送 " + give + "积分";
            this.pack1MoneyText.setText(money);
            this.pack1GiveText.setText(give);
        }
        if (this.pointsPackages.length >= 3) {
            // 安卓常用控件 - 控件 - 可视状态
            this.pack2Layout.setVisibility(View.VISIBLE);
            money = JsonHelper.getString(this.pointsPackages[2], "money", "");
            give = JsonHelper.getString(this.pointsPackages[2], "give", "");
            give = give.equals("0") ? "暂无优惠" : "送 " + give + "积分";
            this.pack2MoneyText.setText(money);
            this.pack2GiveText.setText(give);
        }
        if (this.pointsPackages.length >= 4) {
            // 安卓常用控件 - 控件 - 可视状态
            this.pack3Layout.setVisibility(View.VISIBLE);
            money = JsonHelper.getString(this.pointsPackages[3], "money", "");
            give = JsonHelper.getString(this.pointsPackages[3], "give", "");
            give = give.equals("0") ? "暂无优惠" : "送 " + give + "积分";
            this.pack3MoneyText.setText(money);
            this.pack3GiveText.setText(give);
        }
    }

    /**
     * Runs two independent identity checks, first against the package cards and then against the
     * payment rows; a click on any other container changes nothing. Every path returns 0.
     */
    protected int onPackageRowClick(LinearControl control, int requestCode) {
        if (control == this.pack0Layout) {
            selectPackage(0);
        } else if (control == this.pack1Layout) {
            selectPackage(1);
        } else if (control == this.pack2Layout) {
            selectPackage(2);
        } else if (control == this.pack3Layout) {
            selectPackage(3);
        }
        // A package card is never a payment row, so for any click at most one of the two chains
        // does work.
        if (control == this.alipayRow) {
            selectPayMode(1);
            return 0;
        } else if (control != this.wechatRow) {
            return 0;
        } else {
            selectPayMode(0);
            return 0;
        }
    }

    /**
     * Highlights the chosen card with IMAGE_BJ2 and white text, resets the other three to
     * IMAGE_BJ1 and their fixed colours, copies the chosen card's texts into selectedMoney and
     * selectedGive, then refreshes the summary and button. An index outside 0 to 3 changes no card
     * but still rewrites the summary with the previous values.
     */
    protected void selectPackage(int index) {
        if (index == 0) {
            this.pack0Layout.setBackgroundResource(ThemeResources.IMAGE_BJ2);
            this.pack1Layout.setBackgroundResource(ThemeResources.IMAGE_BJ1);
            this.pack2Layout.setBackgroundResource(ThemeResources.IMAGE_BJ1);
            this.pack3Layout.setBackgroundResource(ThemeResources.IMAGE_BJ1);
            // getText returns a CharSequence, so String.valueOf turns the shown text into a
            // String; a card that was never filled gives whatever text its layout holds.
            this.selectedMoney = String.valueOf(this.pack0MoneyText.GetTextView().getText());
            this.selectedGive = String.valueOf(this.pack0GiveText.GetTextView().getText());
            this.pack0MoneyText.setTextColor(-1);
            this.pack1MoneyText.setTextColor(-14893740);
            this.pack2MoneyText.setTextColor(-14893740);
            this.pack3MoneyText.setTextColor(-14893740);
            this.pack0GiveText.setTextColor(-1);
            this.pack1GiveText.setTextColor(-32768);
            this.pack2GiveText.setTextColor(-32768);
            this.pack3GiveText.setTextColor(-32768);
        } else if (index == 1) {
            this.pack0Layout.setBackgroundResource(ThemeResources.IMAGE_BJ1);
            this.pack1Layout.setBackgroundResource(ThemeResources.IMAGE_BJ2);
            this.pack2Layout.setBackgroundResource(ThemeResources.IMAGE_BJ1);
            this.pack3Layout.setBackgroundResource(ThemeResources.IMAGE_BJ1);
            this.selectedMoney = String.valueOf(this.pack1MoneyText.GetTextView().getText());
            this.selectedGive = String.valueOf(this.pack1GiveText.GetTextView().getText());
            this.pack0MoneyText.setTextColor(-14893740);
            this.pack1MoneyText.setTextColor(-1);
            this.pack2MoneyText.setTextColor(-14893740);
            this.pack3MoneyText.setTextColor(-14893740);
            this.pack0GiveText.setTextColor(-32768);
            this.pack1GiveText.setTextColor(-1);
            this.pack2GiveText.setTextColor(-32768);
            this.pack3GiveText.setTextColor(-32768);
        } else if (index == 2) {
            this.pack0Layout.setBackgroundResource(ThemeResources.IMAGE_BJ1);
            this.pack1Layout.setBackgroundResource(ThemeResources.IMAGE_BJ1);
            this.pack2Layout.setBackgroundResource(ThemeResources.IMAGE_BJ2);
            this.pack3Layout.setBackgroundResource(ThemeResources.IMAGE_BJ1);
            this.selectedMoney = String.valueOf(this.pack2MoneyText.GetTextView().getText());
            this.selectedGive = String.valueOf(this.pack2GiveText.GetTextView().getText());
            this.pack0MoneyText.setTextColor(-14893740);
            this.pack1MoneyText.setTextColor(-14893740);
            this.pack2MoneyText.setTextColor(-1);
            this.pack3MoneyText.setTextColor(-14893740);
            this.pack0GiveText.setTextColor(-32768);
            this.pack1GiveText.setTextColor(-32768);
            this.pack2GiveText.setTextColor(-1);
            this.pack3GiveText.setTextColor(-32768);
        } else if (index == 3) {
            this.pack0Layout.setBackgroundResource(ThemeResources.IMAGE_BJ1);
            this.pack1Layout.setBackgroundResource(ThemeResources.IMAGE_BJ1);
            this.pack2Layout.setBackgroundResource(ThemeResources.IMAGE_BJ1);
            this.pack3Layout.setBackgroundResource(ThemeResources.IMAGE_BJ2);
            this.selectedMoney = String.valueOf(this.pack3MoneyText.GetTextView().getText());
            this.selectedGive = String.valueOf(this.pack3GiveText.GetTextView().getText());
            this.pack0MoneyText.setTextColor(-14893740);
            this.pack1MoneyText.setTextColor(-14893740);
            this.pack2MoneyText.setTextColor(-14893740);
            this.pack3MoneyText.setTextColor(-1);
            this.pack0GiveText.setTextColor(-32768);
            this.pack1GiveText.setTextColor(-32768);
            this.pack2GiveText.setTextColor(-32768);
            this.pack3GiveText.setTextColor(-1);
        }
        // Example: money "30" and give text "送 5积分" produce the label "订购积分：30" and the value "送
        // 5积分".
        this.orderPointsLabel.setText("订购积分：" + this.selectedMoney);
        this.orderPointsValue.setText(this.selectedGive);
        this.payButton.setText("去订购");
    }

    /**
     * Splits pendingUrl on commas, and does nothing when it has fewer than two parts. A first flag
     * of "0" stops the order with the Alipay maintenance message, and a second flag of "0" stops
     * it with the WeChat message; these checks read only the flags, not the selected channel.
     * Otherwise it shows the "下单中" loading dialog, which onOrderSubmitted or onOrderSubmitFailed
     * dismisses. Every path returns 0.
     */
    protected int onPayButtonClick(ButtonControl control, int requestCode) {
        String[] getUrl = StringUtil.split(AppConfig.pendingUrl, ",");
        if (control == this.payButton) {
            if (getUrl.length < 2) {
                return 0;
            }
            // Example: "1,0" splits into ["1","0"]; the first flag is not "0" but the second is,
            // so the WeChat maintenance dialog appears and no request is sent.
            if (getUrl[0].equals("0")) {
                // 安卓常用控件 - 活动组件 - 显示对话框
                AndComActivity.showInfoDialog(this, "支付宝支付临时维护中,请使用其他支付");
            } else if (getUrl[1].equals("0")) {
                AndComActivity.showInfoDialog(this, "微信支付临时维护中,请使用其他支付");
            } else if (AppConfig.pendingUrl.equals("0,0")) {
                AndComActivity.showInfoDialog(this, "支付系统维护中,请使用其他途径获得点数!");
            } else {
                // 安卓多线程 - 加载对话框界面控制类 - 显示置顶对话框
                LoadingDialogUtil.showDialog(this, "下单中", "");
                // The callers shown here set selectedPayMode only to 0 or 1, so one of these
                // branches runs; the mode is passed as payid and the order id is always 0.
                if (this.selectedPayMode == 0) {
                    submitOrder(0, 0, this.selectedMoney);
                } else if (this.selectedPayMode == 1) {
                    submitOrder(1, 0, this.selectedMoney);
                }
            }
        }
        return 0;
    }

    /**
     * Stores the mode and marks the check images: 1 marks Alipay with IMAGE_O2, and any other
     * value marks WeChat.
     */
    protected void selectPayMode(int i) {
        this.selectedPayMode = i;
        if (i == 1) {
            // 安卓常用控件 - 图片组件 - 设置图像为指定的资源文件
            this.alipayCheck.setImageResource(ThemeResources.IMAGE_O2);
            this.wechatCheck.setImageResource(ThemeResources.IMAGE_O1);
            return;
        }
        this.alipayCheck.setImageResource(ThemeResources.IMAGE_O1);
        this.wechatCheck.setImageResource(ThemeResources.IMAGE_O2);
    }

    /**
     * Only item index 1 closes the activity; other selections do nothing, and the method returns
     * 0.
     */
    protected int onPointsTabSelected(TitleBar titledMenuWindow, int tabIndex, int itemIndex, LinearControl linearControl) {
        if (itemIndex == 1) {
            // 安卓常用控件 - 活动组件 - 关闭 Activity
            AndComActivity.finishActivity(this);
        }
        return 0;
    }

    /**
     * Posts form parameters with type "8014", the temporary key, payid from i, oderid from i2,
     * money taken from the selectedMoney field, and an empty yhqid. Both result listeners are
     * registered with tag 777, which onOrderSubmitted checks before it reads the reply.
     */
    protected void submitOrder(int i, int i2, String money) {
        // 第三方常用库 - OKHTTP - 协议包装类对象
        HttpParams httpParams = new HttpParams();
        // 安卓多线程 - 网络访问模块 - Http 请求者
        OkGoRequester requester = new OkGoRequester();
        httpParams.put("type", "8014", new boolean[]{false});
        httpParams.put("tempkey", AppConfig.tempKey, new boolean[]{false});
        httpParams.put("payid", String.valueOf(i), new boolean[]{false});
        httpParams.put("oderid", String.valueOf(i2), new boolean[]{false});
        httpParams.put("money", this.selectedMoney, new boolean[]{false});
        httpParams.put("yhqid", "", new boolean[]{false});
        // 安卓多线程 - 网络访问模块 - Http 请求者 - 异步访问
        requester.execute("http://api.payserver.example:12566", 1, httpParams, null, -1, -1, null, 0, false, false, null, null, null, null);
        // 安卓多线程 - 网络访问模块 - Http 请求者 - 字符串对象成功响应事件监听器
        requester.setOnSuccessListener(new OkGoRequester.StringSuccessDispatcher() {
            @Override
            public int dispatch(OkGoRequester okHttpRequest, int requestId, String response, Response resp, Object extraData, int errorCode) {
                return PointsPayActivity.this.onOrderSubmitted(okHttpRequest, requestId, response, resp, extraData, errorCode);
            }
        }, 777);
        // 安卓多线程 - 网络访问模块 - Http 请求者 - 字符串对象错误响应事件监听器
        requester.setOnErrorListener(new OkGoRequester.StringErrorDispatcher() {
            @Override
            public int dispatch(OkGoRequester okHttpRequest, int requestId, Throwable errorInfo, Response errorResp, Object extraData, int errorCode) {
                return PointsPayActivity.this.onOrderSubmitFailed(okHttpRequest, requestId, errorInfo, errorResp, extraData, errorCode);
            }
        }, 777);
    }

    /**
     * Dismisses the loading dialog for any reply, then, only for tag 777, reads the "8014" object
     * and its downpaytext, oderNumber and paytype fields. orderNumber is stored before branching,
     * so later polling asks about this order. Paytype "0" starts WeChat Pay from parts of
     * downpaytext, "1" starts Alipay with the decoded downpaytext, and any other value shows an
     * error dialog. Every path returns 0.
     */
    protected int onOrderSubmitted(OkGoRequester httpRequest, int requestId, String response, Response resp, Object extraData, int param5) {
        // 安卓多线程 - 加载对话框界面控制类 - 关闭对话框
        LoadingDialogUtil.dismissDialog();
        if (requestId == 777) {
            // 基础数据类型 - json 处理帮助类 - 获取 json 字符串
            String eightZerosix = JsonHelper.getString(response, "8014", "");
            // 基础数据类型 - json 处理帮助类 - 获取 json 字符串
            String value = JsonHelper.getString(eightZerosix, "downpaytext", "");
            this.orderNumber = JsonHelper.getString(eightZerosix, "oderNumber", "");
            // 基础数据类型 - json 处理帮助类 - 获取 json 字符串
            String payType = JsonHelper.getString(eightZerosix, "paytype", "");
            if (payType.equals("0")) {
                // 基础数据类型 - 字符串类 - 使用给定的分隔符将字符串分割为若干段
                String[] parts = StringUtil.split(value, "&");
                // Needs at least six "&"-separated parts. Example: "a&b&c&d&e&f" passes "c", "d",
                // "Sign=WXPay", "e", "b", "f" in that order, and part 0 is not used. With fewer
                // than six parts nothing is launched.
                if (parts.length >= 6) {
                    // 安卓多线程 - 微信支付模块 - 启动微信客户端支付
                    WXPayEntryActivity.launchWeChatPay(parts[2], parts[3], "Sign=WXPay", parts[4], parts[1], parts[5]);
                }
            } else if (payType.equals("1")) {
                // 安卓多线程 - 支付宝模块 - 支付
                this.alipayResultHandler.pay(this, UrlCodec.decode(value, "UTF-8"));
            } else {
                AndComActivity.showInfoDialog(this, "支付类型发生错误");
            }
        }
        return 0;
    }

    /**
     * Closes the ordering dialog and shows the text that ErrorUtil derives from the failure.
     */
    protected int onOrderSubmitFailed(OkGoRequester httpRequest, int requestId, Throwable errorInfo, Response errorResp, Object extraData, int param5) {
        // 安卓多线程 - 加载对话框界面控制类 - 关闭对话框
        LoadingDialogUtil.dismissDialog();
        AndComActivity.showInfoDialog(this, ErrorUtil.getErrorMessage(errorInfo));
        return 0;
    }

    /**
     * On success, shows a loading dialog and starts the poller; the dialog stays until a poll tick
     * reads status "1" or "4". On failure, only a toast is shown and no polling starts.
     */
    protected int onAlipayResult(AlipayPayHelper alipayPayHelper, int requestCode, boolean success, String errorInfo) {
        if (success) {
            // 安卓多线程 - 加载对话框界面控制类 - 显示置顶对话框
            LoadingDialogUtil.showDialog(this, "正在返回支付结果", "");
            this.orderPoller.start();
        } else {
            AppHelper.showToast("用户放弃支付", false);
        }
        return 0;
    }

    /**
     * Sends a synchronous type "8012" request with the temporary key and the order number and
     * returns the response body as a string. The calling thread waits until the reply arrives;
     * onOrderPollTick is its only caller here.
     */
    protected String fetchOrderStatus(String orderNumber) {
        OkGoRequester okHttpRequest = new OkGoRequester();
        HttpParams httpParams = new HttpParams();
        httpParams.put("type", "8012", new boolean[]{false});
        httpParams.put("tempkey", AppConfig.tempKey, new boolean[]{false});
        httpParams.put("odernumber", orderNumber, new boolean[]{false});
        new Response<>();
        return ResponseUtil.bodyToString(okHttpRequest.requestSync("http://api.payserver.example:12566", 1, httpParams, null, -1, -1, null, false, false, null, null, null, null).body());
    }

    /**
     * Ignores ticks from any other PollingTask. A missing or empty "dataoA" array, or a status
     * other than "1" or "4", leaves the poller running, so the next tick asks again.
     */
    protected int onOrderPollTick(PollingTask pollTask, int requestCode) {
        if (pollTask == this.orderPoller) {
            // 基础数据类型 - json 处理帮助类 - 获取 json 字符串数组
            String[] dataArray = JsonHelper.getStringArray(JsonHelper.getString(fetchOrderStatus(this.orderNumber), "8012", ""), "dataoA", null);
            if (dataArray == null) {
                return 0;
            }
            if (dataArray.length < 1) {
                return 0;
            }
            // 基础数据类型 - json 处理帮助类 - 获取 json 字符串
            String orderStatus = JsonHelper.getString(dataArray[0], "status", "");
            // Status "1" reports success and status "4" reports a closed order; both dismiss the
            // dialog opened by the payment callback and stop the poller so no further queries run.
            if (orderStatus.equals("1")) {
                // 安卓多线程 - 加载对话框界面控制类 - 关闭对话框
                LoadingDialogUtil.dismissDialog();
                this.orderPoller.stop();
                // 安卓常用控件 - 通用工具函数类 - 显示成功消息（成功样式）
                ToastHelper.showSuccess("订购成功!", false);
            } else if (orderStatus.equals("4")) {
                // 安卓多线程 - 加载对话框界面控制类 - 关闭对话框
                LoadingDialogUtil.dismissDialog();
                this.orderPoller.stop();
                // 安卓常用控件 - 通用工具函数类 - 显示错误消息（错误样式）
                ToastHelper.showError("订单已关闭!", false);
            }
        }
        return 0;
    }

    /**
     * Same handling as onAlipayResult for WeChat results: success starts polling behind a loading
     * dialog, and failure only shows a toast.
     */
    protected int onWxPayResult(PayWaiter payWaiter, int requestCode, boolean success) {
        if (success) {
            // 安卓多线程 - 加载对话框界面控制类 - 显示置顶对话框
            LoadingDialogUtil.showDialog(this, "正在返回支付结果", "");
            this.orderPoller.start();
        } else {
            AppHelper.showToast("用户放弃支付", false);
        }
        return 0;
    }
}
