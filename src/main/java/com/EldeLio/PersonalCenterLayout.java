/*
 * Builds and runs a personal-center screen. onCreateLayout inflates a layout resource and wraps
 * each view in a control object. onBindData needs those wrappers already in place: it adds a
 * rights card with a four-cell grid, a seven-row menu, a member badge and an account-deletion
 * dialog. The click handlers read AppConfig.tempKey, where an empty string means no session, and
 * open a login screen or the matching activity. Listeners are registered with integer tags (0,
 * 105, 106, 1000, 100) that the handlers compare to pick a branch. Logging out clears the stored
 * key, the session strings and the values on screen.
 */
package com.EldeLio;

import ralleMex.MoMingMoKuai.ChuangKouZuJian.TitleBar;
import ralleMex.MoMingMoKuai.DanChuang.LoadingDialogUtil;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.GalnoDex.LoginPromptActivity;
import com.ZenreLor.PointsPayActivity;
import com.TalmeTor.R;
import com.LorroVio.AboutActivity;
import com.RalviNo.MemberCenterActivity;
import com.SolviDex.AppConfig;
import com.SolviDex.SessionStrings;
import com.SelleTor.MyOrderActivity;
import com.ObreRio.CustomerServiceActivity;
import com.DalvaLix.CouponActivity;
import com.DraraVan.ShareActivity;
import com.CaltaDor.ServiceItem;
import com.FenmeRen.LoginActivity;
import com.RenriRix.CouponItemLayout;
import com.RenriRix.MemberBadgeLayout;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import teldaVex.RalleMex.JiBen.AndComActivity;
import teldaVex.RalleMex.JiBen.AndroidLayout;
import teldaVex.RalleMex.JiBen.AndroidView;
import teldaVex.RalleMex.JiBen.AndroidViewGroup;
import teldaVex.RalleMex.JiBen.AlertDialogWrapper;
import teldaVex.RalleMex.JiBen.ChatListModel;
import teldaVex.RalleMex.JiBen.DimensionUtils;
import teldaVex.RalleMex.JiBen.DividerControl;
import teldaVex.RalleMex.JiBen.FrameControl;
import teldaVex.RalleMex.JiBen.GridViewController;
import teldaVex.RalleMex.JiBen.HeaderControl;
import teldaVex.RalleMex.JiBen.HeaderView;
import teldaVex.RalleMex.JiBen.ImageControl;
import teldaVex.RalleMex.JiBen.ItemEvent;
import teldaVex.RalleMex.JiBen.LineView;
import teldaVex.RalleMex.JiBen.LinearControl;
import teldaVex.RalleMex.JiBen.ListBase;
import teldaVex.RalleMex.JiBen.ListViewController;
import teldaVex.RalleMex.JiBen.MeasurableGridView;
import teldaVex.RalleMex.JiBen.MeasurableListView;
import teldaVex.RalleMex.JiBen.ScreenUtil;
import teldaVex.RalleMex.JiBen.TextControl;
import teldaVex.RalleMex.WangLao.OKHTTPFangWen.OkGoRequester;
import teldaVex.RalleMex.ZuJian.ZaLei.BadgeWidget;
import teldaVex.RalleMex.ToastHelper;
import teldaVex.Java.GongNeng.JSON.JsonHelper;
import teldaVex.Java.JiBen.ErrorUtil;
import teldaVex.Java.JiBen.StringUtils;

// 布局类 我的个人中心      Layout resource : rg_n86665.xml
public class PersonalCenterLayout extends teldaVex.RalleMex.JiBen.AndroidLayout {

    // ==== component list ====
    protected HeaderControl headerBar;                        // (id : rg_n86666)
    protected LinearControl statusRow;                        // (id : rg_n86667)
    protected LinearControl accountRow;                       // (id : rg_n86668)
    /**
     * Its group-two area gets a customer-service icon in onBindData. Its events reach
     * onServiceItemClick, which acts only on act 4.
     */
    protected TitleBar customerServiceView;                   // (id : rg_n86669)
    protected LinearControl userInfoRow;                      // (id : rg_n86670)
    protected FrameControl avatarFrame;                       // (id : rg_n86671)
	/**
	 * Starts with the default drawable. Its click listener uses tag 0, which onAvatarClick's
	 * switch sends to the default branch, so tapping it opens nothing.
	 */
	public ImageControl avatarImage;                          // (id : rg_n86672)
    protected LinearControl nameRow;                          // (id : rg_n86673)
	 /**
	  * Shows a placeholder uid, which onBindData and clearLoginState replace with a login prompt
	  * when no key is stored. onTextClick matches it by reference and opens LoginActivity only
	  * while logged out.
	  */
	 public TextControl userIdText;                           // (id : rg_n86674)
    protected LinearControl levelRow;                         // (id : rg_n86675)
	 /**
	  * Its clicks reach onTextClick with tag 0, and it is neither of the two views that method
	  * compares by reference, so tapping it changes nothing.
	  */
	 public TextControl levelText;                            // (id : rg_n86676)
	 public ImageControl levelIcon;                           // (id : rg_n86677)
    protected LinearControl vipRow;                           // (id : rg_n86678)
    /**
     * Matched by reference in onTextClick. Tapping it opens LoginActivity without a key and
     * MemberCenterActivity with one.
     */
    protected TextControl vipText;                            // (id : rg_n86679)
    protected LinearControl balanceRow;                       // (id : rg_n86680)
    protected LinearControl pointsRow;                        // (id : rg_n86681)
	 /**
	  * The four value texts start as "0", "0", "0.00" and "0". clearLoginState sets all four to
	  * "0.00".
	  */
	 public TextControl pointsValue;                          // (id : rg_n86682)
    protected TextControl pointsLabel;                        // (id : rg_n86683)
    protected LinearControl couponRow;                        // (id : rg_n86684)
	 public TextControl couponValue;                          // (id : rg_n86685)
    protected TextControl couponLabel;                        // (id : rg_n86686)
    protected LinearControl rewardRow;                        // (id : rg_n86687)
	 public TextControl rewardValue;                          // (id : rg_n86688)
    protected TextControl rewardLabel;                        // (id : rg_n86689)
    protected LinearControl shareRow;                         // (id : rg_n86690)
	 public TextControl shareValue;                           // (id : rg_n86691)
    protected TextControl shareLabel;                         // (id : rg_n86692)
    /**
     * Stays null until onBindData creates it. onWalletItemClick shows it for grid position 2, and
     * onLogoutConfirm checks its dialog argument against this field by reference.
     */
    protected AlertDialogWrapper logoutDialog;                // dialog (id : null)
    /**
     * Receives the card that buildWalletPanel builds during onBindData.
     */
    protected LinearControl menuTopRow;                       // (id : rg_n86710)
    /**
     * Receives the member badge view during onBindData.
     */
    protected LinearControl orderRow;                         // (id : rg_n86711)
    protected LinearControl menuBottomRow;                    // (id : rg_n86712)
    /**
     * Holds the seven rows that buildMenu adds. onMenuItemClick and clearLoginState refer to them
     * by the fixed positions 0 to 6.
     */
    public ListViewController menuList;                      // (id : rg_n86713)

