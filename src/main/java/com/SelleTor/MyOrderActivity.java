/*
 * Shows one of four lists of records, chosen by an integer index passed in the launching intent,
 * and fills it from a remote endpoint. onInitAndroidActivity wires the views, onPageStart reads
 * the index and title and starts the first load, and refreshByType routes to one loader per index.
 * Each loader posts a form with a type code and the shared AppConfig.tempKey, and tags its
 * callbacks with a request code from 1001 to 1004. bindResult and bindItem branch on that same
 * code to pick a parser, a row layout and a cast. Pull-to-refresh and page resume rerun the same
 * loader.
 */
package com.SelleTor;

import ralleMex.MoMingMoKuai.JiBenShuJuLeiXing.StringUtil;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.TalmeTor.R;
import com.PritaNia.OrderTradeLayout;
import com.PritaNia.ReviewLayout;
import com.PritaNia.ReviewStatusLayout;
import com.PritaNia.TitleBarLayout;

import teldaVex.RalleMex.GongNeng.TuXiangJiaZai.ImageLoader;
import teldaVex.RalleMex.JiBen.DimensionUtils;
import teldaVex.RalleMex.JiBen.SpanUtils;

/**
 * Page controller whose views are wrapped in framework controls during init; typeIndex, set at
 * each start, decides which request every later refresh sends.
 */
public class MyOrderActivity extends teldaVex.RalleMex.JiBen.BaseActivity {
    /**
     * Selects the loader in refreshByType: 0 to 3 map to the four request kinds, and any other
     * value makes refreshes send nothing. It is read from the intent extra 'index', defaulting to
     * 0.
     */
    protected int typeIndex;
    protected teldaVex.RalleMex.JiBen.LinearControl blankLayout;
    protected teldaVex.RalleMex.JiBen.LinearControl emptyContainer;
    protected teldaVex.RalleMex.JiBen.ListViewController recyclerList;
    protected teldaVex.RalleMex.JiBen.LinearControl rootContainer;
    protected teldaVex.RalleMex.JiBen.LinearControl emptyView;
    protected teldaVex.RalleMex.JiBen.HeaderControl loadMoreFooter;
    protected ralleMex.MoMingMoKuai.ChuangKouZuJian.TitleBar titleBar;
    protected teldaVex.RalleMex.ZuJian.ZaLei.RefreshLayout2 refreshLayout;
    /**
     * Builds the placeholder view that onPageStart inserts into emptyContainer; bindResult shows
     * it when a response carries no record array.
     */
    protected com.RenriRix.EmptyCouponLayout itemFactory = new com.RenriRix.EmptyCouponLayout();
    @Override
    protected boolean onInitAndroidActivity() {
        // Stops setup when the base class refuses to initialize, so none of the controls below are
        // created and the page reports failure.
        if (!super.onInitAndroidActivity()) {
            return false;
        }
        // The layout must be inflated before any findViewById below; each control wraps a view
        // from it, and onInitControlContent is called right after construction, before the control
        // is configured.
        setContentView(R.layout.rg_n89725);
        rootContainer = new teldaVex.RalleMex.JiBen.LinearControl(this, (android.widget.LinearLayout) findViewById(R.id.rg_n89725));
        rootContainer.onInitControlContent(this, null);
        titleBar = new ralleMex.MoMingMoKuai.ChuangKouZuJian.TitleBar(this, (teldaVex.RalleMex.JiBen.ChatListModel) findViewById(R.id.rg_n89726));
        titleBar.onInitControlContent(this, null);
        // Title bar clicks are forwarded to onTitleClick, which closes the page when position 1 is
        // tapped.
        titleBar.setGroupOneListener(new ralleMex.MoMingMoKuai.ChuangKouZuJian.TitleBar.GroupOneListener() {
            @Override
            public int dispatch(ralleMex.MoMingMoKuai.ChuangKouZuJian.TitleBar bar,int type, int position, teldaVex.RalleMex.JiBen.LinearControl layout) {
                return MyOrderActivity.this.onTitleClick(bar,type, position, layout);
            }
        }, 0);
        emptyView = new teldaVex.RalleMex.JiBen.LinearControl(this, (android.widget.LinearLayout) findViewById(R.id.rg_n89727));
        emptyView.onInitControlContent(this, null);
        refreshLayout = new teldaVex.RalleMex.ZuJian.ZaLei.RefreshLayout2(this, (android.support.v4.widget.SwipeRefreshLayout) findViewById(R.id.rg_n89728));
        refreshLayout.onInitControlContent(this, null);
        refreshLayout.setRefreshEnabled(true);
        // The negative int is a packed ARGB color; bindResult reuses the same value for the list
        // dividers.
        refreshLayout.setBackgroundColor(-1250068);
        refreshLayout.setNestedScrolling(true);
        // Pull-to-refresh calls onRefresh, which reloads the list for the current typeIndex.
        refreshLayout.setRefreshHandler(new teldaVex.RalleMex.ZuJian.ZaLei.RefreshLayout2.RefreshHandler() {
            @Override
            public int dispatch(teldaVex.RalleMex.ZuJian.ZaLei.RefreshLayout2 widget,int arg) {
                return MyOrderActivity.this.onRefresh(widget,arg);
            }
        }, 0);
        loadMoreFooter = new teldaVex.RalleMex.JiBen.HeaderControl(this, (teldaVex.RalleMex.JiBen.HeaderView) findViewById(R.id.rg_n89729));
        loadMoreFooter.onInitControlContent(this, null);
        blankLayout = new teldaVex.RalleMex.JiBen.LinearControl(this, (android.widget.LinearLayout) findViewById(R.id.rg_n89730));
        blankLayout.onInitControlContent(this, null);
        emptyContainer = new teldaVex.RalleMex.JiBen.LinearControl(this, (android.widget.LinearLayout) findViewById(R.id.rg_n89731));
        emptyContainer.onInitControlContent(this, null);
        recyclerList = new teldaVex.RalleMex.JiBen.ListViewController(this, (teldaVex.RalleMex.JiBen.MeasurableListView) findViewById(R.id.rg_n89732));
        recyclerList.onInitControlContent(this, null);
        recyclerList.setMeasure2(true);
        // This first dispatcher uses tag 0, which matches no branch in bindItem, so rows would get
        // a blank control; bindResult replaces it with the request code once data arrives.
        recyclerList.setDispatcher(new teldaVex.RalleMex.JiBen.ListViewController.ListItemDispatcher() {
            @Override
            public int dispatch(teldaVex.RalleMex.JiBen.ListViewController list,int arg, teldaVex.RalleMex.JiBen.ItemEvent item) {
                return MyOrderActivity.this.bindItem(list,arg, item);
            }
        }, 0);
        return true;
    }
    @Override
    public teldaVex.RalleMex.JiBen.AndroidViewGroup GetAndroidActivityContainer() {
        return rootContainer;
    }

