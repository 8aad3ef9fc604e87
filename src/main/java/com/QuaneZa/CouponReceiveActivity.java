/*
 * Shows a coupon prompt whose title, subtitle, button label and index come from the launching
 * intent, then sends the user onward or closes it depending on that index. onInitAndroidActivity
 * must run first: it sets the layout, wraps each view in a control, applies fixed styling and
 * registers click handlers. onPageStart then fills the texts and stores couponIndex, which both
 * click handlers read. A claim with index "0" opens CouponActivity and "1" opens
 * QuizLevelActivity. Closing sets one AppConfig flag for "0" or "1" and finishes the screen.
 */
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
import teldaVex.RalleMex.JiBen.BaseActivity;
import teldaVex.RalleMex.JiBen.ImageControl;
import teldaVex.RalleMex.JiBen.LinearControl;
import teldaVex.RalleMex.JiBen.TextControl;
import teldaVex.RalleMex.JiBen.ButtonControl;

public class CouponReceiveActivity extends BaseActivity {
	//布局背景--setBackgroundResource(R.drawable.bjt_zhengti)
	protected LinearControl backgroundTopLayout;
	//内容布局
	protected LinearControl contentLayout;
	//布局背景--setBackgroundResource(R.drawable.bjt)
	protected LinearControl backgroundLayout;
	//头图标
	protected ImageControl headerIcon;
	//正标题
	protected TextControl titleText;
	//副标题
	protected TextControl subtitleText;
	//领取按钮--setBackgroundResource(R.drawable.bjt_youhuiquanlingquanniu)
	protected ButtonControl claimButton;
	//按钮容器
	protected LinearControl buttonContainer;
	//关闭图标--setClickable(true)
	protected ImageControl closeIcon;
	//根布局
	protected LinearControl rootLayout;
	/**
	 * Stays "" until onPageStart runs, so a click before then matches neither "0" nor "1": claim
	 * does nothing and close only finishes.
	 */
	protected String couponIndex = "";

	@Override
	public AndroidViewGroup GetAndroidActivityContainer() {
		// Returned as the activity's container, so it is null until onInitAndroidActivity has run.
		return rootLayout;
	}