    // ==== method ====
	@Override protected LinearLayout onCreateLayout() {

        // rootLayout stays null until the very end. Every early exit therefore returns null and
        // leaves all control fields unset.
        View rootView = null;
		LinearLayout rootLayout = null;
		
        try {
            // If inflation throws, null goes back to the base class, and no wrapper below is
            // created.
            rootView = LayoutInflater.from(this.m_context).inflate(R.layout.rg_n86665, null);
		} catch (Exception e) {
			return null;
		}
			
		// A missing root or a root of another view type also ends here with null. The wrappers
		// then stay null, and onBindData dereferences them without checks.
		if (rootView == null || !(rootView instanceof LinearLayout)) {
			return rootLayout;
		}

		// header
		headerBar = new HeaderControl(this.m_context, (HeaderView)rootView.findViewById(R.id.rg_n86666));
		// Each wrapper is built from the view found by id and then initialized with
		// onInitControlContent before any setter runs. Every control below repeats these two steps
		// in the same order.
		headerBar.onInitControlContent(this.m_context, null);
		headerBar.setBackgroundColor(-460552);
		
		statusRow = new LinearControl(this.m_context, (LinearLayout)rootView.findViewById(R.id.rg_n86667));
		statusRow.onInitControlContent(this.m_context, null);
		
		accountRow = new LinearControl(this.m_context, (LinearLayout)rootView.findViewById(R.id.rg_n86668));
		accountRow.onInitControlContent(this.m_context, null);
		accountRow.setBackgroundColor(-37009);
		
		// The view found by this id is cast to ChatListModel before it is wrapped in the title
		// bar.
		customerServiceView = new TitleBar(this.m_context, (ChatListModel)rootView.findViewById(R.id.rg_n86669));
		customerServiceView.onInitControlContent(this.m_context, null);
		
		// 设置事件调度
		customerServiceView.setGroupTwoListener(new TitleBar.GroupTwoListener() {
			
			// Passes the title-bar event unchanged to onServiceItemClick. The 0 given after the
			// listener is the tag for this registration.
			@Override
			public int dispatch(TitleBar sender, int type, int act,
					LinearControl owner) {
				
				// 转发消息
				return PersonalCenterLayout.this.onServiceItemClick(sender, type, act, owner);
			}
		}, 0);
		
		userInfoRow = new LinearControl(this.m_context, (LinearLayout)rootView.findViewById(R.id.rg_n86670));
		userInfoRow.onInitControlContent(this.m_context, null);
		
		avatarFrame = new FrameControl(this.m_context, (FrameLayout)rootView.findViewById(R.id.rg_n86671));
		avatarFrame.onInitControlContent(this.m_context, null);
		
		// image
		avatarImage = new ImageControl(this.m_context, (ImageView)rootView.findViewById(R.id.rg_n86672));
		avatarImage.onInitControlContent(this.m_context, null);
		// The default avatar drawable is set here. No code in this class replaces it later.
		avatarImage.setImageResource(R.drawable.moren);
		avatarImage.setScaleType(2);
		
		// 设置事件调度
		avatarImage.setClickListener(new AndroidView.ClickListener() {
			
			@Override
			public int dispatch(AndroidView view, int tag) {
				// Forwards the click with tag 0. onAvatarClick navigates only for tag 1000, so
				// this path falls through its switch.
				return PersonalCenterLayout.this.onAvatarClick((ImageControl)view, tag);
			}
		}, 0);
		
		nameRow = new LinearControl(this.m_context, (LinearLayout)rootView.findViewById(R.id.rg_n86673));
		nameRow.onInitControlContent(this.m_context, null);
		
		// text
		userIdText = new TextControl(this.m_context, (TextView)rootView.findViewById(R.id.rg_n86674));
		userIdText.onInitControlContent(this.m_context, null);
		userIdText.setAlignment(1);
		userIdText.setTextColor(-1);
		userIdText.setTextSize(12.0);
		// This placeholder stays only while a key is stored. onBindData overwrites it when
		// AppConfig.tempKey is empty.
		userIdText.setText("uid:888888");
		userIdText.setClickable(true);
		
		// 设置事件调度
		userIdText.setClickListener(new AndroidView.ClickListener() {
			
			@Override
			public int dispatch(AndroidView view, int tag) {
				// onTextClick compares the view by reference, so clicks registered here reach its
				// userIdText branch.
				return PersonalCenterLayout.this.onTextClick((TextControl)view, tag);
			}
		}, 0);
		
		levelRow = new LinearControl(this.m_context, (LinearLayout)rootView.findViewById(R.id.rg_n86675));
		levelRow.onInitControlContent(this.m_context, null);
		
		// text
		levelText = new TextControl(this.m_context, (TextView)rootView.findViewById(R.id.rg_n86676));
		levelText.onInitControlContent(this.m_context, null);
		levelText.setTextColor(-1);
		levelText.setTextSize(11.0);
		// Starting label. No method in this class changes it afterwards.
		levelText.setText("普通用户");
		levelText.setBackgroundResource(R.drawable.bjt_textl1);
		levelText.setPaddingLeft(2);
		levelText.setPaddingTop(2);
		levelText.setPaddingRight(8);
		levelText.setPaddingBottom(8);
		
		// 设置事件调度
		levelText.setClickListener(new AndroidView.ClickListener() {
			
			@Override
			public int dispatch(AndroidView view, int tag) {
				// levelText matches neither reference check in onTextClick and carries tag 0, not
				// 106, so its clicks fall through all three checks.
				return PersonalCenterLayout.this.onTextClick((TextControl)view, tag);
			}
		}, 0);
		
		// image
		levelIcon = new ImageControl(this.m_context, (ImageView)rootView.findViewById(R.id.rg_n86677));
		levelIcon.onInitControlContent(this.m_context, null);
		levelIcon.setScaleType(2);
		
		// 设置事件调度
		levelIcon.setClickListener(new AndroidView.ClickListener() {
			
			@Override
			public int dispatch(AndroidView view, int tag) {
				// levelIcon shares onAvatarClick with tag 0, which reaches the default branch like
				// avatarImage.
				return PersonalCenterLayout.this.onAvatarClick((ImageControl)view, tag);
			}
		}, 0);
		
		vipRow = new LinearControl(this.m_context, (LinearLayout)rootView.findViewById(R.id.rg_n86678));
		vipRow.onInitControlContent(this.m_context, null);
		
		// text
		vipText = new TextControl(this.m_context, (TextView)rootView.findViewById(R.id.rg_n86679));
		vipText.onInitControlContent(this.m_context, null);
		vipText.setTextColor(-44470);
		vipText.setTextSize(10.0);
		// Starting call-to-action text. Its click goes through onTextClick's vipText branch.
		vipText.setText("去开通会员");
		vipText.setBackgroundResource(R.drawable.bjt_textl3);
		vipText.setPaddingLeft(2);
		vipText.setPaddingTop(2);
		vipText.setClickable(true);
		
		// 设置事件调度
		vipText.setClickListener(new AndroidView.ClickListener() {
			
			@Override
			public int dispatch(AndroidView view, int tag) {
				// This registration is what makes vipText open the login or member-center
				// activity.
				return PersonalCenterLayout.this.onTextClick((TextControl)view, tag);
			}
		}, 0);
		
		balanceRow = new LinearControl(this.m_context, (LinearLayout)rootView.findViewById(R.id.rg_n86680));
		balanceRow.onInitControlContent(this.m_context, null);
		
		pointsRow = new LinearControl(this.m_context, (LinearLayout)rootView.findViewById(R.id.rg_n86681));
		pointsRow.onInitControlContent(this.m_context, null);
		
		// text
		pointsValue = new TextControl(this.m_context, (TextView)rootView.findViewById(R.id.rg_n86682));
		pointsValue.onInitControlContent(this.m_context, null);
		pointsValue.setTextColor(-1);
		pointsValue.setTextSize(14.0);
		// Starts at "0". clearLoginState later writes "0.00" here.
		pointsValue.setText("0");
		
		// 设置事件调度
		pointsValue.setClickListener(new AndroidView.ClickListener() {
			
			@Override
			public int dispatch(AndroidView view, int tag) {
				// The value and label texts of the points, coupon, reward and share columns all
				// forward with tag 0. None of them is compared in onTextClick, so tapping them has
				// no effect.
				return PersonalCenterLayout.this.onTextClick((TextControl)view, tag);
			}
		}, 0);
		
		// text
		pointsLabel = new TextControl(this.m_context, (TextView)rootView.findViewById(R.id.rg_n86683));
		pointsLabel.onInitControlContent(this.m_context, null);
		pointsLabel.setAlignment(0);
		pointsLabel.setTextColor(-1);
		pointsLabel.setTextSize(12.0);
		pointsLabel.setText("积分");
		
		// 设置事件调度
		pointsLabel.setClickListener(new AndroidView.ClickListener() {
			
			@Override
			public int dispatch(AndroidView view, int tag) {
				return PersonalCenterLayout.this.onTextClick((TextControl)view, tag);
			}
		}, 0);
		
		couponRow = new LinearControl(this.m_context, (LinearLayout)rootView.findViewById(R.id.rg_n86684));
		couponRow.onInitControlContent(this.m_context, null);
		
		// text
		couponValue = new TextControl(this.m_context, (TextView)rootView.findViewById(R.id.rg_n86685));
		couponValue.onInitControlContent(this.m_context, null);
		couponValue.setTextColor(-1);
		couponValue.setTextSize(14.0);
		couponValue.setText("0");
		
		// 设置事件调度
		couponValue.setClickListener(new AndroidView.ClickListener() {
			
			@Override
			public int dispatch(AndroidView view, int tag) {
				return PersonalCenterLayout.this.onTextClick((TextControl)view, tag);
			}
		}, 0);
		
		// text
		couponLabel = new TextControl(this.m_context, (TextView)rootView.findViewById(R.id.rg_n86686));
		couponLabel.onInitControlContent(this.m_context, null);
		couponLabel.setAlignment(0);
		couponLabel.setTextColor(-1);
		couponLabel.setTextSize(12.0);
		couponLabel.setText("优惠券");
		
		// 设置事件调度
		couponLabel.setClickListener(new AndroidView.ClickListener() {
			
			@Override
			public int dispatch(AndroidView view, int tag) {
				return PersonalCenterLayout.this.onTextClick((TextControl)view, tag);
			}
		}, 0);
		
		rewardRow = new LinearControl(this.m_context, (LinearLayout)rootView.findViewById(R.id.rg_n86687));
		rewardRow.onInitControlContent(this.m_context, null);
		
		// text
		rewardValue = new TextControl(this.m_context, (TextView)rootView.findViewById(R.id.rg_n86688));
		rewardValue.onInitControlContent(this.m_context, null);
		rewardValue.setTextColor(-1);
		rewardValue.setTextSize(14.0);
		// Unlike the other three values, this one starts with two decimals.
		rewardValue.setText("0.00");
		
		// 设置事件调度
		rewardValue.setClickListener(new AndroidView.ClickListener() {
			
			@Override
			public int dispatch(AndroidView view, int tag) {
				return PersonalCenterLayout.this.onTextClick((TextControl)view, tag);
			}
		}, 0);
		
		// text
		rewardLabel = new TextControl(this.m_context, (TextView)rootView.findViewById(R.id.rg_n86689));
		rewardLabel.onInitControlContent(this.m_context, null);
		rewardLabel.setAlignment(0);
		rewardLabel.setTextColor(-1);
		rewardLabel.setTextSize(12.0);
		rewardLabel.setText("奖励");
		
		// 设置事件调度
		rewardLabel.setClickListener(new AndroidView.ClickListener() {
			
			@Override
			public int dispatch(AndroidView view, int tag) {
				return PersonalCenterLayout.this.onTextClick((TextControl)view, tag);
			}
		}, 0);
		
		shareRow = new LinearControl(this.m_context, (LinearLayout)rootView.findViewById(R.id.rg_n86690));
		shareRow.onInitControlContent(this.m_context, null);
		
		// text
		shareValue = new TextControl(this.m_context, (TextView)rootView.findViewById(R.id.rg_n86691));
		shareValue.onInitControlContent(this.m_context, null);
		shareValue.setTextColor(-1);
		shareValue.setTextSize(14.0);
		shareValue.setText("0");
		
		// 设置事件调度
		shareValue.setClickListener(new AndroidView.ClickListener() {
			
			@Override
			public int dispatch(AndroidView view, int tag) {
				return PersonalCenterLayout.this.onTextClick((TextControl)view, tag);
			}
		}, 0);
		
		// text
		shareLabel = new TextControl(this.m_context, (TextView)rootView.findViewById(R.id.rg_n86692));
		shareLabel.onInitControlContent(this.m_context, null);
		shareLabel.setAlignment(0);
		shareLabel.setTextColor(-1);
		shareLabel.setTextSize(12.0);
		shareLabel.setText("分享");
		
		// 设置事件调度
		shareLabel.setClickListener(new AndroidView.ClickListener() {
			
			@Override
			public int dispatch(AndroidView view, int tag) {
				return PersonalCenterLayout.this.onTextClick((TextControl)view, tag);
			}
		}, 0);
		
		menuTopRow = new LinearControl(this.m_context, (LinearLayout)rootView.findViewById(R.id.rg_n86710));
		menuTopRow.onInitControlContent(this.m_context, null);
		
		orderRow = new LinearControl(this.m_context, (LinearLayout)rootView.findViewById(R.id.rg_n86711));
		orderRow.onInitControlContent(this.m_context, null);
		
		menuBottomRow = new LinearControl(this.m_context, (LinearLayout)rootView.findViewById(R.id.rg_n86712));
		menuBottomRow.onInitControlContent(this.m_context, null);
		// The bottom menu row is the only menu row that gets a background color here.
		menuBottomRow.setBackgroundColor(-1);
		
		menuList = new ListViewController(this.m_context, (MeasurableListView)rootView.findViewById(R.id.rg_n86713));
		menuList.onInitControlContent(this.m_context, null);
		menuList.setDividerColor(-1250068);
		menuList.setDividerHeight2(1);
		menuList.setMeasure2(true);
		
		// 设置Item绑定调度
		menuList.setDispatcher(new ListViewController.ListItemDispatcher() {
			
			// Both this binding and the one registered in onBindData go to onOrderMenuItemBound.
			// That method builds a row only when list is menuList and never reads the tag.
			@Override
			public int dispatch(ListViewController list, int tag,
					ItemEvent item) {
				
				// 响应数据绑定
				return PersonalCenterLayout.this.onOrderMenuItemBound(list, tag, item);
			}
		}, 0);
		
		// 设置Item单击调度
		menuList.setItemClickListener(new ListBase.ItemClickListener() {
			
			@Override
			public int dispatch(ListBase list, int tag,
					int position) {
				// onMenuItemClick also ignores the tag and only checks the list reference and the
				// position.
				return PersonalCenterLayout.this.onMenuItemClick((ListViewController)list, tag, position);
			}
		}, 0);
		
		
		// The instanceof check above means this cast cannot fail.
		rootLayout = (LinearLayout)rootView;
		
		return rootLayout;
	}

