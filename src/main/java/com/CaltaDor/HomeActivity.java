/*
 * Builds the home screen: a root linear layout holding a bottom menu with four tabs, each backed
 * by a layout object that creates its page view. onInitAndroidActivity must run first, to inflate
 * the layout and wire the tab and left-button listeners; onPageStart then styles the container and
 * adds the tabs. The click handlers for list items, slots, images and rows all call
 * redirectIfNotLoggedIn, which opens a login prompt when AppConfig.tempKey is empty. When a key
 * exists, they copy the chosen ServiceItem's fields into a Bundle for DriverQueryActivity. Opening
 * the fourth tab, or resuming on it, requests user info over HTTP, stores the fields in
 * SessionStrings statics and binds them into the personal-center tab.
 */
package com.CaltaDor;

import ralleMex.MoMingMoKuai.ChuangKouZuJian.BottomMenu;
import ralleMex.MoMingMoKuai.ChuangKouZuJian.BottomMenuLayout;
import ralleMex.MoMingMoKuai.ChuangKouZuJian.BottomNavigationBase;
import ralleMex.MoMingMoKuai.LieBiaoZuJian.DividerListView;
import ralleMex.MoMingMoKuai.LieBiaoZuJian.ListItemStyle;
import ralleMex.MoMingMoKuai.ZaQiZaBa.ActivityHelper;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.voldp.StatusBarUtil;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.EldeLio.PersonalCenterLayout;
import com.EldeLio.VehicleListItem;
import com.MiraBex.DriverQueryActivity;
import com.GalnoDex.LoginPromptActivity;
import com.TalmeTor.R;
import com.SolviDex.AppConfig;
import com.SolviDex.DataCache;
import com.SolviDex.ThemeResources;
import com.SolviDex.SessionStrings;
import com.JiaoTongShiPinXueXi.TrafficKnowledgeActivity;
import com.JiaoTongZhiShi.ArticleListLayout;
import com.LorviNor.AgreementActivity;
import com.QuaneZa.CouponReceiveActivity;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import teldaVex.RalleMex.GongNeng.TuXiangJiaZai.ImageLoader;
import teldaVex.RalleMex.JiBen.AndComActivity;
import teldaVex.RalleMex.JiBen.AndroidViewGroup;
import teldaVex.RalleMex.JiBen.BaseActivity;
import teldaVex.RalleMex.JiBen.ImageControl;
import teldaVex.RalleMex.JiBen.ItemEvent;
import teldaVex.RalleMex.JiBen.LinearControl;
import teldaVex.RalleMex.JiBen.FrameControl;
import teldaVex.RalleMex.JiBen.GridViewController;
import teldaVex.RalleMex.JiBen.ProgressBarView;
import teldaVex.RalleMex.JiBen.TextControl;
import teldaVex.RalleMex.WangLao.OKHTTPFangWen.OkGoRequester;
import teldaVex.RalleMex.ZuJian.LiuLanKuang.WebBrowserView;
import teldaVex.RalleMex.ListEventData;
import teldaVex.RalleMex.ToastHelper;
import teldaVex.Java.GongNeng.JSON.JsonHelper;
import teldaVex.Java.JiBen.ErrorUtil;
import teldaVex.Java.JiBen.StringUtils;
import teldaVex.Java.ShuJuCaoZuo.ZaLei.ByteEncoder;

public class HomeActivity extends BaseActivity
{
	protected LinearControl rootLayout;
	protected ProgressBarView progressControl;
	protected WebBrowserView webControl; // 您的HTML控件
	protected GridViewController listControl;
	protected BottomMenu tabBar;
	/**
	 * Set to true by onPageStart and to false by onWebFinish on code 1000. onWebMessage redirects
	 * a code-1000 load to AgreementActivity only while this is false, so the first load stays in
	 * place and later ones are sent out.
	 */
	protected boolean webOpened;
	/**
	 * The tab layouts are created with the activity so that setupTabs can call createView on them
	 * and bindUserInfo can reach mineTab's views.
	 */
	protected PersonalCenterLayout mineTab = new PersonalCenterLayout();
	protected HomeServiceLayout serviceTab = new HomeServiceLayout();
	protected ArticleListLayout knowledgeTab = new ArticleListLayout();
	protected DishonestQueryLayout lostTab = new DishonestQueryLayout();

