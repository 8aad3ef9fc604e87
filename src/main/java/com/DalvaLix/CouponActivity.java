/*
 * Builds a coupon screen that fetches the user's coupons over HTTP and shows each one as a card in
 * a list. onInitAndroidActivity wraps the layout's views in controls and hooks up the title-bar
 * and list dispatchers. onPageStart then styles the status bar and title and calls loadCoupons,
 * whose success callback parses the response and adds one Coupon per entry to couponList. The list
 * dispatcher, showCouponDetail, builds each item's card from that Coupon. The card's button
 * reports the item position back to onCouponActionClick, which reads the same Coupon from
 * couponList's items.
 */
package com.DalvaLix;

import ralleMex.MoMingMoKuai.ChuangKouZuJian.TitleBar;

import android.content.Intent;
import android.view.View;
import android.voldp.StatusBarUtil;
import android.widget.LinearLayout;

import com.TalmeTor.R;
import com.RalviNo.MemberCenterActivity;
import com.SolviDex.AppConfig;
import com.SolviDex.ThemeResources;
import com.RenriRix.EmptyCouponLayout;
import com.RenriRix.CouponCardLayout;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import teldaVex.RalleMex.JiBen.AndComActivity;
import teldaVex.RalleMex.JiBen.AndroidView;
import teldaVex.RalleMex.JiBen.AndroidViewGroup;
import teldaVex.RalleMex.JiBen.BaseActivity;
import teldaVex.RalleMex.JiBen.ItemEvent;
import teldaVex.RalleMex.JiBen.ChatListModel;
import teldaVex.RalleMex.JiBen.LinearControl;
import teldaVex.RalleMex.JiBen.MeasurableListView;
import teldaVex.RalleMex.JiBen.ListViewController;
import teldaVex.RalleMex.JiBen.HeaderView;
import teldaVex.RalleMex.JiBen.HeaderControl;
import teldaVex.RalleMex.JiBen.TextControl;
import teldaVex.RalleMex.WangLao.OKHTTPFangWen.OkGoRequester;
import teldaVex.Java.GongNeng.JSON.JsonHelper;
import teldaVex.Java.JiBen.ErrorUtil;