    @Override
    public void onBindData(teldaVex.RalleMex.JiBen.AndroidViewGroup root, Object data, Object extra) {

        // The base binding runs first. Everything after it uses the control fields without null
        // checks, so onCreateLayout must have returned a layout.
        super.onBindData(root, data, extra);

        // initialize
        customerServiceView.setGroupTwo(R.drawable.kefu, "", Color.WHITE, 14, true, true, 25, 25);
        // The dialog comes from getActivity(), so it exists only after binding. Grid position 2 in
        // onWalletItemClick needs it here.
        logoutDialog = AlertDialogWrapper.createAlertDialog(super.getActivity());

        logoutDialog.setTitle("账户永久销户");
        logoutDialog.setMessage2("账户永久销户,是指将您登陆注册时的所有信息从本平台永久删除,删除后将无法使用平台所有功能功且不能恢复,是否继续本操作？");
        // The ids -1 and -2 come back as whichButton in onLogoutConfirm. Only -1, the 永久销户 button,
        // starts the deletion request; -2 leads to no action.
        logoutDialog.setButton2("永久销户", -1);
        logoutDialog.setButton2("放弃", -2);

        logoutDialog.setButtonDispatcher(new AlertDialogWrapper.ButtonDispatcher() {

            @Override
            public int dispatch(AlertDialogWrapper dialog, int tag, int whichButton) {
                return PersonalCenterLayout.this.onLogoutConfirm(dialog, tag, whichButton);
            }
        }, 0);
        
        // A new card is built on each bind and added to menuTopRow. Its margins are set once it
        // has a parent.
        LinearControl walletPanel = buildWalletPanel();
        
        menuTopRow.addView(walletPanel, null);
        
        // reset listener
        menuList.setDispatcher(new ListViewController.ListItemDispatcher() {

            // Registers the same binder again with tag 1000. onOrderMenuItemBound does not read
            // the tag, so its output is the same whatever tag arrives.
            @Override
            public int dispatch(ListViewController list, int tag, ItemEvent item) {
                return PersonalCenterLayout.this.onOrderMenuItemBound(list, tag, item);
            }
        }, 1000);

        // reset listener
        menuList.setItemClickListener(new ListBase.ItemClickListener() {

            // The tag is ignored here too; position alone selects the action in onMenuItemClick.
            @Override
            public int dispatch(ListBase list, int tag, int position) {
                return PersonalCenterLayout.this.onMenuItemClick((ListViewController)list, tag, position);
            }
        }, 1000);
        
        walletPanel.setMargins(10, -1, 10, -1);
        
        // An empty key means no session, so the placeholder uid becomes a login prompt. A
        // non-empty key leaves the text set in onCreateLayout.
        if(AppConfig.tempKey.equals("")) {
        	
        	userIdText.setText("嗨,请先登录！~");
        }
        
        // buildMenu appends seven rows in the order that the positions 0–6 in onMenuItemClick and
        // clearLoginState expect.
        buildMenu();
        
        MemberBadgeLayout memberBadge = new MemberBadgeLayout();
        
        // The badge view is created against the hosting activity and then attached to orderRow.
        LinearControl badgeView = memberBadge.createView(super.getActivity(), false, null, null);
        
        orderRow.addView(badgeView,null);
        
        // The badge icon is registered with tag 1000, the only tag onAvatarClick acts on. Tapping
        // it opens LoginActivity or MemberCenterActivity, depending on the key.
        memberBadge.memberIcon.setClickListener(new AndroidView.ClickListener() {
			
			@Override
			public int dispatch(AndroidView view, int tag) {
				
				return PersonalCenterLayout.this.onAvatarClick((ImageControl)view, tag);
			}
		}, 1000);
    }
    
