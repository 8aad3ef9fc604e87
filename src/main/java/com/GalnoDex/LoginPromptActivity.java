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
import teldaVex.RalleMex.JiBen.rg_n15554;
import teldaVex.RalleMex.JiBen.rg_n7178;
import teldaVex.RalleMex.JiBen.rg_n7264;
import teldaVex.RalleMex.JiBen.rg_n8150;
import teldaVex.RalleMex.JiBen.rg_n8371;

/**
 * Dialog-style screen telling the user they are not logged in, offering a login button and a close
 * button.
 */
public class LoginPromptActivity extends rg_n15554
{

	protected rg_n7264 rootPanel;
	protected rg_n7264 contentPanel;
	protected rg_n7264 innerPanel;
	protected rg_n7264 iconPanel;
	protected rg_n7178 statusIcon;
	protected rg_n8150 titleText;
	protected rg_n8150 hintText;
	protected rg_n7264 footerPanel;
	protected rg_n8371 loginButton;
	protected rg_n7178 closeButton;
	@Override
	public AndroidViewGroup GetAndroidActivityContainer()
	{
		return rootPanel;
	}
	@Override
	protected boolean onInitAndroidActivity()
	{
		if (!super.onInitAndroidActivity()) return false;
		setContentView(R.layout.rg_n89184);
		rootPanel = new rg_n7264(this, (LinearLayout) findViewById(R.id.rg_n89184));
		rootPanel.onInitControlContent(this, null);
		contentPanel = new rg_n7264(this, (LinearLayout) findViewById(R.id.rg_n89185));
		contentPanel.onInitControlContent(this, null);
		contentPanel.rg_n6586(R.drawable.bjt_zhengti);
		innerPanel = new rg_n7264(this, (LinearLayout) findViewById(R.id.rg_n89186));
		innerPanel.onInitControlContent(this, null);
		iconPanel = new rg_n7264(this, (LinearLayout) findViewById(R.id.rg_n89187));
		iconPanel.onInitControlContent(this, null);
		iconPanel.rg_n6586(R.drawable.bjt);
		statusIcon = new rg_n7178(this, (ImageView) findViewById(R.id.rg_n89188));
		statusIcon.onInitControlContent(this, null);
		statusIcon.rg_n7199(R.drawable.tihsi);
		// The status icon also dispatches to onCloseClick, but that method acts only when the
		// source is closeButton, so tapping the icon does nothing.
		statusIcon.rg_n7205(2);
		statusIcon.rl_AndroidView_n6344(
			new AndroidView.re_n6344()
			{
				public int dispatch(AndroidView com, int msgId)
				{
					return onCloseClick((rg_n7178)com, msgId);
				}
			}, 0
		);
		titleText = new rg_n8150(this, (TextView) findViewById(R.id.rg_n89189));
		titleText.onInitControlContent(this, null);
		titleText.rg_n8220(18.0);
		titleText.rg_n8214(1);
		titleText.rg_n8226(Color.BLACK);
		titleText.rg_n8170("您还未登录");
		hintText = new rg_n8150(this, (TextView) findViewById(R.id.rg_n89190));
		hintText.onInitControlContent(this, null);
		hintText.rg_n8220(13.0);
		hintText.rg_n8214(1);
		hintText.rg_n8226(0xFFC0C0C0);
		hintText.rg_n8170("请先登录后再操作");
		// The login button click goes to onLoginButtonClick; it calls rg_n5669 first, then opens
		// LoginActivity, then calls rg_n5746.
		loginButton = new rg_n8371(this, (Button) findViewById(R.id.rg_n89191));
		loginButton.onInitControlContent(this, null);
		loginButton.rg_n8220(12.0);
		loginButton.rg_n8214(1);
		loginButton.rg_n8226(Color.WHITE);
		loginButton.rg_n8170("现在去登录");
		loginButton.rg_n6586(R.drawable.bjt_tanchutishianniu);
		loginButton.rl_AndroidView_n6344(
			new AndroidView.re_n6344()
			{
				public int dispatch(AndroidView com, int msgId)
				{
					return onLoginButtonClick((rg_n8371)com, msgId);
				}
			}, 0
		);
		footerPanel = new rg_n7264(this, (LinearLayout) findViewById(R.id.rg_n89192));
		footerPanel.onInitControlContent(this, null);
		closeButton = new rg_n7178(this, (ImageView) findViewById(R.id.rg_n89193));
		closeButton.onInitControlContent(this, null);
		closeButton.rg_n7199(R.drawable.guanbi);
		closeButton.rg_n6366(true);
		closeButton.rl_AndroidView_n6344(
			new AndroidView.re_n6344()
			{
				public int dispatch(AndroidView com, int msgId)
				{
					return onCloseClick((rg_n7178)com, msgId);
				}
			}, 0
		);
		return true;
	}
	@Override
	public void rg_n15493(Intent intent, Object[] params, int reqCode)
	{
		super.rg_n15493(intent, params, reqCode);
	}
	protected int onLoginButtonClick(rg_n8371 com, int msgId)
	{
		// The identity check makes the handler ignore any other view that shares it.
		if (loginButton == com)
		{
			// rg_n5669 is called before LoginActivity is started; keep this order when changing
			// how the login screen is opened.
			AndComActivity.rg_n5669(this);
			AndComActivity.sStartNewActivity(this, LoginActivity.class, null, 0, 0);
			AndComActivity.rg_n5746(this, 2);
		}
		return 0;
	}
	protected int onCloseClick(rg_n7178 com, int msgId)
	{
		// Only closeButton triggers rg_n5669; statusIcon shares this handler but fails this check.
		if (closeButton == com)
		{
			AndComActivity.rg_n5669(this);
		}
		return 0;
	}
}