	/**
	 * onSlotClick reads these four items by slot id 0 to 3.
	 */
	protected ServiceItem topicSlot0 = new ServiceItem();
	protected ServiceItem topicSlot1 = new ServiceItem();
	protected ServiceItem topicSlot2 = new ServiceItem();
	protected ServiceItem topicSlot3 = new ServiceItem();

	/**
	 * Returns rootLayout, which is null until onInitAndroidActivity has assigned it, so
	 * onPageStart depends on that order.
	 */
	@Override
	public AndroidViewGroup GetAndroidActivityContainer()
	{
		return rootLayout;
	}

	/**
	 * Returns false without touching any view when base initialization fails. Otherwise it
	 * inflates the layout, wraps the root and bottom menu in controls and registers two listeners:
	 * tab changes go to onTabEvent, and the menu's left button goes to onMoreTabClick.
	 */
	@Override
	protected boolean onInitAndroidActivity()
	{
		boolean result = false;
		if (super.onInitAndroidActivity())
		{
			result = true;
			// setContentView must come before the findViewById calls below, or they would find no
			// views.
			this.setContentView(R.layout.rg_n88504);
			this.rootLayout = new LinearControl(this, (LinearLayout)(this.findViewById(R.id.rg_n88504)));
			this.rootLayout.onInitControlContent(this, null);
			this.tabBar = new BottomMenu(this, (BottomMenuLayout)(this.findViewById(R.id.rg_n88505)));
			this.tabBar.onInitControlContent(this, null);
			this.tabBar.setCenterIcon(R.drawable.homes);
			this.tabBar.setRightMargin(25);
			this.tabBar.setLeftMargin(25);
			this.tabBar.setTabChangeListener(new BottomNavigationBase.TabChangeListener()
				{
					@Override
					public int dispatch(BottomNavigationBase bar, int position, int action, String label)
					{
						// The listener's action argument becomes onTabEvent's event parameter, and
						// the value 3 there triggers a user-info load.
						return onTabEvent((BottomMenu)bar, position, action, label);
					}
				}, 0);
			this.tabBar.setLeftClickListener(new BottomMenu.LeftClickListener()
				{
					@Override
					public int dispatch(BottomMenu slide, int index, ImageControl clicked)
					{
						return onMoreTabClick(slide, index, clicked);
					}
				}, 0);
		}
		return result;
	}


	@Override
	public void onPageStart(Intent intent, Object[] arguments, int creationFlags)
	{
		super.onPageStart(intent, arguments, creationFlags);
		// Sets the light status bar, marks the web view as opened, makes the container fit system
		// windows on a 0xFFF8F8F8 background with a fully translucent status bar (alpha 0), and
		// then adds the tabs.
		AndComActivity.setLightStatusBar(this, true);

		webOpened = true;
		GetAndroidActivityContainer().setFitsSystemWindows(true);
		GetAndroidActivityContainer().setBackgroundColor(0xFFF8F8F8);
		StatusBarUtil.setTranslucent(this,0);
		setupTabs();
	}


	@Override
	public void onPageResume()
	{
		super.onPageResume();
    // Refreshes user data only when getCurrentItem2 reports 3, the fourth tab in setupTabs order,
    // and a temp key is stored.
    if(tabBar.getCurrentItem2()==3&&!AppConfig.tempKey.equals(""))
		{
			loadUserInfo();
		}
	}

	@Override
	public void onPagePause()
	{
		super.onPagePause();
		// Turns full-screen mode off when the page pauses.
		AndComActivity.setFullScreenMode(this, false);
	}

	@Override
	public boolean onPageBack()
	{
		// ActivityHelper.handleBack runs before the base class decides the back result.
		ActivityHelper.handleBack(this);
		return super.onPageBack();
	}