	/**
	 * Adds the seven menu rows in a fixed order. In each VehicleListItem, the field position holds
	 * the left icon drawable, title the row text and iconRes the right-hand drawable, which is how
	 * onOrderMenuItemBound reads them.
	 */
	protected void buildMenu() {
		
		// list
		VehicleListItem itemPO1 = null;
		
		menuList.getItems().setNotifyOnChange(true);
		
		      // Rows 0 to 3 all open MyOrderActivity through onMenuItemClick, each with its own
		      // index. For example, 订单记录 at position 1 sends index 1.
		      itemPO1 = new VehicleListItem();  		 //订购记录
		      itemPO1.position = R.drawable.po1;
		      itemPO1.title = "订购记录";
		      itemPO1.iconRes = R.drawable.you;
		      menuList.getItems().addItem(itemPO1, -1, true);
		      
		      itemPO1 = new VehicleListItem();			 //订单记录
		      itemPO1.position = R.drawable.po2;
		      itemPO1.title = "订单记录";
		      itemPO1.iconRes = R.drawable.you;
		      menuList.getItems().addItem(itemPO1, -1, true);
		      
		      itemPO1 = new VehicleListItem(); 			//我要评价
		      itemPO1.position = R.drawable.po3;
		      itemPO1.title = "我要评价";
		      itemPO1.iconRes = R.drawable.you;
		      menuList.getItems().addItem(itemPO1, -1, true);
		      
		      itemPO1 = new VehicleListItem();			//奖励流水
		      itemPO1.position = R.drawable.po4;
		      itemPO1.title = "奖励流水";
		      itemPO1.iconRes = R.drawable.you;
		      menuList.getItems().addItem(itemPO1, -1, true);
		      
		      // Position 4 opens CustomerServiceActivity and position 5 opens AboutActivity.
		      itemPO1 = new VehicleListItem();			//在线客服
		      itemPO1.position = R.drawable.po5;
		      itemPO1.title = "在线客服";
		      itemPO1.iconRes = R.drawable.you;
		      menuList.getItems().addItem(itemPO1, -1, true);
		      
		      itemPO1 = new VehicleListItem();			//关于程序
		      itemPO1.position = R.drawable.po6;
		      itemPO1.title = "关于程序";
		      itemPO1.iconRes = R.drawable.you;
		      menuList.getItems().addItem(itemPO1, -1, true);
		      
		      // The exit row uses 0 as its icon and sets selected. That makes onOrderMenuItemBound
		      // hide its icons and detail and show the row only while enabled is true.
		      // clearLoginState later edits this row at index 6.
		      itemPO1 = new VehicleListItem();			//安全退出
		      itemPO1.position = 0;
		      itemPO1.title = "安全退出";
		      itemPO1.iconRes = R.drawable.you;
		      itemPO1.selected = true;
		      menuList.getItems().addItem(itemPO1, -1, true);
		      
		      itemPO1 = new VehicleListItem();
	}
	
