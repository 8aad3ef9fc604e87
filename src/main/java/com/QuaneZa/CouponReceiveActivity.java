package com.QuaneZa;

import android.content.Intent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.FenvaLin.QuizLevelActivity;
import com.TalmeTor.R;
import com.SolviDex.AppConfig;
import com.DalvaLix.CouponActivity;

import teldaVex.RalleMex.JiBen.AndComActivity;
import teldaVex.RalleMex.JiBen.AndroidView;
import teldaVex.RalleMex.JiBen.AndroidViewGroup;
import teldaVex.RalleMex.JiBen.rg_n15554;
import teldaVex.RalleMex.JiBen.rg_n7178;
import teldaVex.RalleMex.JiBen.rg_n7264;
import teldaVex.RalleMex.JiBen.rg_n8150;
import teldaVex.RalleMex.JiBen.rg_n8371;

/**
 * Screen that shows a coupon offer; the text and the target of the claim button come from the
 * starting intent, keyed by the "index" extra.
 */
public class CouponReceiveActivity extends rg_n15554 {
	//布局背景--rg_n6586(R.drawable.bjt_zhengti)
	protected rg_n7264 backgroundTopLayout;
	//内容布局
	protected rg_n7264 contentLayout;
	//布局背景--rg_n6586(R.drawable.bjt)
	protected rg_n7264 backgroundLayout;
	//头图标
	protected rg_n7178 headerIcon;
	//正标题
	protected rg_n8150 titleText;
	//副标题
	protected rg_n8150 subtitleText;
	//领取按钮--rg_n6586(R.drawable.bjt_youhuiquanlingquanniu)
	protected rg_n8371 claimButton;
	//按钮容器
	protected rg_n7264 buttonContainer;
	//关闭图标--rg_n6366(true)
	protected rg_n7178 closeIcon;
	//根布局
	protected rg_n7264 rootLayout;
	/**
	 * Starts empty so the equals checks in the click handlers never see null; stays empty if no
	 * "index" extra is given, so neither branch runs.
	 */
	protected String couponIndex = "";

	@Override
	public AndroidViewGroup GetAndroidActivityContainer() {
		return rootLayout;
	}