	/**
	 * Adds four tabs in a fixed order, so index 1 and index 3 elsewhere in this class mean the
	 * second and fourth entries here. Each call passes the normal icon, label and gray 0xFF808080
	 * color, then the selected icon and red 0xFFFF1313 color, and the page view built by that
	 * tab's layout. The boolean argument is true for the first tab only.
	 */
	protected void setupTabs()
	{
		tabBar.setTabOffset(32.0,32.0);
		tabBar.addTab(ThemeResources.IMAGE_DHA1, "失信", 0xFF808080, ThemeResources.IMAGE_DHB1, "", 0xFFFF1313, true, this.lostTab.createView(this, false, null, null), 0);
		tabBar.addTab(ThemeResources.IMAGE_DHA2, "服务", 0xFF808080, ThemeResources.IMAGE_DHB2, "", 0xFFFF1313, false, this.serviceTab.createView(this, false, null, null), 0);
		tabBar.addTab(ThemeResources.IMAGE_DHA3, "知识", 0xFF808080, ThemeResources.IMAGE_DHB3, "", 0xFFFF1313, false, this.knowledgeTab.createView(this, false, null, null), 0);
		tabBar.addTab(ThemeResources.IMAGE_W1, "我的", 0xFF808080, ThemeResources.IMAGE_W2, "", 0xFFFF1313, false, this.mineTab.createView(this, false, null, null), 0);
	}


	//注册单击列表项或网格项事件
	protected int onListItemClick(GridViewController listview, int position, int id)
	{
		ServiceItem item = new ServiceItem();

			// redirectIfNotLoggedIn is evaluated first, so a user with no key sees the login
			// prompt even for a click from another list.
			if ((redirectIfNotLoggedIn() == false) && listview == listControl)
		{
			// The item is looked up by id, not by position.
			item = (ServiceItem)listview.getItems().getItem(id);
			Bundle bundle = new Bundle();
			// For example, a tNumber of "9999" switches to tab index 1, the second tab, instead of
			// opening a query. Any other value, such as "12", fills the bundle below.
			if(StringUtils.toInt(item.tNumber)==9999){
				tabBar.setCurrentItem(1);
			}else {
				bundle.putString("names", item.names);
				bundle.putString("TNumber", item.tNumber);
				bundle.putString("state", item.state);
				bundle.putString("msg", item.msg);
				bundle.putString("pingf", item.pingfen);
				bundle.putString("jieshao", item.intro);
				bundle.putString("biaoqian", item.tags);
				bundle.putString("tishi", item.hint);
				AndComActivity.sStartNewActivity(this, DriverQueryActivity.class, bundle, 0, 0);
				// Transition code 2 is applied right after each DriverQueryActivity launch in this
				// class.
				AndComActivity.overrideTransition(this, 2);
			}
				
			
		}

		return 0;
	}



	//注册单列行的单击事件
	protected int onSlotClick(LinearControl container, int slotID)
	{
			// Negative slot ids are ignored. Ids 0 to 3 pick the matching topicSlot, and any
			// higher id keeps the freshly created ServiceItem, so the bundle carries that item's
			// default fields.
			if (slotID >= 0)
		{
			if ((redirectIfNotLoggedIn() == false))
			{
				ServiceItem item = new ServiceItem();
				if (slotID == 0) item = this.topicSlot0;
				else if (slotID == 1) item = this.topicSlot1;
				else if (slotID == 2) item = this.topicSlot2;
				else if (slotID == 3) item = this.topicSlot3;

				Bundle bundle = new Bundle();
				bundle.putString("names", item.names);
			bundle.putString("TNumber", item.tNumber);
			bundle.putString("state", item.state);
			bundle.putString("msg", item.msg);
			bundle.putString("pingf", item.pingfen);
			bundle.putString("jieshao", item.intro);
			bundle.putString("biaoqian", item.tags);
            AndComActivity.sStartNewActivity(this, DriverQueryActivity.class, bundle, 0, 0);
				AndComActivity.overrideTransition(this, 2);
			}
		}

		return 0;
	}