	/**
	 * Builds the rights card in code rather than from a layout. The card stacks a header row, a
	 * divider and a four-column grid of entries, and is returned unattached for onBindData to add
	 * to menuTopRow.
	 */
	protected LinearControl buildWalletPanel() {

	    LinearControl root = new LinearControl(this.m_context, new LinearLayout(this.m_context));
	    root.onInitControlContent(this.m_context, null);

	    // Orientation 1 here and in bodyLayout and buttonBar stacks children vertically. The 0
	    // given to sectionRow lays its children out in a row.
	    root.setOrientation(1);
	    root.setBackgroundResource(R.drawable.bjt_bs_kap);

	    LinearControl bodyLayout = new LinearControl(this.m_context, new LinearLayout(this.m_context));
	    bodyLayout.onInitControlContent(this.m_context, null);
	    bodyLayout.setOrientation(1);

	    LinearControl sectionRow = new LinearControl(this.m_context, new LinearLayout(this.m_context));
	    sectionRow.onInitControlContent(this.m_context, null);
	    sectionRow.setOrientation(0);

	    ImageControl sectionIcon = new ImageControl(this.m_context, new ImageView(this.m_context));
	    sectionIcon.onInitControlContent(this.m_context, null);
	    sectionIcon.setImageResource(R.drawable.v1);

	    TextControl sectionTitle = new TextControl(this.m_context, new TextView(this.m_context));
	    sectionTitle.onInitControlContent(this.m_context, null);
	    sectionTitle.setText("我的权益");
	    sectionTitle.setTextSize(15.0D);
	    sectionTitle.setTextColor(-10461088);
	    sectionTitle.setGravity(16);
	    // The title is made clickable; its listener below uses tag 106.
	    sectionTitle.setClickable(true);

	    ImageControl chevronIcon = new ImageControl(this.m_context, new ImageView(this.m_context));
	    chevronIcon.onInitControlContent(this.m_context, null);
	    chevronIcon.setImageResource(R.drawable.you);

	    DividerControl divider = new DividerControl(this.m_context, new LineView(this.m_context));
	    divider.onInitControlContent(this.m_context, null);
	    divider.setThickness(1.0D);
	    divider.setColor(-1250068);
	    divider.setRoundCap(false);

	    LinearControl buttonBar = new LinearControl(this.m_context, new LinearLayout(this.m_context));
	    buttonBar.onInitControlContent(this.m_context, null);
	    buttonBar.setOrientation(1);

	    GridViewController walletGrid = new GridViewController(this.m_context, new MeasurableGridView(this.m_context));
	    walletGrid.onInitControlContent(this.m_context, null);
	    walletGrid.setClickable(true);
	    walletGrid.setAutoMeasure(true);

	    // Grid clicks and cell binding both register with tag 105, the value that
	    // onWalletItemClick and bindWalletItem test. Any other tag would skip their branches.
	    walletGrid.setItemClickListener(new ListBase.ItemClickListener() {
	        public int dispatch(ListBase list, int uid, int position) {
	            return onWalletItemClick((GridViewController)list, uid, position);
	        }
	    }, 105);
	    walletGrid.setDispatcher(new GridViewController.GridItemDispatcher() {
	        public int dispatch(GridViewController list, int uid, ItemEvent slot) {
	            return bindWalletItem(list, uid, slot);
	        }
	    }, 105);
	    // Tag 106 is what onTextClick checks to open the member center from this title, because
	    // sectionTitle is not one of the fields it compares by reference.
	    sectionTitle.setClickListener(new AndroidView.ClickListener() {
	        public int dispatch(AndroidView view, int uid) {
	            return onTextClick((TextControl)view, uid);
	        }
	    }, 106);
	    
	    sectionRow.addView(sectionIcon, null);
	    sectionRow.addView(sectionTitle, null);
	    sectionRow.addView(chevronIcon, null);
	    buttonBar.addView(walletGrid, null);
	    walletGrid.getItems().setNotifyOnChange(true);
	    // Both grid spacings are 8 layout units converted with lpToDefaultDp and truncated to int.
	    walletGrid.setVerticalSpacing2((int)DimensionUtils.lpToDefaultDp(8.0D));
	    walletGrid.setHorizontalSpacing2((int)DimensionUtils.lpToDefaultDp(8.0D));
	    walletGrid.setNumColumns2(4);
	    // Fills the grid with exactly four ServiceItem entries. Each entry's index is the position
	    // onWalletItemClick switches on: 0 points purchase, 1 coupons, 2 the deletion dialog, 3
	    // share. sortOrder carries the icon drawable and names the caption that bindWalletItem
	    // shows.
	    for (int i = 0; i < 4; i++)
	    {
	      ServiceItem item = new ServiceItem();
	      switch (i)
	      {
	      case 0:
	        item.names = "订购积分";
	        item.sortOrder = R.drawable.k1;
	        item.tNumber = "9800";
	        break;
	      case 1:
	        item.names = "优惠券";
	        item.sortOrder = R.drawable.k2;
	        item.tNumber = "9801";
	        break;
	      case 2:
	        item.names = "注销账户";
	        item.sortOrder = R.drawable.k3;
	        item.tNumber = "9802";
	        break;
	      case 3:
	        item.names = "分享获奖励";
	        item.sortOrder = R.drawable.k4;
	        item.tNumber = "9803";
	      }
	      walletGrid.getItems().addItem(item, -1, true);
	    }

	    // The header icons get fixed sizes: 25 by 25 for the section icon and 20 by 20 for the
	    // chevron.
	    sectionIcon.setLayoutSize(25, 25);
	    chevronIcon.setLayoutSize(20, 20);

	    bodyLayout.addView(sectionRow, null);
	    bodyLayout.addView(divider, null);
	    bodyLayout.addView(buttonBar, null);

	    // The card gets 10 converted units of padding on the left, top and right, and 20 at the
	    // bottom.
	    root.setPadding(
	      (int)DimensionUtils.lpToDefaultDp(10.0D), 
	      (int)DimensionUtils.lpToDefaultDp(10.0D), 
	      (int)DimensionUtils.lpToDefaultDp(10.0D), 
	      (int)DimensionUtils.lpToDefaultDp(20.0D));
	    root.addView(bodyLayout, null);

	    // Zero width plus weight 100 makes the title take the width left between the two icons,
	    // which pushes the chevron to the right end of the row.
	    sectionTitle.setLayoutWidth(0);
	    sectionRow.setChildWeight(sectionTitle, 100.0D);
	    sectionTitle.setMargins(10, -1, 10, -1);
	    sectionRow.setPadding(
	      (int)DimensionUtils.lpToDefaultDp(5.0D), 
	      (int)DimensionUtils.lpToDefaultDp(5.0D), 
	      (int)DimensionUtils.lpToDefaultDp(5.0D), 
	      (int)DimensionUtils.lpToDefaultDp(5.0D));
	    sectionRow.setVerticalGravity(16);
	    // Only the top margin of the grid is given a value, 10.
	    walletGrid.setMargins(-1, 10, -1, -1);

	    return root;
	}
	