    @Override
    public void onPageStart(android.content.Intent intent, Object[] args, int arg) {
        super.onPageStart(intent, args, arg);
        teldaVex.RalleMex.JiBen.AndComActivity.setLightStatusBar(this, true);
        GetAndroidActivityContainer().setFitsSystemWindows(true);
        GetAndroidActivityContainer().setBackgroundColor(0xffffffff);
        android.voldp.StatusBarUtil.setTranslucent(this, 0);
        // Reads the extras from the intent: 'index' defaults to 0 and 'names' to an empty string,
        // which then appears alone after the fixed prefix in the title.
        Bundle extras = intent.getExtras();
        typeIndex = extras.getInt("index",0);
        String title = extras.getString("names","");

        // Sets the icon for the title bar group whose clicks reach onTitleClick through the
        // listener registered in init.
        titleBar.setGroupOne(com.SolviDex.ThemeResources.IMAGE_F1,"",-1,14,true,true,28,28);
        titleBar.setTitleText("我的"+title,-15198184,16,false,-1);
        // Shows the refresh spinner before the first load; bindResult (via onRequestSuccess) and
        // onRequestError are the places in this class that turn it off.
        refreshLayout.setRefreshing2(true);
        // Replaces the emptyView reference wrapped in init with a freshly built placeholder, so
        // the visibility changes in bindResult act on this placeholder inside emptyContainer.
        emptyView = itemFactory.createView(this, false, null, null);
        emptyContainer.addView(emptyView,null);
        // Initial load; onPageResume and pull-to-refresh call the same routine.
        refreshByType();
    }
    @Override
    public void onPageResume() {
        super.onPageResume();
        // Reloads whenever the page returns to the foreground, using the typeIndex saved at start.
        refreshByType();
    }
    @Override
    public void onPagePause() {
        super.onPagePause();
        teldaVex.RalleMex.JiBen.AndComActivity.setFullScreenMode(this, false);
    }
    /**
     * Routes to one loader per index, and each loader owns a request code: 0 gives 1001, 1 gives
     * 1002, 2 gives 1003 and 3 gives 1004. bindResult and bindItem branch on these codes. An
     * unknown index sends no request and leaves the list unchanged.
     */
    protected void refreshByType() {
        switch (typeIndex) {
            case 0:
                loadPurchaseOrders();
                break;
            case 1:
                loadTransferRecords();
                break;
            case 2:
                loadDeliveryRecords();
                break;
            case 3:
                loadRewardRecords();
                break;
        }
    }
    protected int onTitleClick(ralleMex.MoMingMoKuai.ChuangKouZuJian.TitleBar bar,int type, int position, teldaVex.RalleMex.JiBen.LinearControl layout) {
        // Only position 1 closes the page; other title bar positions are ignored, and every click
        // returns 0.
        if (position == 1) {
            teldaVex.RalleMex.JiBen.AndComActivity.finishActivity(this);
        }
        return 0;
    }
    /**
     * Requests the first list kind with type code 8012 and registers tag 1001; bindResult reads
     * the payload from the response key that matches this type code.
     */
    protected void loadPurchaseOrders() {
        com.lzy.okgo.model.HttpParams params = new com.lzy.okgo.model.HttpParams();
        teldaVex.RalleMex.WangLao.OKHTTPFangWen.OkGoRequester requester = new teldaVex.RalleMex.WangLao.OKHTTPFangWen.OkGoRequester();
        params.put("type", "8012", new boolean[]{false});
        params.put("tempkey", com.SolviDex.AppConfig.tempKey, new boolean[]{false});
        params.put("odernumber", "", new boolean[]{false});
        // The callbacks of all four loaders go through the same onRequestError and
        // onRequestSuccess; only the registered code tells them apart.
        requester.execute("http://api.service.example:12566", 1, params, null, -1, -1, null, 0, false, false, null, null, null, null);
        // The value 1001 registered here is what bindResult and bindItem compare against to choose
        // the purchase-order parser and row layout.
        requester.setOnErrorListener(new teldaVex.RalleMex.WangLao.OKHTTPFangWen.OkGoRequester.StringErrorDispatcher() {
            @Override
            public int dispatch(teldaVex.RalleMex.WangLao.OKHTTPFangWen.OkGoRequester request,int code, Throwable error, com.lzy.okgo.model.Response response, Object data, int tag) {
                return MyOrderActivity.this.onRequestError(request,code, error, response, data, tag);
            }
        }, 1001);
        requester.setOnSuccessListener(new teldaVex.RalleMex.WangLao.OKHTTPFangWen.OkGoRequester.StringSuccessDispatcher() {
            @Override
            public int dispatch(teldaVex.RalleMex.WangLao.OKHTTPFangWen.OkGoRequester request,int code, String body, com.lzy.okgo.model.Response response, Object data, int tag) {
                return MyOrderActivity.this.onRequestSuccess(request,code, body, response, data, tag);
            }
        }, 1001);
    }
    /**
     * Same request shape as loadPurchaseOrders, but with type 8013 and tag 1002; the results
     * become TransferData rows.
     */
    protected void loadTransferRecords() {
        com.lzy.okgo.model.HttpParams params = new com.lzy.okgo.model.HttpParams();
        teldaVex.RalleMex.WangLao.OKHTTPFangWen.OkGoRequester requester = new teldaVex.RalleMex.WangLao.OKHTTPFangWen.OkGoRequester();
        params.put("type", "8013", new boolean[]{false});
        params.put("tempkey", com.SolviDex.AppConfig.tempKey, new boolean[]{false});
        params.put("odernumber", "", new boolean[]{false});
        requester.execute("http://api.service.example:12566", 1, params, null, -1, -1, null, 0, false, false, null, null, null, null);
        requester.setOnErrorListener(new teldaVex.RalleMex.WangLao.OKHTTPFangWen.OkGoRequester.StringErrorDispatcher() {
            @Override
            public int dispatch(teldaVex.RalleMex.WangLao.OKHTTPFangWen.OkGoRequester request,int code, Throwable error, com.lzy.okgo.model.Response response, Object data, int tag) {
                return MyOrderActivity.this.onRequestError(request,code, error, response, data, tag);
            }
        }, 1002);
        requester.setOnSuccessListener(new teldaVex.RalleMex.WangLao.OKHTTPFangWen.OkGoRequester.StringSuccessDispatcher() {
            @Override
            public int dispatch(teldaVex.RalleMex.WangLao.OKHTTPFangWen.OkGoRequester request,int code, String body, com.lzy.okgo.model.Response response, Object data, int tag) {
                return MyOrderActivity.this.onRequestSuccess(request,code, body, response, data, tag);
            }
        }, 1002);
    }
    /**
     * Type 8020 with tag 1003; unlike the first two loaders, it sends no odernumber parameter.
     */
    protected void loadDeliveryRecords() {
        com.lzy.okgo.model.HttpParams params = new com.lzy.okgo.model.HttpParams();
        teldaVex.RalleMex.WangLao.OKHTTPFangWen.OkGoRequester requester = new teldaVex.RalleMex.WangLao.OKHTTPFangWen.OkGoRequester();
        params.put("type", "8020", new boolean[]{false});
        params.put("tempkey", com.SolviDex.AppConfig.tempKey, new boolean[]{false});
        requester.execute("http://api.service.example:12566", 1, params, null, -1, -1, null, 0, false, false, null, null, null, null);
        requester.setOnErrorListener(new teldaVex.RalleMex.WangLao.OKHTTPFangWen.OkGoRequester.StringErrorDispatcher() {
            @Override
            public int dispatch(teldaVex.RalleMex.WangLao.OKHTTPFangWen.OkGoRequester request,int code, Throwable error, com.lzy.okgo.model.Response response, Object data, int tag) {
                return MyOrderActivity.this.onRequestError(request,code, error, response, data, tag);
            }
        }, 1003);
        requester.setOnSuccessListener(new teldaVex.RalleMex.WangLao.OKHTTPFangWen.OkGoRequester.StringSuccessDispatcher() {
            @Override
            public int dispatch(teldaVex.RalleMex.WangLao.OKHTTPFangWen.OkGoRequester request,int code, String body, com.lzy.okgo.model.Response response, Object data, int tag) {
                return MyOrderActivity.this.onRequestSuccess(request,code, body, response, data, tag);
            }
        }, 1003);
    }
    /**
     * Type 8022 with tag 1004; the results become RewardData rows built from only two fields.
     */
    protected void loadRewardRecords() {
        com.lzy.okgo.model.HttpParams params = new com.lzy.okgo.model.HttpParams();
        teldaVex.RalleMex.WangLao.OKHTTPFangWen.OkGoRequester requester = new teldaVex.RalleMex.WangLao.OKHTTPFangWen.OkGoRequester();
        params.put("type", "8022", new boolean[]{false});
        params.put("tempkey", com.SolviDex.AppConfig.tempKey, new boolean[]{false});
        requester.execute("http://api.service.example:12566", 1, params, null, -1, -1, null, 0, false, false, null, null, null, null);
        requester.setOnErrorListener(new teldaVex.RalleMex.WangLao.OKHTTPFangWen.OkGoRequester.StringErrorDispatcher() {
            @Override
            public int dispatch(teldaVex.RalleMex.WangLao.OKHTTPFangWen.OkGoRequester request,int code, Throwable error, com.lzy.okgo.model.Response response, Object data, int tag) {
                return MyOrderActivity.this.onRequestError(request,code, error, response, data, tag);
            }
        }, 1004);
        requester.setOnSuccessListener(new teldaVex.RalleMex.WangLao.OKHTTPFangWen.OkGoRequester.StringSuccessDispatcher() {
            @Override
            public int dispatch(teldaVex.RalleMex.WangLao.OKHTTPFangWen.OkGoRequester request,int code, String body, com.lzy.okgo.model.Response response, Object data, int tag) {
                return MyOrderActivity.this.onRequestSuccess(request,code, body, response, data, tag);
            }
        }, 1004);
    }
    /**
     * Shared failure path for all four loaders: it stops the spinner and shows the error's message
     * in a dialog. Rows already in the list are left untouched.
     */
    protected int onRequestError(teldaVex.RalleMex.WangLao.OKHTTPFangWen.OkGoRequester request,int code, Throwable error, com.lzy.okgo.model.Response response, Object data, int tag) {
        refreshLayout.setRefreshing2(false);
        teldaVex.RalleMex.JiBen.AndComActivity.showInfoDialog(this, teldaVex.Java.JiBen.ErrorUtil.getErrorMessage(error));
        return 0;
    }
    /**
     * Shared success path: the response body goes to bindResult together with the callback code,
     * which picks the parser.
     */
    protected int onRequestSuccess(teldaVex.RalleMex.WangLao.OKHTTPFangWen.OkGoRequester request,int code, String body, com.lzy.okgo.model.Response response, Object data, int tag) {
        com.SolviDex.AppConfig.vehicleVin = body;
        bindResult(code, body);
        return 0;
    }
    /**
     * Rebuilds the list from a response body. Each branch reads the object under the key matching
     * its type code, then the 'dataoA' array inside it, converts each element into a row object
     * and appends it at index -1. A missing array hides the list and shows the placeholder. A code
     * outside 1001 to 1004 only replaces the dispatcher and hides the placeholder before the
     * spinner stops.
     */
    protected void bindResult(int code, String body) {
        // the request code becomes the dispatcher tag, which selects the row layout in bindItem
        recyclerList.setDispatcher(new teldaVex.RalleMex.JiBen.ListViewController.ListItemDispatcher() {
            @Override
            public int dispatch(teldaVex.RalleMex.JiBen.ListViewController list,int arg, teldaVex.RalleMex.JiBen.ItemEvent item) {
                return MyOrderActivity.this.bindItem(list,arg, item);
            }
        }, code);
        recyclerList.getItems().setNotifyOnChange(true);
        recyclerList.getItems().compactItems(false);
        // The placeholder starts hidden and is shown again only in a branch whose array is
        // missing.
        emptyView.setVisibility(View.GONE);
        if (code == 1001) {
            recyclerList.setDividerColor(-1250068);
            // Purchase rows are separated by a 10-unit divider, while the 1002 branch uses 1 unit.
            recyclerList.setDividerHeight2((int) DimensionUtils.lpToDefaultDp(10));
            recyclerList.setVisibility(View.VISIBLE);
            // The body lookup uses '' as its fallback, and the array lookup uses null; a null
            // array is the case handled by the else branch.
            String str = teldaVex.Java.GongNeng.JSON.JsonHelper.getString(body, "8012", "");
            String[] array = teldaVex.Java.GongNeng.JSON.JsonHelper.getStringArray(str, "dataoA", null);
            // A null array means no record list came back; an empty array still keeps the list
            // visible, just with no rows.
            if (array != null) {
                for (int i = 0; i < array.length; i++) {
                    TradeOrderData orderData = new TradeOrderData();
                    String innerStr = array[i];
                    orderData.orderNumber = teldaVex.Java.GongNeng.JSON.JsonHelper.getString(innerStr, "oderNumber", "");
                    // The sign is prepended as text, so '50' is displayed as '+50'; the transfer
                    // and delivery branches prepend '-' instead.
                    orderData.money = "+"+teldaVex.Java.GongNeng.JSON.JsonHelper.getString(innerStr, "money", "");
                    orderData.give = teldaVex.Java.GongNeng.JSON.JsonHelper.getString(innerStr, "give", "");
                    orderData.status = teldaVex.Java.GongNeng.JSON.JsonHelper.getString(innerStr, "status", "");
                    orderData.type = teldaVex.Java.GongNeng.JSON.JsonHelper.getString(innerStr, "type", "");
                    orderData.time = teldaVex.Java.GongNeng.JSON.JsonHelper.getString(innerStr, "Time", "");
                    recyclerList.getItems().addItem(orderData, -1, true);
                }
                // The load-more header position is reset only in this branch, after the purchase
                // rows are added.
                loadMoreFooter.setPosition(0,0);
            }else{
                recyclerList.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }
        } else if (code == 1002) {
            // Transfer rows use a thin 1-unit divider. They also copy ReturnMsg and submissionMsg,
            // which the 1003 branch does not read.
            recyclerList.setDividerColor(-1250068);
            recyclerList.setDividerHeight2((int) DimensionUtils.lpToDefaultDp(1));
            recyclerList.setVisibility(View.VISIBLE);
            String str = teldaVex.Java.GongNeng.JSON.JsonHelper.getString(body, "8013", "");
            String[] array = teldaVex.Java.GongNeng.JSON.JsonHelper.getStringArray(str, "dataoA", null);
            if (array != null) {
                for (int i = 0; i < array.length; i++) {
                    TransferData transferData = new TransferData();
                    String innerStr = array[i];
                    transferData.name = teldaVex.Java.GongNeng.JSON.JsonHelper.getString(innerStr, "names", "");
                    transferData.imageUrl = teldaVex.Java.GongNeng.JSON.JsonHelper.getString(innerStr, "img", "");
                    transferData.vip = teldaVex.Java.GongNeng.JSON.JsonHelper.getString(innerStr, "vip", "");
                    transferData.time = teldaVex.Java.GongNeng.JSON.JsonHelper.getString(innerStr, "Time", "");
                    // Keys are case-sensitive as written, e.g. 'Time' and 'Tstatus' here but
                    // lowercase 'time' in the reward branch. A key that doesn't match yields an
                    // empty field.
                    transferData.money = "-"+ teldaVex.Java.GongNeng.JSON.JsonHelper.getString(innerStr, "money", "");
                    transferData.tStatus = teldaVex.Java.GongNeng.JSON.JsonHelper.getString(innerStr, "Tstatus", "");
                    transferData.snNumber = teldaVex.Java.GongNeng.JSON.JsonHelper.getString(innerStr, "Snnumber", "");
                    transferData.returnMsg = teldaVex.Java.GongNeng.JSON.JsonHelper.getString(innerStr, "ReturnMsg", "");
                    transferData.submissionMsg = teldaVex.Java.GongNeng.JSON.JsonHelper.getString(innerStr, "submissionMsg", "");
                    recyclerList.getItems().addItem(transferData, -1, true);
                }
            }else{
                recyclerList.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }
        } else if (code == 1003) {
            recyclerList.setDividerColor(-1250068);
            recyclerList.setDividerHeight2((int) DimensionUtils.lpToDefaultDp(10));
            recyclerList.setVisibility(View.VISIBLE);
            // Delivery records reuse TransferData with the 1002 keys minus the two message fields,
            // and bindItem shows them with a different layout.
            String str = teldaVex.Java.GongNeng.JSON.JsonHelper.getString(body, "8020", "");
            String[] array = teldaVex.Java.GongNeng.JSON.JsonHelper.getStringArray(str, "dataoA", null);
            if (array != null) {
                for (int i = 0; i < array.length; i++) {
                    TransferData transferData = new TransferData();
                    String innerStr = array[i];
                    transferData.name = teldaVex.Java.GongNeng.JSON.JsonHelper.getString(innerStr, "names", "");
                    transferData.imageUrl = teldaVex.Java.GongNeng.JSON.JsonHelper.getString(innerStr, "img", "");
                    transferData.vip = teldaVex.Java.GongNeng.JSON.JsonHelper.getString(innerStr, "vip", "");
                    transferData.time = teldaVex.Java.GongNeng.JSON.JsonHelper.getString(innerStr, "Time", "");
                    transferData.money ="-"+teldaVex.Java.GongNeng.JSON.JsonHelper.getString(innerStr, "money", "");
                    transferData.tStatus = teldaVex.Java.GongNeng.JSON.JsonHelper.getString(innerStr, "Tstatus", "");
                    transferData.snNumber = teldaVex.Java.GongNeng.JSON.JsonHelper.getString(innerStr, "Snnumber", "");
                    recyclerList.getItems().addItem(transferData, -1, true);
                }
            }else{
                recyclerList.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }
        } else if (code == 1004) {
            recyclerList.setDividerColor(-1250068);
            recyclerList.setDividerHeight2((int) DimensionUtils.lpToDefaultDp(10));
            recyclerList.setVisibility(View.VISIBLE);
            String str = teldaVex.Java.GongNeng.JSON.JsonHelper.getString(body, "8022", "");
            String[] array = teldaVex.Java.GongNeng.JSON.JsonHelper.getStringArray(str, "dataoA", null);
            if (array != null) {
                for (int i = 0; i < array.length; i++) {
                    RewardData rewardData = new RewardData();
                    String innerStr = array[i];
                    // Reward records keep only the text under 'nr' and the lowercase 'time' value.
                    rewardData.content = teldaVex.Java.GongNeng.JSON.JsonHelper.getString(innerStr, "nr", "");
                    rewardData.time = teldaVex.Java.GongNeng.JSON.JsonHelper.getString(innerStr, "time", "");
                    recyclerList.getItems().addItem(rewardData, -1, true);
                }
            }else{
                recyclerList.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }
        }
        // Runs for every code, including empty results, so the spinner stops after any successful
        // response.
        refreshLayout.setRefreshing2(false);
    }
    /**
     * Builds a row view for one list item. The dispatcher tag arrives as arg and selects both the
     * layout class and the type item.data is cast to. The tag must match the objects bindResult
     * added, or the cast throws ClassCastException. Each call builds a new layout object.
     */
    protected int bindItem(teldaVex.RalleMex.JiBen.ListViewController list,int arg, teldaVex.RalleMex.JiBen.ItemEvent item) {
        // Dispatches from any other list are ignored, and item.itemView is left as it was.
        if (list == recyclerList) {
            // Fallback row for tags with no branch, such as the 0 tag from init: an empty linear
            // control. Each matched branch overwrites it with its own layout's view.
            teldaVex.RalleMex.JiBen.LinearControl control = new teldaVex.RalleMex.JiBen.LinearControl(this, new android.widget.LinearLayout(this));
            control.onInitControlContent(this, null);
            if (arg == 1001) {
                OrderTradeLayout layout = new OrderTradeLayout();
                control = layout.createView(this, false, null, null);
                TradeOrderData orderData = (TradeOrderData) item.data;
                layout.titleText.setText("交易单号:" + orderData.orderNumber);
                layout.subtitleText.setText("交易时间:" + orderData.time);
                layout.actionButton.setText(orderData.money);
                // give is parsed as a number, and only a positive amount shows the bonus line.
                // Otherwise the text is hidden but still takes its space, because INVISIBLE keeps
                // layout room and GONE does not.
                if (teldaVex.Java.JiBen.StringUtils.toDouble(orderData.give)>0){
                    layout.footerText.setText("赠:" + orderData.give);
                }else{
                    layout.footerText.setVisibility(View.INVISIBLE);
                }

               // A type of '0' picks the first payment icon; any other value, including the empty
               // string from a missing key, picks the second.
               if (orderData.type.equals("0")){
                   layout.productImage.setImageResource(R.drawable.wechat);
               }else{
                   layout.productImage.setImageResource(R.drawable.alipay);
               }
                // Status values 0, 1, 2 and 4 each set a footer image; 3 or any other parsed value
                // leaves footerImage unchanged.
                switch (teldaVex.Java.JiBen.StringUtils.toInt(orderData.status)) {
                    case 0:
                        layout.footerImage.setImageResource(R.drawable.jiaoyidaizhifu);
                        break;
                    case 1:
                        layout.footerImage.setImageResource(R.drawable.jiaoyichenggong);
                        break;
                    case 2:
                        layout.footerImage.setImageResource(R.drawable.jiaoyishibai);
                        break;
                    case 4:
                        layout.footerImage.setImageResource(R.drawable.jiaoyiguanbi);
                        break;
                }
            } else if (arg == 1002) {
                ReviewLayout layout = new ReviewLayout();
                control = layout.createView(this, false, null, null);
                TransferData transferData = (TransferData) item.data;
                ImageLoader.loadCircleImage(this, transferData.imageUrl, 0, layout.itemImage);
               // Only a vip value of '1' gets the first badge; every other value gets the
               // alternate one.
               if (transferData.vip.equals("1")){
                   layout.itemIcon.setImageResource(R.drawable.vip);
               }else{
                   layout.itemIcon.setImageResource(R.drawable.vo1);
               }
                layout.itemTitle.setText(transferData.name);
                layout.itemCount.setText(transferData.money);
                layout.itemSubtitle.setText("交易编号:" + transferData.snNumber);
                layout.itemPrice.setText("交易时间:" + transferData.time);
                // tStatus maps '0', '1' and '2' to three fixed labels, and only the failure case
                // '2' also swaps the background. Anything else, including an empty string, shows
                // the fallback label.
                if (transferData.tStatus.equals("0")){
                    layout.itemStatus.setText("处理中");
                }else if(transferData.tStatus.equals("1")){
                    layout.itemStatus.setText("已成功");
                }else if(transferData.tStatus.equals("2")){
                    layout.itemStatus.setText("交易失败");layout.itemStatus.setBackgroundResource(R.drawable.bjt_beijingtu);
                }
                else{
                    layout.itemStatus.setText("未知状态");
                }

            } else if (arg == 1003) {
                ReviewStatusLayout layout = new ReviewStatusLayout();
                control = layout.createView(this, false, null, null);
                TransferData transferData = (TransferData) item.data;
                ImageLoader.loadCircleImage(this, transferData.imageUrl, 0, layout.avatarImage);
                layout.nameText.setText(transferData.name);
                layout.consumeValue.setText(transferData.money);
                layout.priceText.setText("交易日期: " + transferData.time);
                // The row's serial number is stored on the button's viewKind, so onSnClick can
                // read it back from the clicked view without holding the item.
                layout.reviewButton.viewKind = transferData.snNumber;
                // The listener tag is arg, which is always 1003 inside this branch; onSnClick
                // checks for that value before opening the detail page.
                layout.reviewButton.setClickListener(new teldaVex.RalleMex.JiBen.AndroidView.ClickListener() {
                    @Override
                    public int dispatch(teldaVex.RalleMex.JiBen.AndroidView view, int arg) {
                        return MyOrderActivity.this.onSnClick((teldaVex.RalleMex.JiBen.TextControl) view, arg);
                    }
                }, arg);
                //这里击击穿透 跳到另一界面
            } else if (arg == 1004) {
                TitleBarLayout layout = new TitleBarLayout();
                control = layout.createView(this, false, null, null);
                RewardData rewardData = (RewardData) item.data;
                layout.subtitleText.setText(rewardData.content);
                layout.titleText.setText(rewardData.time);
                // The content is set first and then read back from the text view, so the span
                // indexes below refer to exactly the displayed string.
                String subText = String.valueOf(layout.subtitleText.GetTextView().getText());
                SpannableString spannableString = new SpannableString(subText);
                // Finds the first occurrence of the two-character keyword; highlighting begins
                // right after it.
                int keyIndex = StringUtil.indexOf(subText, "奖励", 0);
                // Colors up to four characters after the keyword in red. For a 10-character string
                // with the keyword at 3, the span covers 5 to 9. With the keyword at 7 it covers 9
                // to 10. With the keyword at 8 the start would be 10, equal to the length, so
                // nothing is colored. A negative index also skips the span.
                if (keyIndex >= 0 && keyIndex + 2 < subText.length()) {
                    SpanUtils.applySpan(spannableString, new ForegroundColorSpan(Color.RED), keyIndex
                            + 2, Math.min(keyIndex + 6, subText.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // The spanned text replaces the plain text set above.
                layout.subtitleText.setHtmlText(spannableString);
            }
            // Hands the built view back through the item event, which is the dispatcher's real
            // output; the int return is always 0.
            item.itemView = control;
        }
        return 0;
    }
    /**
     * Pull-to-refresh handler; the spinner it shows is turned off by bindResult or onRequestError.
     */
    protected int onRefresh(teldaVex.RalleMex.ZuJian.ZaLei.RefreshLayout2 widget,int arg) {
        refreshByType();
        return 0;
    }
    /**
     * Opens SnDetailActivity for the tapped row, passing the serial number under the extra key
     * 'snanumber'. Taps carrying any tag other than 1003 do nothing.
     */
    protected int onSnClick(teldaVex.RalleMex.JiBen.TextControl view, int arg) {
        if (arg == 1003) {
            Bundle bundle = new Bundle();
            bundle.putString("snanumber",view.viewKind);
            teldaVex.RalleMex.JiBen.AndComActivity.sStartNewActivity(this, SnDetailActivity.class,bundle, 0, 0);
        }
        return 0;
    }
}