	@Override
	protected boolean onInitAndroidActivity() {
		// Runs at most once: the loop only exists so a failed super init can break out to return
		// false; success returns true from inside.
		while (true) {
			if (!super.onInitAndroidActivity()) {
				break;
			}
			// The layout must be set before any findViewById below, or every lookup returns null.
			setContentView(R.layout.rg_n88005);
			//setContentView()后，就可以获取控件 
			rootLayout = new rg_n7264(this,
				(LinearLayout)this.findViewById(R.id.rg_n88005)
			);
			rootLayout.onInitControlContent(this, null);

			backgroundTopLayout = new rg_n7264(this,
				(LinearLayout)this.findViewById(R.id.rg_n88006)
			);
			backgroundTopLayout.onInitControlContent(this, null);
			backgroundTopLayout.rg_n6586(R.drawable.bjt_zhengti);
			
			contentLayout = new rg_n7264(this,
				(LinearLayout)this.findViewById(R.id.rg_n88007)
			);
			contentLayout.onInitControlContent(this, null);

			backgroundLayout = new rg_n7264(this,
				(LinearLayout)this.findViewById(R.id.rg_n88008)
			);
			backgroundLayout.onInitControlContent(this, null);
			backgroundLayout.rg_n6586(R.drawable.bjt);

			headerIcon = new rg_n7178(this,
				(ImageView)this.findViewById(R.id.rg_n88009)
			);
			headerIcon.onInitControlContent(this, null);
			headerIcon.rg_n7199(R.drawable.ddd);
			headerIcon.rg_n7205(0);
			// The header icon shares the close handler, but that handler only acts when the sender
			// is closeIcon, so taps here do nothing.
			headerIcon.rl_AndroidView_n6344(new AndroidView.re_n6344() {
				@Override
				public int dispatch(AndroidView v, int nMsgId) {
					return CouponReceiveActivity.this.onCloseClicked((rg_n7178)v, nMsgId);
				}
			}, 0);
			
			titleText = new rg_n8150(this,
				(TextView)this.findViewById(R.id.rg_n88010)
			);
			titleText.onInitControlContent(this, null);
			titleText.rg_n8220(18.0);
			titleText.rg_n8214(0);
			// Colors are packed ARGB ints; negative values are opaque colors, e.g. -1 is
			// 0xFFFFFFFF, white.
			titleText.rg_n8226(-1871360);

			subtitleText = new rg_n8150(this,
				(TextView)this.findViewById(R.id.rg_n88011)
			);
			subtitleText.onInitControlContent(this, null);
			subtitleText.rg_n8220(13.0);
			subtitleText.rg_n8214(0);
			subtitleText.rg_n8226(-4144960);
			subtitleText.rg_n8170("");

			claimButton = new rg_n8371(this,
				(Button)this.findViewById(R.id.rg_n88012)
			);
			claimButton.onInitControlContent(this, null);
			claimButton.rg_n8220(15.0);
			claimButton.rg_n8214(0);
			claimButton.rg_n8226(-1);
			// Default label, replaced by the "bt3" extra whenever the activity is started with
			// extras.
			claimButton.rg_n8170("立即去领取");
			claimButton.rg_n6586(R.drawable.bjt_youhuiquanlingquanniu);
			claimButton.rl_AndroidView_n6344(new AndroidView.re_n6344() {
				@Override
				public int dispatch(AndroidView v, int nMsgId) {
					return CouponReceiveActivity.this.onClaimClicked((rg_n8371)v, nMsgId);
				}
			}, 0);

			buttonContainer = new rg_n7264(this,
				(LinearLayout)this.findViewById(R.id.rg_n88013)
			);
			buttonContainer.onInitControlContent(this, null);
			
			closeIcon = new rg_n7178(this,
				(ImageView)this.findViewById(R.id.rg_n88014)
			);
			closeIcon.onInitControlContent(this, null);
			closeIcon.rg_n7199(R.drawable.guanbi);
			closeIcon.rg_n6366(true);
			closeIcon.rl_AndroidView_n6344(new AndroidView.re_n6344() {
				@Override
				public int dispatch(AndroidView v, int nMsgId) {
					return CouponReceiveActivity.this.onCloseClicked((rg_n7178)v, nMsgId);
				}
			}, 0);
			return true;
		}
		return false;
	}

	@Override
	public void rg_n15493(Intent intent, Object[] args, int nFlags) {
		super.rg_n15493(intent, args, nFlags);

		// getExtras() returns null when the intent carries no extras, which would throw here;
		// callers must always pass extras.
		titleText.rg_n8170(intent.getExtras().getString("bt1", ""));
		subtitleText.rg_n8170(intent.getExtras().getString("bt2", ""));
		claimButton.rg_n8170(intent.getExtras().getString("bt3", ""));
		// Only "0" and "1" are acted on by the click handlers; any other value leaves both buttons
		// without a target except closing.
		couponIndex = intent.getExtras().getString("index", "");
	}

	protected int onClaimClicked(rg_n8371 ctr, int nMsgId) {
		if (ctr == claimButton) {
			//claimButton单击
			if (couponIndex.equals("0")) {
				// Closes this screen first, then opens the target, so going back does not return
				// to the offer.
				AndComActivity.rg_n5669(this);

				AndComActivity.sStartNewActivity(this,
						CouponActivity.class, null, 0, 0);

				// Same close, open and transition sequence as the "0" branch, only the target
				// activity differs.
				AndComActivity.rg_n5746(this, 2);
			} else if (couponIndex.equals("1")) {
				AndComActivity.rg_n5669(this);

				AndComActivity.sStartNewActivity(this,
						QuizLevelActivity.class, null, 0, 0);

				AndComActivity.rg_n5746(this, 2);
			}
			// Returns 0 for every click, handled or not.
			return 0;
			
		}
		return 0;
	}

	/**
	 * Closing sets a global flag chosen by couponIndex before finishing; unknown indexes just
	 * close.
	 */
	protected int onCloseClicked(rg_n7178 ctr, int nMsgId) {
		if (ctr == closeIcon) {
			//closeIcon单击
			if (couponIndex.equals("0")) {
				// Global static state, visible to every later screen for the rest of the process.
				AppConfig.isDebugMode = true;
			} else if (couponIndex.equals("1")) {
				AppConfig.isVerified = true;

			}

			AndComActivity.rg_n5669(this);
			return 0;
			
		}
		return 0;
	}

}