	/**
	 * Handles taps on the four grid cells and always returns 0.
	 */
	protected int onWalletItemClick(GridViewController grid, int tag, int position) {
		
		// Without a key, every cell opens LoginActivity, including the deletion cell. The dialog
		// can therefore only be reached while logged in.
		if(AppConfig.tempKey.equals("")) {
			
			AndComActivity.sStartNewActivity((Activity)m_context, LoginActivity.class, null, 0, 0);
		} else {
		    // Only tag 105 is handled, and the cell index picks the target. For example, tapping
		    // the second cell (position 1) opens CouponActivity.
		    if (tag == 105) {
					
					if(position ==0) {
    				//我的积分
						AndComActivity.sStartNewActivity((Activity)m_context, PointsPayActivity.class, null, 0, 0);
					}else if(position == 1){
					//我的优惠券
						AndComActivity.sStartNewActivity((Activity)m_context, CouponActivity.class, null, 0, 0);
					}else if(position ==2) {
					//取消注册
						logoutDialog.show();
				        logoutDialog.setButtonTextColors(Color.RED, -4144960, -4144960);
					}else if(position ==3) {
					//分享
						AndComActivity.sStartNewActivity((Activity)m_context, ShareActivity.class, null, 0, 0);
					}
		    }	
		}
		
		return 0;
	}
	
    // binding data
    protected int bindWalletItem(GridViewController grid, int tag, ItemEvent item) {

        // Builds a cell's view on demand and stores it in item.itemView. The view is a vertical
        // layout with the framed icon on top and a single-line caption below. For other tags, item
        // is left as it came.
        if (tag == 105 || tag == 107) {

            // item.data must be a ServiceItem, as buildWalletPanel adds. Anything else makes this
            // cast throw.
            ServiceItem serviceItem = (ServiceItem)item.data;

            LinearControl floatLayout = new LinearControl(this.m_context, new LinearLayout(this.m_context));
            floatLayout.onInitControlContent(this.m_context, null);
            floatLayout.setOrientation(1);
            floatLayout.setPaddingLeft(10);
            floatLayout.setPaddingTop(10);
            floatLayout.setPaddingRight(5);
            floatLayout.setPaddingBottom(5);

            FrameControl frameControl = new FrameControl(this.m_context, new FrameLayout(this.m_context));
            frameControl.onInitControlContent(this.m_context, null);

            FrameControl frameControl1 = new FrameControl(this.m_context, new FrameLayout(this.m_context));
            frameControl1.onInitControlContent(this.m_context, null);

            ImageControl imageControl = new ImageControl(this.m_context, new ImageView(this.m_context));
            imageControl.onInitControlContent(this.m_context, null);

            TextControl textControl = new TextControl(this.m_context, new TextView(this.m_context));
            textControl.onInitControlContent(this.m_context, null);
            textControl.setTextSize(13.0D);
            textControl.setTextColor(-10461088);
            textControl.setMaxLines(1);

            imageControl.setImageResource(serviceItem.sortOrder);
            // The icon comes from sortOrder and is drawn at a fixed 32 by 32.
            imageControl.setLayoutSize(32, 32);
            textControl.setText(serviceItem.names);

            frameControl.addView(imageControl, null);
            frameControl1.addView(textControl, null);
            frameControl.setChildGravity(imageControl, 1, 16);

            floatLayout.addView(frameControl, null);
            floatLayout.addView(frameControl1, null);

            // The caption frame is pushed 5 units below the icon frame.
            frameControl1.setMargins(-1, 5, -1, -1);
            item.itemView = floatLayout;
        }

        return 0;
    }
	