public class CouponActivity extends BaseActivity
{
    protected LinearControl rootContainer;
    protected TitleBar tabGroup;
    protected HeaderControl header;
    protected LinearControl contentContainer;
    protected ListViewController couponList;
    protected EmptyCouponLayout emptyHolder = new EmptyCouponLayout();
    @Override
    public AndroidViewGroup GetAndroidActivityContainer()
    {
        return rootContainer;
    }
    @Override
    protected boolean onInitAndroidActivity()
    {
        // When the base init fails this returns false before any control is created, so every
        // field below stays null.
        if (!super.onInitAndroidActivity())
            return false;
        // 加载布局文件
        setContentView(R.layout.rg_n88662);
        // Every control wraps a view looked up by id in the layout set just above, so
        // setContentView must run first or findViewById finds nothing.
        rootContainer = new LinearControl(this, (LinearLayout)findViewById(R.id.rg_n88662));
        rootContainer.onInitControlContent(this, null);
        // 创建其他控件
        tabGroup = new TitleBar(this, (ChatListModel)findViewById(R.id.rg_n88663));
        tabGroup.onInitControlContent(this, null);
        // Title-bar group-one events are forwarded to onTabDispatch.
        tabGroup.setGroupOneListener(new TitleBar.GroupOneListener()
        {
            public int dispatch(TitleBar titleBar, int leftRight, int actionID, LinearControl button)
            {
                return onTabDispatch(titleBar, leftRight, actionID, button);
            }
        }, 0);
        header = new HeaderControl(this, (HeaderView)findViewById(R.id.rg_n88664));
        header.onInitControlContent(this, null);
        header.setShowLine(false);
        header.setBackgroundColor(0xffECECEC);
        contentContainer = new LinearControl(this, (LinearLayout)findViewById(R.id.rg_n88665));
        contentContainer.onInitControlContent(this, null);
        couponList = new ListViewController(this, (MeasurableListView)findViewById(R.id.rg_n88666));
        couponList.onInitControlContent(this, null);
        couponList.setMeasure2(true);
        couponList.setDividerColor(0xffECECEC);
        couponList.setDividerHeight2(10);
        couponList.setDividerEnabled(false);
        // The list hands each item to showCouponDetail, which must fill slot.itemView with the
        // view to display.
        couponList.setDispatcher(new ListViewController.ListItemDispatcher()
        {
            public int dispatch(ListViewController list, int actionID, ItemEvent slot)
            {
                return showCouponDetail(list, actionID, slot);
            }
        }, 0);
        return true;
    }
    @Override
    public void onPageStart(Intent intent, Object[] finalParams, int nExecuteStepID)
    {
        super.onPageStart(intent, finalParams, nExecuteStepID);
        // Light status-bar icons over a translucent bar, with fitsSystemWindows on the root so
        // content is laid out below the bar rather than under it.
        AndComActivity.setLightStatusBar(this, true);
        GetAndroidActivityContainer().setFitsSystemWindows(true);
        GetAndroidActivityContainer().setBackgroundColor(0xffffffff);
        StatusBarUtil.setTranslucent(this, 0);
        tabGroup.setTitleText("我的优惠券", 0xff181818, 16, false, -1);
        tabGroup.setGroupOne(ThemeResources.IMAGE_F1, "", -1, 14, true, true, 28, 28);
        // The coupon request is sent each time the page starts.
        loadCoupons();
    }
    @Override
    public void onActivityStop()
    {
        super.onActivityStop();
        // Leaves full-screen mode when the activity stops.
        AndComActivity.setFullScreenMode(this, false);
    }
    protected int onTabDispatch(TitleBar titleBar, int leftRight, int actionID, LinearControl button)
    {
        // Only action 1 closes the page, with transition 1; every other action id is ignored and 0
        // is returned.
        if (actionID == 1)
            AndComActivity.finishWithTransition(this, 1);
        return 0;
    }
    protected void loadCoupons()
    {
        HttpParams params = new HttpParams();
        OkGoRequester okgo = new OkGoRequester();
        // The same "8015" string is the field that onCouponsLoaded reads from the response body.
        params.put("type", "8015", new boolean[]{false});
        params.put("tempkey", AppConfig.tempKey, new boolean[]{false});
        params.put("tyid", "", new boolean[]{false});
        okgo.execute("http://api.service.example:12566", 1, params, null, -1, -1, null, 0, false, false, null, null, null, null);
        // Both listeners are registered with 100; onCouponsLoaded acts only when errorType is 100.
        okgo.setOnSuccessListener(new OkGoRequester.StringSuccessDispatcher()
        {
            public int dispatch(OkGoRequester requester, int errorType, String body, Response response, Object arg, int responseCode)
            {
                return onCouponsLoaded(requester, errorType, body, response, arg, responseCode);
            }
        }, 100);
        okgo.setOnErrorListener(new OkGoRequester.StringErrorDispatcher()
        {
            public int dispatch(OkGoRequester requester, int errorType, Throwable error, Response response, Object arg, int responseCode)
            {
                return onLoadError(requester, errorType, error, response, arg, responseCode);
            }
        }, 100);
    }
    /** Fills the list with the loaded coupons, or shows the empty notice when there are none. */
    protected int onCouponsLoaded(OkGoRequester requester, int errorType, String body, Response response, Object arg, int responseCode)
    {
        // Any other errorType returns 0 and leaves the screen unchanged.
        if (errorType == 100)
        {
            // The body is read in two steps: first the "8015" field as a string, then that
            // string's "dataoA" field as an array of per-coupon strings, or null when it is
            // absent.
            String nlt = JsonHelper.getString(body, "8015", "");
            String[] coupon = JsonHelper.getStringArray(nlt,"dataoA",null);
            // A null array shows the empty notice; a zero-length array adds nothing and shows no
            // notice.
            if(coupon!=null){
                if(coupon.length>=1){
                    addCoupons(coupon);
                }
            }
            else{
                // createView must run before the two texts are set, because emptyTitleText and
                // emptySubtitleText are reached through emptyHolder once it has built its view.
                contentContainer.addView(emptyHolder.createView(this, false, null, null),null);
                emptyHolder.emptyTitleText.setText("暂无优惠券");
                emptyHolder.emptySubtitleText.setText("嗨!优惠券可以在活动,答题,分享中获得!");
            }
        }
        return 0;
    }
    protected void addCoupons(String[] coupons)
    {
        // Each array element becomes one Coupon, with "" as the default for every key, so the
        // later equals checks on status and type are called on a string.
        for(int i =0;i<coupons.length;i++){
            Coupon coupon = new Coupon();
            coupon.orderNumber = JsonHelper.getString(coupons[i], "odernumber", "");
            coupon.amount = JsonHelper.getString(coupons[i], "money", "");
            coupon.title = JsonHelper.getString(coupons[i], "names", "");
            coupon.description = JsonHelper.getString(coupons[i], "miaosu", "");
            coupon.status = JsonHelper.getString(coupons[i], "status", "");
            coupon.type = JsonHelper.getString(coupons[i], "type", "");
            coupon.validUntil = JsonHelper.getString(coupons[i], "daytime", "");
            // Items are added in array order, and onCouponActionClick later finds a coupon by its
            // position in these items.
            couponList.getItems().addItem(coupon, -1, true);
            Coupon coupon1 = new Coupon();
        }
    }