	protected int onSourceAction(ImageControl source, int actionCode)
	{
			// Action 30011 needs a login. Action 108 below is checked separately and needs none.
			if (actionCode == 30011 && (redirectIfNotLoggedIn() == false))
		{
			String idListString;
			String[] combineGroups;
			String itemText;
			// Reads the cached JSON string in DataCache.lastValue under "8000", then its "dataoC"
			// array, and uses each field's "" default when the field is absent.
			idListString = JsonHelper.getString(DataCache.lastValue, "8000", "");
			combineGroups = JsonHelper.getStringArray(idListString, "dataoC", null);
			if (combineGroups != null)
			{
				// Needs at least seven entries, because element 6 is used. With exactly seven,
				// entry 6 opens the query; with six, nothing happens.
				if (combineGroups.length > 6)
				{
					itemText = combineGroups[6];
					Bundle bundle = new Bundle();
					bundle.putString("names", JsonHelper.getString(itemText, "names", ""));
					bundle.putString("TNumber", JsonHelper.getString(itemText, "TNumber", ""));
					bundle.putString("state", JsonHelper.getString(itemText, "state", ""));
					bundle.putString("msg", JsonHelper.getString(itemText, "msg", ""));
					bundle.putString("pingf", JsonHelper.getString(itemText, "pingf", ""));
					bundle.putString("jieshao", JsonHelper.getString(itemText, "jieshao", ""));
					bundle.putString("biaoqian", JsonHelper.getString(itemText, "biaoqian", ""));
					bundle.putString("tishi", JsonHelper.getString(itemText, "tishi", ""));
					AndComActivity.sStartNewActivity(this, DriverQueryActivity.class, bundle, 0, 0);
					AndComActivity.overrideTransition(this, 2);
				}
			}
		}
		if(actionCode==108){
          // Shows the stored AppConfig.lastResponse in a dialog and then loads that same value
          // into webControl.
          AndComActivity.showInfoDialog(this, "资讯来源于第三方网址:" + AppConfig.lastResponse);
          webControl.loadUrl(AppConfig.lastResponse);
		}
		return 0;
	}


	public void loadUserInfo()
	{
        // Sends the type "8007" and the stored temp key. Success and error listeners are
        // registered with id 8007, which is parsed from the same string.
        HttpParams params = new HttpParams();
        OkGoRequester requester = new OkGoRequester();
        params.put("type", "8007", new boolean[]{false});
        params.put("tempkey", AppConfig.tempKey, new boolean[]{false});
        requester.execute("http://api.example:12566", 1, params, null, -1, -1, null, 0, false, false,
			null, null, null, null);
        requester.setOnSuccessListener(new OkGoRequester.StringSuccessDispatcher()
        {
            @Override
            public int dispatch(OkGoRequester caller, int callCode, String result, Response source, Object extraData, int id)
            {
               // The success callback passes all its arguments through to onUserInfoResponse,
               // which acts only when callCode is 8007.
               return onUserInfoResponse(caller, callCode, result, source, extraData, id);
            }
        }, StringUtils.toInt("8007"));
        requester.setOnErrorListener(new OkGoRequester.StringErrorDispatcher()
		{
			@Override
			public int dispatch(OkGoRequester caller, int errorCode, Throwable exception, Response errorSource, Object extraData, int id)
			{
               return onRequestError(caller, errorCode, exception, errorSource, extraData, id);
			}
		}, StringUtils.toInt("8007"));
	}


