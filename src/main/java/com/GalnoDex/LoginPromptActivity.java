/*
 * Shows a not-logged-in prompt with a title, a hint and a login button; onInitAndroidActivity
 * builds and styles every control from one layout and wires up their clicks. The login button
 * closes this screen, starts LoginActivity and applies a transition, while the close image only
 * closes the screen. onPageStart adds nothing beyond the base class, so the prompt shows the same
 * fixed texts each time.
 */
package com.GalnoDex;

import android.content.Intent;
import android.graphics.Color;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.TalmeTor.R;
import com.FenmeRen.LoginActivity;

import teldaVex.RalleMex.JiBen.AndComActivity;
import teldaVex.RalleMex.JiBen.AndroidView;
import teldaVex.RalleMex.JiBen.AndroidViewGroup;
import teldaVex.RalleMex.JiBen.BaseActivity;
import teldaVex.RalleMex.JiBen.ImageControl;
import teldaVex.RalleMex.JiBen.LinearControl;
import teldaVex.RalleMex.JiBen.TextControl;
import teldaVex.RalleMex.JiBen.ButtonControl;

public class LoginPromptActivity extends BaseActivity
{

	/**
	 * Returned as the activity container; the other controls are child views found in the same
	 * layout.
	 */
	protected LinearControl rootPanel;
	protected LinearControl contentPanel;
	protected LinearControl innerPanel;
	protected LinearControl iconPanel;
	protected ImageControl statusIcon;
	protected TextControl titleText;
	protected TextControl hintText;
	protected LinearControl footerPanel;
	protected ButtonControl loginButton;
	protected ImageControl closeButton;
	@Override
	public AndroidViewGroup GetAndroidActivityContainer()
	{
		return rootPanel;
	}
	@Override
	protected boolean onInitAndroidActivity()
	{
		// When the base initialisation fails, this returns false before any view is set, which
		// leaves every control null.
		if (!super.onInitAndroidActivity()) return false;
		// setContentView comes first because each findViewById below searches this layout.
		setContentView(R.layout.rg_n89184);
		rootPanel = new LinearControl(this, (LinearLayout) findViewById(R.id.rg_n89184));
		rootPanel.onInitControlContent(this, null);
		contentPanel = new LinearControl(this, (LinearLayout) findViewById(R.id.rg_n89185));
		contentPanel.onInitControlContent(this, null);
		contentPanel.setBackgroundResource(R.drawable.bjt_zhengti);
		innerPanel = new LinearControl(this, (LinearLayout) findViewById(R.id.rg_n89186));
		innerPanel.onInitControlContent(this, null);
		iconPanel = new LinearControl(this, (LinearLayout) findViewById(R.id.rg_n89187));
		iconPanel.onInitControlContent(this, null);
		iconPanel.setBackgroundResource(R.drawable.bjt);
		statusIcon = new ImageControl(this, (ImageView) findViewById(R.id.rg_n89188));
		statusIcon.onInitControlContent(this, null);
		statusIcon.setImageResource(R.drawable.tihsi);
		statusIcon.setScaleType(2);
		statusIcon.setClickListener(
			new AndroidView.ClickListener()
			{
				public int dispatch(AndroidView com, int msgId)
				{
					return onCloseClick((ImageControl)com, msgId);
				}
			}, 0
		);
		titleText = new TextControl(this, (TextView) findViewById(R.id.rg_n89189));
		titleText.onInitControlContent(this, null);
		// The title and hint texts are fixed here: a size 18 black title saying the user is not
		// logged in, and a size 13 light grey hint asking them to log in first.
		titleText.setTextSize(18.0);
		titleText.setTextStyle(1);
		titleText.setTextColor(Color.BLACK);
		titleText.setText("您还未登录");
		hintText = new TextControl(this, (TextView) findViewById(R.id.rg_n89190));
		hintText.onInitControlContent(this, null);
		hintText.setTextSize(13.0);
		hintText.setTextStyle(1);
		hintText.setTextColor(0xFFC0C0C0);
		hintText.setText("请先登录后再操作");
		// The login button click goes to onLoginButtonClick; it calls finishActivity first, then opens
		// LoginActivity, then calls overrideTransition.
		loginButton = new ButtonControl(this, (Button) findViewById(R.id.rg_n89191));
		loginButton.onInitControlContent(this, null);
		loginButton.setTextSize(12.0);
		loginButton.setTextStyle(1);
		loginButton.setTextColor(Color.WHITE);
		loginButton.setText("现在去登录");
		loginButton.setBackgroundResource(R.drawable.bjt_tanchutishianniu);
		loginButton.setClickListener(
			new AndroidView.ClickListener()
			{
				public int dispatch(AndroidView com, int msgId)
				{
					return onLoginButtonClick((ButtonControl)com, msgId);
				}
			}, 0
		);
		footerPanel = new LinearControl(this, (LinearLayout) findViewById(R.id.rg_n89192));
		footerPanel.onInitControlContent(this, null);
		closeButton = new ImageControl(this, (ImageView) findViewById(R.id.rg_n89193));
		closeButton.onInitControlContent(this, null);
		closeButton.setImageResource(R.drawable.guanbi);
		closeButton.setClickable(true);
		closeButton.setClickListener(
			new AndroidView.ClickListener()
			{
				public int dispatch(AndroidView com, int msgId)
				{
					return onCloseClick((ImageControl)com, msgId);
				}
			}, 0
		);
		return true;
	}
	/**
	 * Nothing is read from the intent; the prompt depends only on the setup in
	 * onInitAndroidActivity.
	 */
	@Override
	public void onPageStart(Intent intent, Object[] params, int reqCode)
	{
		super.onPageStart(intent, params, reqCode);
	}
	/**
	 * A click from any control other than loginButton falls through and returns 0 with no effect.
	 */
	protected int onLoginButtonClick(ButtonControl com, int msgId)
	{
		if (loginButton == com)
		{
			// finishActivity is called before LoginActivity is started; keep this order when changing
			// how the login screen is opened.
			AndComActivity.finishActivity(this);
			AndComActivity.sStartNewActivity(this, LoginActivity.class, null, 0, 0);
			AndComActivity.overrideTransition(this, 2);
		}
		return 0;
	}
	/**
	 * Returns 0 whether or not the click closed the screen.
	 */
	protected int onCloseClick(ImageControl com, int msgId)
	{
		// Only closeButton triggers finishActivity; statusIcon shares this handler but fails this check.
		if (closeButton == com)
		{
			AndComActivity.finishActivity(this);
		}
		return 0;
	}
}
