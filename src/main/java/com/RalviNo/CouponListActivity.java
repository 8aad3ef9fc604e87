/*
 * Shows a list of coupons passed in from the previous screen and lets the user pick one.
 * onInitAndroidActivity binds the layout's controls and registers three callbacks: the hint bar
 * tap, per-item view building and item clicks. onPageStart then sets the hint bar and parses the
 * JSON string in the intent extra "yhqdata" into Coupon items. The list calls buildCouponView for
 * each item to make its card. A click on a card runs onCouponClicked, which reads that item's
 * order number and then closes the screen.
 */
package com.RalviNo;

import ralleMex.MoMingMoKuai.ChuangKouZuJian.TitleBar;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.TalmeTor.R;
import com.SolviDex.AppConfig;
import com.SolviDex.ThemeResources;
import com.DalvaLix.Coupon;
import com.RenriRix.CouponCardLayout;

import teldaVex.RalleMex.JiBen.AndComActivity;
import teldaVex.RalleMex.JiBen.AndroidViewGroup;
import teldaVex.RalleMex.JiBen.BaseActivity;
import teldaVex.RalleMex.JiBen.ItemEvent;
import teldaVex.RalleMex.JiBen.ListBase;
import teldaVex.RalleMex.JiBen.ChatListModel;
import teldaVex.RalleMex.JiBen.LinearControl;
import teldaVex.RalleMex.JiBen.MeasurableListView;
import teldaVex.RalleMex.JiBen.ListViewController;
import teldaVex.Java.GongNeng.JSON.JsonHelper;

// 优惠券
public class CouponListActivity extends BaseActivity{


	// [整体区]
	protected LinearControl rootLayout;
	/**
	 * Returns rootLayout, which stays null until onInitAndroidActivity has run.
	 */
	@Override
	public AndroidViewGroup GetAndroidActivityContainer() {
		return rootLayout;
	}
	// [标题区]
	protected LinearControl titleLayout;
	// [大面板区]
	protected LinearControl tipLayout;
	// [提示栏区]
	protected TitleBar hintView;
	// [优惠卷列表]
	protected ListViewController couponList;