	protected int onUserInfoResponse(OkGoRequester caller, int callCode, String result, Response source, Object extraData, int id)
	{
		// Only handles the 8007 call. The payload under key "8007" holds the "dataoA" user records
		// and the "dataoj" statistics object.
		if (callCode == StringUtils.toInt("8007")){
			String Dates=JsonHelper.getString(result,"8007","");
			String[] userLists;
			String userList;
			userLists = JsonHelper.getStringArray(Dates, "dataoA",null);//获取用户信息
			userList=JsonHelper.getString(Dates,"dataoj","");//获取统计信息
			SessionStrings.sessionValue17 = JsonHelper.getString(userList, "jsz_youhuiquanNum", "");
			// A coupon count above zero opens CouponReceiveActivity. For example, "3" gives the
			// title "恭喜您获得会员折扣券3张！" with index "0". AppConfig.isDebugMode is set to true first, so
			// the screen opens only once while the flag stays true.
			if (StringUtils.toInt(SessionStrings.sessionValue17) > 0){
				if (AppConfig.isDebugMode == false) {
					AppConfig.isDebugMode = true;
					Bundle bundle = new Bundle();
					bundle.putString("bt1", "恭喜您获得会员折扣券" + SessionStrings.sessionValue17 + "张！");
					bundle.putString("bt2", "赶快领取使用吧,快要过期啦！");
					bundle.putString("bt3", "领取");
					bundle.putString("index", "0");
					AndComActivity.sStartNewActivity(this, CouponReceiveActivity.class, bundle, 0, 0);
				}
			}else if(StringUtils.toInt(SessionStrings.sessionValue02) > 0) {
				if (AppConfig.isVerified == false) {
					AppConfig.isVerified = true;
					Bundle bundle = new Bundle();
					bundle.putString("bt1", "恭喜您获得答题闯关" + SessionStrings.sessionValue02 + "次");
					bundle.putString("bt2", "通过学习交通知识,闯关答题可以获得很多的积分");
					bundle.putString("bt3", "去查看");
					bundle.putString("index", "1");
					AndComActivity.sStartNewActivity(this, CouponReceiveActivity.class, bundle, 0, 0);
				}
			}


			// Only the first user record is used. If the array is missing, an empty key is passed
			// to saveTempKey, and then redirectIfNotLoggedIn is called.
			if(userLists!=null){
				// userList is reused here, so from this point it holds the user record instead of
				// the statistics.
				userList=userLists[0];//获取当前用户信息
				SessionStrings.sessionValue01 = JsonHelper.getString(userList,"id","");
				// AppConfig.realName is set to the user id's bytes encoded by ByteEncoder.
				AppConfig.realName = ByteEncoder.encode(SessionStrings.sessionValue01.getBytes());
				SessionStrings.sessionValue05 = JsonHelper.getString(userList,"ip","");
				SessionStrings.sessionValue14 = JsonHelper.getString(userList,"vip","");
				SessionStrings.sessionValue02 = JsonHelper.getString(userList,"Jifen","");
				SessionStrings.sessionValue08 =  JsonHelper.getString(userList,"money","");
				SessionStrings.sessionValue09 =  JsonHelper.getString(userList,"names","");
				SessionStrings.sessionValue10 =  JsonHelper.getString(userList,"phone","");
				SessionStrings.sessionValue12 =  JsonHelper.getString(userList,"status","");
				SessionStrings.sessionValue06 =  JsonHelper.getString(userList,"jiangli","");
				SessionStrings.sessionValue11 = JsonHelper.getString(userList,"regtime","");
				SessionStrings.sessionValue13 =  JsonHelper.getString(userList,"tempkey","");
				SessionStrings.sessionValue03 = JsonHelper.getString(userList,"fenxiang","");
				SessionStrings.sessionValue07 =  JsonHelper.getString(userList,"loginTime","");
				SessionStrings.sessionValue04 =  JsonHelper.getString(userList,"headimages","");
				SessionStrings.sessionValue16 =  JsonHelper.getString(userList,"youhuiquan","");
				SessionStrings.sessionValue15 = JsonHelper.getString(userList,"vipyouxiaoqi","");
				SessionStrings.sessionValue18 = JsonHelper.getString(userList,"jiesheng","");
				// Runs only after every SessionStrings field has been refreshed, so the
				// personal-center views show the values from this response.
				bindUserInfo();
			}else{
				AppConfig.saveTempKey("");
				redirectIfNotLoggedIn();
			}

		}
		return 0;
	}


