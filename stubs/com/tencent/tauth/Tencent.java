/*
 * Stand-in for the QQ open SDK's entry point com.tencent.tauth.Tencent, which no registry serves.
 * QQ sign-in and sharing are not rebuilt: every login or share answers the caller's listener with
 * onError (QQ is not available here), so the app's own failure paths run. Nothing is sent anywhere.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Tencent {
	/** The error code of every answer: QQ is not available. */
	public static final int ERROR_UNAVAILABLE = -1;

	private final String appId;
	private String accessToken;
	private String expiresIn;
	private String openId;
	private boolean permissionGranted;

	private Tencent(String appId) {
		this.appId = appId;
	}

	public static Tencent createInstance(String appId, Context context) {
		return new Tencent(appId);
	}

	public void setAccessToken(String accessToken, String expiresIn) {
		this.accessToken = accessToken;
		this.expiresIn = expiresIn;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}

	public void setIsPermissionGranted(boolean granted) {
		permissionGranted = granted;
	}

	public int login(Activity activity, String scope, IUiListener listener, boolean qrcode) {
		unavailable(listener);
		return ERROR_UNAVAILABLE;
	}

	public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
		unavailable(listener);
	}

	public void publishToQzone(Activity activity, Bundle params, IUiListener listener) {
		unavailable(listener);
	}

	/** No QQ screen was ever started, so no activity result is QQ's. */
	public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
		return false;
	}

	private void unavailable(IUiListener listener) {
		listener.onError(new UiError(ERROR_UNAVAILABLE, "QQ不可用", "QQ is not available (app id " + appId + ")"));
	}
}