	/**
	 * Routes text taps by identity and by tag. The three checks run one after another with no
	 * else. In the registrations above, each clickable text matches at most one of them.
	 */
	protected int onTextClick(TextControl view, int tag) {
		
	    // userIdText acts only while logged out. With a key stored, tapping it does nothing.
	    if(view == userIdText) {
	    	if(AppConfig.tempKey.equals("")) {
		    	
		    	AndComActivity.sStartNewActivity((Activity)m_context, LoginActivity.class, null, 0, 0);
		    }
	    }
		
	    if(vipText == view) {
	    	
	    	//开通会员
	    	if(AppConfig.tempKey.equals("")) {
	    		
	    		AndComActivity.sStartNewActivity((Activity)m_context, LoginActivity.class, null, 0, 0);
	    	}else {
	    		//会员中心
	    		AndComActivity.sStartNewActivity((Activity)m_context, MemberCenterActivity.class, null, 0, 0);
	    	}
	    	
	    }
	    
	    // Tag 106 comes only from the card title in buildWalletPanel. It opens the same two
	    // targets as vipText.
	    if(tag == 106) {
	    	if(AppConfig.tempKey.equals("")) {
	    		
	    		AndComActivity.sStartNewActivity((Activity)m_context, LoginActivity.class, null, 0, 0);
	    	}else{
	    		//会员中心
	    		AndComActivity.sStartNewActivity((Activity)m_context, MemberCenterActivity.class, null, 0, 0);
	    	}
	    }
		
		return 0;
	}
	
    protected int onServiceItemClick(TitleBar sender, int type, int act, LinearControl owner) {
        // Only act 4 is handled. Logged-out users get a toast and LoginActivity, and logged-in
        // users get CustomerServiceActivity. Any other act value returns 0 with no action.
        if(act == 4) {
        	
            if(AppConfig.tempKey.equals("")) {
            	
            	ToastHelper.showInfo("请先登录!",false);
            	AndComActivity.sStartNewActivity((Activity)m_context, LoginActivity.class, null, 0, 0);
        	}else {
        		AndComActivity.sStartNewActivity((Activity)m_context, CustomerServiceActivity.class, null, 0, 0);
        	}
        }
        return 0;
    }
	
	/**
	 * Ignores the badge click and returns 0, the value every handler in this class returns.
	 */
	protected int onEmptyClick(BadgeWidget badge, int tag) {
		
		return 0;
	}
	
	protected int onOrderMenuItemBound(ListViewController list, int tag, ItemEvent item){
		
        // For menuList, builds a new CouponItemLayout view from the VehicleListItem in item.data
        // and hands it back through item.itemView. Any other list leaves item untouched.
        if (list == menuList) {
        	
        	VehicleListItem listitem = (VehicleListItem)item.data;
        	
            LinearControl groupLayout = new LinearControl(this.m_context, new LinearLayout(m_context));
            groupLayout.onInitControlContent(m_context, null);
            
        	CouponItemLayout couponItem = new CouponItemLayout();
        	LinearControl couponRoot = couponItem.createView(super.getActivity(), false, null, null);
        	
        	// position supplies the left icon drawable, iconRes the right one and detail the
        	// discount text. The exit row's icon of 0 is hidden below by the selected branch.
        	couponItem.iconView.setImageResource(listitem.position);
        	couponItem.nameText.setText(listitem.title);
        	couponItem.statusIcon.setImageResource(listitem.iconRes);
        	couponItem.discountText.setText(listitem.detail);
        	
            // A non-empty subtitle wraps priceText in a badge that shows it. clearLoginState
            // empties subtitle on the exit row, so later bindings of that row skip the badge.
            if (!StringUtils.isEmpty(listitem.subtitle)) {

              BadgeWidget badgeWidget = BadgeWidget.wrapView(couponItem.priceText);
              badgeWidget.setText(listitem.subtitle);
              badgeWidget.setPosition(2);
              badgeWidget.setBackgroundResource(R.drawable.bjt_login_3);
              badgeWidget.show2();
            }
            
            // Only the exit row sets selected. Its icons and detail text are removed, and its name
            // becomes a single large line filling the row width.
            if (listitem.selected) {
                couponItem.iconView.setVisibility(View.GONE);
                couponItem.statusIcon.setVisibility(View.GONE);
                couponItem.discountText.setVisibility(View.GONE);
                
                couponItem.nameText.setMaxLines(1);
                couponItem.nameText.setGravity(16);
                couponItem.nameText.setTextSize(18.0D);
                // The left margin is the screen width from ScreenUtil, converted with
                // dpToDefaultLp and truncated to int.
                couponRoot.setMarginLeft((int)DimensionUtils.dpToDefaultLp(ScreenUtil.getScreenWidth(getActivity())));
                couponItem.nameText.setLayoutWidth(-1);
                // enabled decides whether the exit row appears at all. clearLoginState sets it to
                // false.
                if (listitem.enabled){
                	couponRoot.setVisibility(View.VISIBLE);
                } else {
                	couponRoot.setVisibility(View.GONE);
                }
                
              }
            
        	item.itemView = couponRoot;
        }
		
		return 0;
	}
	