	@Override
	protected boolean onInitAndroidActivity() {
		// The loop runs at most once and serves as a breakable block. A break means setup failed
		// and the method returns false; success returns true from inside.
		while (true) {
			if (!super.onInitAndroidActivity()) {
				break;
			}
			// Every control below is found with findViewById on this layout, so it must be set
			// before any wrapper is built.
			setContentView(R.layout.rg_n88005);
			//setContentView()后，就可以获取控件 
			rootLayout = new LinearControl(this,
				(LinearLayout)this.findViewById(R.id.rg_n88005)
			);
			// Each view is wrapped and then given onInitControlContent before any styling call,
			// the same order used for every control below.
			rootLayout.onInitControlContent(this, null);

			backgroundTopLayout = new LinearControl(this,
				(LinearLayout)this.findViewById(R.id.rg_n88006)
			);
			backgroundTopLayout.onInitControlContent(this, null);
			backgroundTopLayout.setBackgroundResource(R.drawable.bjt_zhengti);
			
			contentLayout = new LinearControl(this,
				(LinearLayout)this.findViewById(R.id.rg_n88007)
			);
			contentLayout.onInitControlContent(this, null);

			backgroundLayout = new LinearControl(this,
				(LinearLayout)this.findViewById(R.id.rg_n88008)
			);
			backgroundLayout.onInitControlContent(this, null);
			backgroundLayout.setBackgroundResource(R.drawable.bjt);

			headerIcon = new ImageControl(this,
				(ImageView)this.findViewById(R.id.rg_n88009)
			);
			headerIcon.onInitControlContent(this, null);
			headerIcon.setImageResource(R.drawable.ddd);
			headerIcon.setScaleType(0);
			// The header icon shares the close handler. That handler acts only when the sender is
			// closeIcon, so a header click returns 0 without finishing.
			headerIcon.setClickListener(new AndroidView.ClickListener() {
				@Override
				public int dispatch(AndroidView v, int nMsgId) {
					return CouponReceiveActivity.this.onCloseClicked((ImageControl)v, nMsgId);
				}
			}, 0);
			
			titleText = new TextControl(this,
				(TextView)this.findViewById(R.id.rg_n88010)
			);
			titleText.onInitControlContent(this, null);
			titleText.setTextSize(18.0);
			titleText.setTextStyle(0);
			titleText.setTextColor(-1871360);

			subtitleText = new TextControl(this,
				(TextView)this.findViewById(R.id.rg_n88011)
			);
			subtitleText.onInitControlContent(this, null);
			subtitleText.setTextSize(13.0);
			subtitleText.setTextStyle(0);
			subtitleText.setTextColor(-4144960);
			// Cleared here; onPageStart replaces it with the "bt2" extra.
			subtitleText.setText("");

			claimButton = new ButtonControl(this,
				(Button)this.findViewById(R.id.rg_n88012)
			);
			claimButton.onInitControlContent(this, null);
			claimButton.setTextSize(15.0);
			claimButton.setTextStyle(0);
			claimButton.setTextColor(-1);
			// Default label. onPageStart overwrites it with the "bt3" extra, which falls back to
			// "" rather than to this text when the key is absent.
			claimButton.setText("立即去领取");
			claimButton.setBackgroundResource(R.drawable.bjt_youhuiquanlingquanniu);
			claimButton.setClickListener(new AndroidView.ClickListener() {
				@Override
				public int dispatch(AndroidView v, int nMsgId) {
					return CouponReceiveActivity.this.onClaimClicked((ButtonControl)v, nMsgId);
				}
			}, 0);

			buttonContainer = new LinearControl(this,
				(LinearLayout)this.findViewById(R.id.rg_n88013)
			);
			buttonContainer.onInitControlContent(this, null);
			
			closeIcon = new ImageControl(this,
				(ImageView)this.findViewById(R.id.rg_n88014)
			);
			closeIcon.onInitControlContent(this, null);
			closeIcon.setImageResource(R.drawable.guanbi);
			closeIcon.setClickable(true);
			// The only listener whose sender passes the identity check in onCloseClicked.
			closeIcon.setClickListener(new AndroidView.ClickListener() {
				@Override
				public int dispatch(AndroidView v, int nMsgId) {
					return CouponReceiveActivity.this.onCloseClicked((ImageControl)v, nMsgId);
				}
			}, 0);
			return true;
		}
		return false;
	}

	@Override
	public void onPageStart(Intent intent, Object[] args, int nFlags) {
		super.onPageStart(intent, args, nFlags);

		// getExtras() returns null when the intent has no extras, so the launcher must put at
		// least one. A missing key falls back to "": an intent with only "index"="1" gives an
		// empty title, subtitle and label, and a claim still opens QuizLevelActivity.
		titleText.setText(intent.getExtras().getString("bt1", ""));
		subtitleText.setText(intent.getExtras().getString("bt2", ""));
		claimButton.setText(intent.getExtras().getString("bt3", ""));
		// Compared only against "0" and "1"; another value such as "2" makes claim a no-op and
		// close finish without setting a flag.
		couponIndex = intent.getExtras().getString("index", "");
	}

	protected int onClaimClicked(ButtonControl ctr, int nMsgId) {
		// The identity check ties this handler to claimButton; it returns 0 in every case.
		if (ctr == claimButton) {
			//claimButton单击
			if (couponIndex.equals("0")) {
				// The current screen is finished before the next one is started, then transition 2
				// is applied.
				AndComActivity.finishActivity(this);

				AndComActivity.sStartNewActivity(this,
						CouponActivity.class, null, 0, 0);

				AndComActivity.overrideTransition(this, 2);
			} else if (couponIndex.equals("1")) {
				AndComActivity.finishActivity(this);

				AndComActivity.sStartNewActivity(this,
						QuizLevelActivity.class, null, 0, 0);

				AndComActivity.overrideTransition(this, 2);
			}
			return 0;
			
		}
		return 0;
	}

	protected int onCloseClicked(ImageControl ctr, int nMsgId) {
		if (ctr == closeIcon) {
			//closeIcon单击
			if (couponIndex.equals("0")) {
				AppConfig.isDebugMode = true;
			} else if (couponIndex.equals("1")) {
				AppConfig.isVerified = true;

			}

			// Finishing happens for every index, including empty or unknown ones.
			AndComActivity.finishActivity(this);
			return 0;
			
		}
		return 0;
	}

}