	protected void bindUserInfo()
	{
		// Binds nothing without a temp key. This is the same empty-key test that
		// redirectIfNotLoggedIn uses.
		if (!AppConfig.tempKey.equals(""))
		{
			mineTab.userIdText.setText("uid:"+SessionStrings.sessionValue01);
			mineTab.levelText.setText(SessionStrings.sessionValue09);
			mineTab.pointsValue.setText(SessionStrings.sessionValue08);
			mineTab.couponValue.setText(SessionStrings.sessionValue16);
			mineTab.rewardValue.setText(SessionStrings.sessionValue06);
			mineTab.shareValue.setText(SessionStrings.sessionValue03);
			// Only the exact string "1" selects the vip1 icon; any other value, including "",
			// selects vip0.
			if(SessionStrings.sessionValue14.equals("1")){
				mineTab.levelIcon.setImageResource(R.drawable.vip1);
			}else{
				mineTab.levelIcon.setImageResource(R.drawable.vip0);

			}
			// The circular avatar is loaded only when a head image URL was returned.
			if (!SessionStrings.sessionValue04.equals("")){
				ImageLoader.loadCircleImage(this, SessionStrings.sessionValue04, 0, mineTab.avatarImage);
			}

			// Assumes menuList holds at least seven items. Entry 6 is written back through
			// insertItem only when it was disabled, while entries 2 and 4 always get new detail
			// text and are written back.
			VehicleListItem item = (VehicleListItem)mineTab.menuList.getItems().getItem(6);
			if (!item.enabled)
			{
				item.enabled = true;
				mineTab.menuList.getItems().insertItem(6, item, true);
			}
			item = (VehicleListItem)mineTab.menuList.getItems().getItem(2);
			item.detail = "好评送积分";
			mineTab.menuList.getItems().insertItem(2, item, true);
			item = (VehicleListItem)mineTab.menuList.getItems().getItem(4);
			item.detail = "投诉与建议";
			mineTab.menuList.getItems().insertItem(4, item, true);
		}
	}

	//格式化列表项的事件
	protected int createListItemView(GridViewController listview, int type, ItemEvent itemSlot)
	{
		// Only view type 1001 builds a cell. For any other type, itemSlot.itemView is left unset.
		if (type == 1001)
		{
			ServiceItem item = (ServiceItem)itemSlot.data;
			LinearControl layout = new LinearControl(this, new LinearLayout(this));
			layout.onInitControlContent(this, null);
			// Builds a vertical cell with padding 10 at start and end and 5 at top and bottom. The
			// top frame holds a 25×25 icon loaded from imageUrl, and the bottom frame holds the
			// name as one line of 12-size gray text.
			layout.setOrientation(LinearLayout.VERTICAL);
			layout.setPaddingStart(10);
			layout.setPaddingEnd(10);
			layout.setPaddingTop(5);
			layout.setPaddingBottom(5);
			FrameControl group = new FrameControl(this, new FrameLayout(this));
			group.onInitControlContent(this, null);
			FrameControl item2 = new FrameControl(this, new FrameLayout(this));
			item2.onInitControlContent(this, null);
			ImageControl image = new ImageControl(this, new ImageView(this));
			image.onInitControlContent(this, null);
			TextControl text = new TextControl(this, new TextView(this));
			text.onInitControlContent(this, null);
			text.setTextSize(12.0);
			text.setTextColor(0xFF606060);
			text.setMaxLines(1);
			ImageLoader.loadImage(this, item.imageUrl, image);
			image.setLayoutSize(25, 25);
			text.setText(item.names);
			group.addView(image, null);
			item2.addView(text, null);
			group.setChildGravity(image, 1, 16);
			layout.addView(group, null);
			layout.addView(item2, null);
			// Only a top margin of 5 is given. The other three sides are passed as -1.
			item2.setMargins(-1, 5, -1, -1);
			itemSlot.itemView = layout;
		}

		return 0;
	}


	protected int onRequestError(OkGoRequester caller, int errorCode, Throwable exception, Response errorSource, Object extraData, int id)
	{
		// Every request error, whatever its code, shows a dialog built from the exception's
		// message.
		AndComActivity.showInfoDialog(this, ErrorUtil.getErrorMessage(exception));

		return 0;
	}

	// 监听标签栏单击事件

	protected int onTabEvent(BottomMenu tabLayout, int tabIndex, int event, String getImagePath)
	{
		if (tabLayout == this.tabBar)
		{
			// Each event from 0 to 3 makes the same call to turn the light status bar off. Events
			// outside that range skip it.
			switch (event)
			{
				case 0:
					AndComActivity.setLightStatusBar(this,false);

					break;
				case 1:
					AndComActivity.setLightStatusBar(this,false);

					break;
				case 2:
					AndComActivity.setLightStatusBar(this,false);

					break;

				case 3:
					AndComActivity.setLightStatusBar(this,false);

					break;

			}
		}

		// Checks the event argument, not tabIndex, and runs for any bar. Event 3 loads user info
		// only when the user is logged in.
		if (event == 3)
		{
			if ((redirectIfNotLoggedIn() == false))
			{
				loadUserInfo();
			}
		}
		return 0;
	}