    protected int showCouponDetail(ListViewController list, int actionID, ItemEvent slot)
    {
        // Events from any other list are ignored.
        if (list == couponList)
        {
            // slot.data holds the Coupon stored by addCoupons.
            Coupon coupon = (Coupon)slot.data;
            CouponCardLayout layoutBuilder = new CouponCardLayout();
            LinearControl hack = new LinearControl(this, new LinearLayout(this));
            hack.onInitControlContent(this, null);
            LinearControl control = layoutBuilder.createView(this, false, null, null);

            // The title goes into amountText and the amount into titleText, so the card shows the
            // fields in those views as written here.
            layoutBuilder.amountText.setText(coupon.title);
            layoutBuilder.infoText.setText("券用法:"+coupon.description);
            layoutBuilder.validityText.setText("有效期至:"+coupon.validUntil);
            layoutBuilder.titleText.setText(coupon.amount);

            // slot.position is passed as the click argument so the handler can look the coupon up
            // again by its index.
            layoutBuilder.useButton.setClickListener(new AndroidView.ClickListener()
            {
                public int dispatch(AndroidView view, int position)
                {
                    return onCouponActionClick((TextControl)view, position);
                }
            }, slot.position);


            // Status "1" switches to the alternate backgrounds and icon and hides the button while
            // keeping its space; any other value, including "", gets the normal look with the
            // button visible.
            if(coupon.status.equals("1")){
                layoutBuilder.topFrame.setBackgroundResource(R.drawable.bjt_yhq_12);
                layoutBuilder.couponIcon.setImageResource(R.drawable.quanguoqi);
                layoutBuilder.useButton.setVisibility(View.INVISIBLE);
                layoutBuilder.amountText.setBackgroundResource(R.drawable.bjt_yhq_bt1);
            }
            else{
                layoutBuilder.topFrame.setBackgroundResource(R.drawable.bjt_yhq_1);
                layoutBuilder.couponIcon.setImageResource(R.drawable.quanguoqi_zhengchang);
                layoutBuilder.useButton.setVisibility(View.VISIBLE);
                layoutBuilder.amountText.setBackgroundResource(R.drawable.bjt_yhq_bt);
            }
            // Types "0" and "2" share one label and "1" gets another; any other type keeps the
            // layout's default button text.
            if(coupon.type.equals("0")){
                layoutBuilder.useButton.setText("去使用");
            }
            else if(coupon.type.equals("1")){
                layoutBuilder.useButton.setText("兑换点数");
            }
            else if(coupon.type.equals("2")){
                layoutBuilder.useButton.setText("去使用");
            }
            
            // Assigning itemView is how the built card reaches the list.
            slot.itemView = control;
        }
        return 0;
    }
    /** Dispatcher when request failed */
    protected int onLoadError(OkGoRequester requester, int errorType, Throwable error, Response response, Object arg, int responseCode)
    {
        // The failure only raises a dialog with the error's message; the list and the empty notice
        // are left untouched.
        AndComActivity.showInfoDialog(this, ErrorUtil.getErrorMessage(error));
        return 0;
    }
    /** Called when the action button of a coupon in the list is clicked. */
    protected int onCouponActionClick(TextControl view, int position)
    {
        // position is the slot position captured when the card was built. Only type "2" opens
        // MemberCenterActivity, so a click on a type "0" or "1" coupon does nothing here.
        Coupon coupon = (Coupon)couponList.getItems().getItem(position);
        if(coupon.type.equals("2")){
            AndComActivity.sStartNewActivity(this, MemberCenterActivity.class, null, 0, 0);
        }
        return 0;
    }
}
