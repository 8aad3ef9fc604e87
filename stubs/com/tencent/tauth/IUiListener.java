/*
 * Stand-in for the QQ open SDK's listener interface (com.tencent.tauth), which no registry serves:
 * the SDK answers a login or share through it.
 */
package com.tencent.tauth;

public interface IUiListener {
	void onComplete(Object response);

	void onError(UiError error);

	void onCancel();

	void onWarning(int code);
}