	protected boolean redirectIfNotLoggedIn()
	{
		boolean result = false;
		// Returns true when there is no temp key. Before that it sets AppConfig.isLoggedIn and
		// opens LoginPromptActivity with transition 6. Callers go on only when the result is
		// false.
		if (AppConfig.tempKey.equals(""))
		{
			result = true;
			AppConfig.isLoggedIn = true;
			AndComActivity.sStartNewActivity(this, LoginPromptActivity.class, null, 0, 0);
			AndComActivity.overrideTransition(this, 6);
		}
		return result;
	}


	protected int onItemOpen(DividerListView listView, int openCode, int mode, String url, String title, ListItemStyle style, ListEventData EventData, LinearControl btnLayout)
	{
			// Only open code 6565 acts. The ServiceItem is taken from style.lock, and an error
			// toast is shown when that is null.
			if (openCode == 6565)
		{
			if ( (redirectIfNotLoggedIn()==false))
			{
                Bundle bundle = new Bundle();
                ServiceItem item = (ServiceItem)style.lock;
                if (item != null)
                {
                    bundle.putString("names", item.names);
                    bundle.putString("TNumber", item.tNumber);
                    bundle.putString("state", item.state);
                    bundle.putString("msg", item.msg);
                    bundle.putString("pingf", item.pingfen);
                    bundle.putString("jieshao", item.intro);
                    bundle.putString("biaoqian", item.tags);
                    AndComActivity.sStartNewActivity(this, DriverQueryActivity.class, bundle, 0, 0);
                    AndComActivity.overrideTransition(this, 2);
                }
                else
                {
                    ToastHelper.showError("无法载入页面", false);
                }
			}
		}

		return 0;
	}

	protected int onTabBarEvent(BottomNavigationBase tabLayout, int tabIndex, int event, String getImagePath)
	{
			// Events from this activity's own bar load user info on event 3, as onTabEvent does.
			// An event from any other bar clears AppConfig.isLoggedIn.
			if (tabLayout == this.tabBar)
		{
			if (event == 3)
			{
				if ((redirectIfNotLoggedIn() == false))
				{
					loadUserInfo();
				}
			}
		}
		else
		{
			AppConfig.isLoggedIn = false;
		}

		return 0;
	}

	protected int onWebMessage(WebBrowserView browser, int sourceCode, String url)
	{
			// Code 88 shows the progress bar. Code 1000 stops the load and opens AgreementActivity
			// with the URL and an empty name, but only after webOpened has been cleared.
			if (sourceCode == 88)
		{
			this.progressControl.setVisibility(View.VISIBLE);
		}
		else if (sourceCode == 1000 && this.webOpened == false)
		{
			browser.stopLoading();
			Bundle bundle = new Bundle();
			bundle.putString("names", "");
			bundle.putString("url", url);
			AndComActivity.sStartNewActivity(this, AgreementActivity.class, bundle, 0, 0);
		}

		return 0;
	}


	protected int onWebProgress(WebBrowserView browser, int getCode, int Progress)
	{
			progressControl.setProgress2(Progress);
		// The secondary bar runs 10 ahead of the primary one. For example, progress 40 gives 40
		// and 50.
		progressControl.setSecondaryProgress2(Progress+10);

		return 0;
	}

	protected int onWebFinish(WebBrowserView browser, int recode, String url)
	{
			// Code 88 hides the progress bar that onWebMessage showed. Code 1000 clears webOpened,
			// so later code-1000 loads are redirected.
			if (recode == 88)
		{
			progressControl.setVisibility(View.GONE);
		}
		else if (recode == 1000)
		{
			webOpened = false;
		}

		return 0;
	}


	protected int onMoreTabClick(BottomMenu tabLayout,int tabIndex,ImageControl getImagePath)
	{
		// The bottom menu's left button opens TrafficKnowledgeActivity for any index, with no
		// login check.
		AndComActivity.sStartNewActivity(this, TrafficKnowledgeActivity.class, null, 0, 0);

		return 0;
	}




}
