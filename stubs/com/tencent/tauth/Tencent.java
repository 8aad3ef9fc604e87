/*
 * Stand-in for the QQ open SDK's entry point com.tencent.tauth.Tencent, which no registry serves.
 * QQ sign-in and sharing are not rebuilt: login, shareToQQ and publishToQzone keep the caller's
 * listener and start nothing (on a phone QQ's own screen would now be open), so with no answer
 * nothing happens. QQ's answer is played only by a test's own call of answer(), which hands it to the
 * kept listener on the main thread. Nothing is sent anywhere.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class Tencent {
	/** The listener of the last login or share, waiting for QQ's answer. */
	private static IUiListener waiting;

	public static Tencent createInstance(String appId, Context context) {
		return new Tencent();
	}

	/**
	 * Token, open id and permission are dropped here; the SDK keeps them for its later calls.
	 */
	public void setAccessToken(String accessToken, String expiresIn) {
	}

	public void setOpenId(String openId) {
	}

	public void setIsPermissionGranted(boolean granted) {
	}

	public int login(Activity activity, String scope, IUiListener listener, boolean qrcode) {
		waiting = listener;
		return 0;
	}

	public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
		waiting = listener;
	}

	public void publishToQzone(Activity activity, Bundle params, IUiListener listener) {
		waiting = listener;
	}

	/** No QQ screen was ever started, so no activity result is QQ's. */
	public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
		return false;
	}

	/** QQ's answer to the waiting login or share: a JSONObject completes it, a UiError fails it, null cancels it. */
	public static void answer(final Object answer) {
		final IUiListener listener = waiting;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (answer instanceof UiError) {
					listener.onError((UiError) answer);
				} else if (answer == null) {
					listener.onCancel();
				} else {
					listener.onComplete(answer);
				}
			}
		});
	}
}