    protected int onMenuItemClick(ListViewController list, int tag, int position) {
        if (list == menuList) {
        	
        	// Every row needs a stored key. Without one, any tap opens LoginPromptActivity
        	// instead.
        	if(!StringUtils.isEmpty(AppConfig.tempKey)) {
        		// Rows 0–3 share MyOrderActivity and pass their index under "index" and their
        		// title under "names". For example, tapping 我要评价 sends index 2 and names 我要评价.
        		if (position < 4) {
		
    				Bundle myBundle = new Bundle();
            	    VehicleListItem listitem = (VehicleListItem)list.getItems().getItem(position);
            	    
                	myBundle.putInt("index", position);
                	myBundle.putString("names",listitem.title);
                	
           			AndComActivity.sStartNewActivity((Activity)m_context, MyOrderActivity.class, myBundle, 0, 0);
        		}else if(position == 4) {
        			
        			AndComActivity.sStartNewActivity((Activity)m_context, CustomerServiceActivity.class, null, 0, 0);
        			
        		}else if(position ==5) {
        			// 关于程序
        			AndComActivity.sStartNewActivity((Activity)m_context, AboutActivity.class, null, 0, 0);
        		}else if(position ==6) {
        			//安全退出
        			clearLoginState();
        		}
        	}else{
        		//请先登录
        		AndComActivity.sStartNewActivity((Activity)m_context, LoginPromptActivity.class, null, 0, 0);
        	}
    	}
        return 0;
    }
    
    protected void clearLoginState() {
    	
        String newValue = "";
    	// The empty key is saved first. The in-memory key, session strings and screen change only
    	// when saveTempKey reports success, so a failed save leaves all of them as they were.
    	boolean isSaved = AppConfig.saveTempKey(newValue);
        if(isSaved) {
            AppConfig.tempKey = newValue;
            // These ten SessionStrings fields are blanked together with the key.
            SessionStrings.sessionValue01 = "";
            SessionStrings.sessionValue05 = "";
            SessionStrings.sessionValue14 = "";
            SessionStrings.sessionValue02 = "";
            SessionStrings.sessionValue08 = "";
            SessionStrings.sessionValue09 = "";
            SessionStrings.sessionValue10 = "";
            SessionStrings.sessionValue17 = "";
            SessionStrings.sessionValue16 = "";
            SessionStrings.sessionValue15 = "";
            ToastHelper.showSuccess("安全退出成功!", false);
            //更新界面
            VehicleListItem listItem = (VehicleListItem)menuList.getItems().getItem(6);
            listItem.detail = "";
            listItem.subtitle = "";
            listItem.enabled = false;
            menuList.getItems().insertItem(6, listItem,true);
            // All four counters become "0.00", including the three that start as "0".
            pointsValue.setText("0.00");
            couponValue.setText("0.00");
            rewardValue.setText("0.00");
            shareValue.setText("0.00");
            userIdText.setText("嗨,请先登录!~");
        } else {
            ToastHelper.showError("安全退出失败!", false);
        }
    }
        
    protected int onLogoutConfirm(AlertDialogWrapper dialog, int tag, int whichButton) {
    	
    	// Acts only for the dialog made in onBindData, and only for the -1 button labelled 永久销户.
    	// The -2 button ends here with nothing done.
    	if (dialog == logoutDialog) {
    		
    		if (whichButton == -1) {
    			
    			requestLogout();
    		}
		}
		return 0;
	}
    
    protected void requestLogout() {
    	
        HttpParams params = new HttpParams();
        OkGoRequester requester = new OkGoRequester();
        // The request carries the fixed type code and the current key. onLogoutResponse then reads
        // the reply's result from under that same code.
        params.put("type", "8016", new boolean[] { false });
        params.put("tempkey", AppConfig.tempKey, new boolean[] { false });
        
		// The loading dialog shown here is dismissed by whichever of onLogoutError or
		// onLogoutResponse runs.
		LoadingDialogUtil.showDialog(getActivity(), "申请中", "");
		requester.execute("http://backend.example:12566", 1, params, null, -1, -1, null, 0, false, false, null, null, null,
				null);
		// Both listeners are registered with 100, the value onLogoutResponse checks in
		// requestCode.
		requester.setOnErrorListener(new OkGoRequester.StringErrorDispatcher() {

			@Override
			public int dispatch(OkGoRequester requester, int requestCode, Throwable error, Response response, Object arg, int source) {
				return onLogoutError(requester, requestCode, error, response, arg, source);
			}
		}, 100);
		requester.setOnSuccessListener(new OkGoRequester.StringSuccessDispatcher() {

			@Override
			public int dispatch(OkGoRequester requester, int requestCode, String body, Response response, Object arg, int source) {
				return onLogoutResponse(requester, requestCode, body, response, arg, source);
			}
		}, 100);
	}

	protected int onLogoutError(OkGoRequester requester, int requestCode, Throwable error, Response response, Object arg, int source) {

		// Dismisses the loading dialog, then shows the message ErrorUtil derives from the thrown
		// error. The login state is not touched.
		LoadingDialogUtil.dismissDialog();
		ToastHelper.showError(ErrorUtil.getErrorMessage(error), false);
		return 0;
	}

	protected int onLogoutResponse(OkGoRequester requester, int requestCode, String body, Response response, Object arg, int source) {

		LoadingDialogUtil.dismissDialog();
		// Only requestCode 100 is parsed. The loading dialog above is dismissed for any code.
		if (requestCode == 100) {

			// The reply is read in two steps: first the object under "8016", then its code and
			// msg. For a body like {"8016":{"code":"0","msg":"ok"}}, codeString is "0" and the
			// user is logged out locally. A missing key gives "" for all three and takes the error
			// branch with an empty message.
			String logoutReply = JsonHelper.getString(body, "8016", "");
			String codeString = JsonHelper.getString(logoutReply, "code", "");
			String msgString = JsonHelper.getString(logoutReply, "msg", "");
			if (codeString.equals("0")) {
		        
		        ToastHelper.showInfo(msgString, false);  
		        // clearLoginState saves the empty key. If that save fails, the user sees the
		        // server's message followed by a failure toast.
		        clearLoginState();
			} else {
				ToastHelper.showError(msgString, false);
			}
		}
		return 0;
	}
	
	protected int onAvatarClick(ImageControl view, int tag) {
		
		 // Acts only on tag 1000, which the member badge icon sets in onBindData. Tag 0 from
		 // avatarImage and levelIcon reaches the default branch, and every path returns 0.
		 switch(tag){
		    case 1000: 
		      if (AppConfig.tempKey.equals(""))
		        AndComActivity.sStartNewActivity((Activity)this.m_context, LoginActivity.class, null, 0, 0);
		      else
		        AndComActivity.sStartNewActivity((Activity)this.m_context, MemberCenterActivity.class, null, 0, 0);
		      break;
		    default:
		      break;
	   }
		
		return 0;
	}
}