	@Override
	protected boolean onInitAndroidActivity() {
		// If the base initialisation fails, this returns before any view lookup, so every control
		// field stays null.
		if (!super.onInitAndroidActivity()) return false;

		// The content view has to be set before the findViewById calls below, otherwise Android
		// returns null for each of them.
		setContentView(R.layout.rg_n88025);
		rootLayout = new LinearControl(this, (LinearLayout)findViewById(R.id.rg_n88025));
		rootLayout.onInitControlContent(this, null);

		titleLayout = new LinearControl(this, (LinearLayout)findViewById(R.id.rg_n88026));
		titleLayout.onInitControlContent(this, null);
		titleLayout.setBackgroundResource(ThemeResources.IMAGE_BJT_ZHENGTI);

		tipLayout = new LinearControl(this, (LinearLayout)findViewById(R.id.rg_n88027));
		tipLayout.onInitControlContent(this, null);
		tipLayout.setBackgroundResource(ThemeResources.IMAGE_COUPON_DHK_1);

		hintView = new TitleBar(this, (ChatListModel)findViewById(R.id.rg_n88028));
		hintView.onInitControlContent(this, null);
		// Forwards taps on the hint bar to onHintAction: eventType arrives there as index1 and
		// itemIndex as index2.
		hintView.setGroupOneListener(new TitleBar.GroupOneListener(){
			@Override
			public int dispatch(TitleBar window, int eventType, int itemIndex, LinearControl sender) {
				return onHintAction(window, eventType, itemIndex, sender);
			}}
		, 0);

		couponList = new ListViewController(this, (MeasurableListView)findViewById(R.id.rg_n88029));
		couponList.onInitControlContent(this, null);
		couponList.setMeasure2(true);
		// The list calls this once per item it needs to show; buildCouponView answers by filling
		// slot.itemView.
		couponList.setDispatcher(new ListViewController.ListItemDispatcher(){
			@Override
			public int dispatch(ListViewController listView, int index, ItemEvent slot) {
				return buildCouponView(listView, index, slot);
			}}
		, 0);

		// In onCouponClicked, index2 is used as the position of the clicked item in couponList.
		couponList.setItemClickListener(new ListBase.ItemClickListener(){
			@Override
			public int dispatch(ListBase list, int index1, int index2) {
				return onCouponClicked((ListViewController)list, index1, index2);
			}}
		, 0);

		return true;
	}
	@Override
	public void onPageStart(Intent extraFromPrevious, Object[] argsFromPrevious, int requestCode) {
		super.onPageStart(extraFromPrevious, argsFromPrevious, requestCode);

		hintView.setTitleText("\u5355\u51fb\u4ee5\u4e0b\u5238\u4f7f\u7528", ThemeResources.COLOR_DARK_TEXT, 10, false, ThemeResources.COLOR_NONE);
		hintView.setGroupOne(ThemeResources.IMAGE_F1, "", ThemeResources.COLOR_NONE, ThemeResources.TEXT_SIZE_NORMAL, true, true, 28, 28);

		// If the "yhqdata" extra is absent, the fallback "" is passed on. The parsed coupons are
		// appended without clearing the list, so each call to onPageStart adds them after any
		// items already there.
		String couponDataJson = extraFromPrevious.getExtras().getString("yhqdata", "");
		loadCoupons(couponDataJson);
	}
	// [载入优惠券Data数据]
	protected void loadCoupons(String couponDataJson){
		// Each element of the "dataoA" array is the JSON text of one coupon, and every field below
		// is read from that text.
		String[] couponJsonArray = JsonHelper.getStringArray(couponDataJson, "dataoA", null);
		for (int couponIndex = 0; couponIndex < couponJsonArray.length; couponIndex++){
			Coupon couponItem = new Coupon();
			// Each field is read with "" as its fallback. This lets the equals checks on status
			// and type in buildCouponView run on a string.
			couponItem.orderNumber = JsonHelper.getString(couponJsonArray[couponIndex], "odernumber", "");
			couponItem.amount = JsonHelper.getString(couponJsonArray[couponIndex], "money", "");
			couponItem.title = JsonHelper.getString(couponJsonArray[couponIndex], "names", "");
			couponItem.description = JsonHelper.getString(couponJsonArray[couponIndex], "miaosu", "");
			couponItem.status = JsonHelper.getString(couponJsonArray[couponIndex], "status", "");
			couponItem.type = JsonHelper.getString(couponJsonArray[couponIndex], "type", "");
			couponItem.validUntil = JsonHelper.getString(couponJsonArray[couponIndex], "daytime", "");
			// Appends the coupons in the same order as they appear in the JSON array.
			couponList.getItems().addItem(couponItem, -1, true);

		}
	}
	// [生成优惠券界面]
	protected int buildCouponView(ListViewController listView, int index, ItemEvent slot){
		// Calls from any other list leave slot.itemView untouched and still return 0.
		if (listView == couponList){
			Coupon couponItem = null;
			couponItem = new Coupon();
			CouponCardLayout couponLayout = new CouponCardLayout();
			// slot.data holds the Coupon object that loadCoupons added at this position.
			couponItem = (Coupon)slot.data;

			new LinearControl(this,new LinearLayout(this)).onInitControlContent(this, null);

			// 初始化卡片
			LinearControl cardLayout = couponLayout.createView(this, false, null, null);

			// 生成卡片内容
			couponLayout.amountText.setText(couponItem.title);
			couponLayout.infoText.setText("\u5238\u7528\u6cd5:" + couponItem.description);
			couponLayout.validityText.setText("\u6709\u6548\u671f\u81f3:" + couponItem.validUntil);
			couponLayout.titleText.setText(couponItem.amount);

			// Only a status of exactly "1" picks IMAGE_COUPON_12 and IMAGE_EXPIRED. Any other
			// value, for example "0" or "", takes the else branch with IMAGE_COUPON_1 and
			// IMAGE_EXPIRED_NORMAL.
			if (couponItem.status.equals("1")){
				couponLayout.topFrame.setBackgroundResource(ThemeResources.IMAGE_COUPON_12);
				couponLayout.couponIcon.setImageResource(ThemeResources.IMAGE_EXPIRED);
				couponLayout.useButton.setVisibility(View.INVISIBLE);
				couponLayout.amountText.setBackgroundResource(ThemeResources.IMAGE_COUPON_BT1);
			}else{
				couponLayout.topFrame.setBackgroundResource(ThemeResources.IMAGE_COUPON_1);
				couponLayout.couponIcon.setImageResource(ThemeResources.IMAGE_EXPIRED_NORMAL);
				couponLayout.useButton.setVisibility(View.VISIBLE);
				couponLayout.amountText.setBackgroundResource(ThemeResources.IMAGE_COUPON_BT);
			}

			// 使用按钮始终隐藏
			couponLayout.useButton.setVisibility(View.INVISIBLE);
			// Types "0" and "2" get the same label. Any other type keeps the button's existing
			// text.
			if (couponItem.type.equals("0")){
				couponLayout.useButton.setText("\u7acb\u5373\u4f7f\u7528");
			}else if (couponItem.type.equals("1")){
				couponLayout.useButton.setText("\u5151\u6362\u79ef\u5206");
			}else if (couponItem.type.equals("2")){
				couponLayout.useButton.setText("\u7acb\u5373\u4f7f\u7528");
			}

			// Handing the card back through slot.itemView is how the list receives the view it
			// displays.
			slot.itemView = cardLayout;
		}
		return 0;
	}
	// [优惠券卡片点击]
	protected int onCouponClicked(ListViewController listView, int index1, int index2){
		// Clicks from any other list do nothing and return 0.
		if (listView == couponList){
			Coupon couponItem = new Coupon();
			couponItem = (Coupon)couponList.getItems().getItem(index2);
			// The chosen coupon's order number is passed back through AppConfig.userPhone, and
			// then the screen closes.
			AppConfig.userPhone = couponItem.orderNumber;
			AndComActivity.finishActivity(this);
		}
		return 0;
	}
	// [提示栏点击]
	protected int onHintAction(TitleBar window, int index1, int index2, LinearControl sender){
		// Only item index 1 of the hint bar closes the screen; every other tap is ignored.
		if (index2 == 1){
			AndComActivity.finishActivity(this);
		}
		return 0;
	}
}
