/*
 * Stand-in for the QQ open SDK's listener base class (com.tencent.tauth), which no registry serves.
 */
package com.tencent.tauth;

public abstract class DefaultUiListener implements IUiListener {
}
