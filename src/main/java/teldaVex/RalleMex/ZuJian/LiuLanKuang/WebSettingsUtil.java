/*
 * Applies single WebView settings on the UI thread. Every method runs its WebSettings setter at
 * once when called from the UI thread, and otherwise posts it there through AppHelper. Any
 * exception from the setter is caught and dropped, so callers get no sign of failure. On the
 * off-thread path the method returns right after posting, so the setting may not be in effect yet
 * when the call returns.
 */
package teldaVex.RalleMex.ZuJian.LiuLanKuang;

import android.webkit.WebSettings;

import teldaVex.RalleMex.JiBen.AppHelper;

public class WebSettingsUtil {

    // AllowContentAccess
    public static void setAllowContentAccess(final WebSettings settings, final boolean enabled) {
        // On the UI thread the setter runs synchronously, so the change is in place before this
        // method returns.
        if( AppHelper.sIsUiThread() ){
            try {
                settings.setAllowContentAccess(enabled);
            } catch (Exception e) {
            }
        } else {
            // From any other thread the Runnable captures the settings object and the flag, and
            // the change takes effect only when the UI thread runs it.
            AppHelper.sRunOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The try sits inside the Runnable because an exception thrown there would
                    // surface on the UI thread, not in the caller's try block.
                    try {
                        settings.setAllowContentAccess(enabled);
                    } catch (Exception e) {
                    }
                }
            });
        }
    }

    // AllowFileAccess
    public static void setAllowFileAccess(final WebSettings settings, final boolean enabled) {
        if( AppHelper.sIsUiThread() ){
            try {
                settings.setAllowFileAccess(enabled);
            } catch (Exception e) {
            }
        } else {
            AppHelper.sRunOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        settings.setAllowFileAccess(enabled);
                    } catch (Exception e) {
                    }
                }
            });
        }
    }

    // DomStorageEnabled
    public static void setDomStorageEnabled(final WebSettings settings, final boolean enabled) {
        if( AppHelper.sIsUiThread() ){
            try {
                settings.setDomStorageEnabled(enabled);
            } catch (Exception e) {
            }
        } else {
            AppHelper.sRunOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        settings.setDomStorageEnabled(enabled);
                    } catch (Exception e) {
                    }
                }
            });
        }
    }

    // JavaScriptCanOpenWindowsAutomatically
    public static void setJavaScriptCanOpenWindowsAutomatically(final WebSettings settings, final boolean enabled) {
        if( AppHelper.sIsUiThread() ){
            try {
                settings.setJavaScriptCanOpenWindowsAutomatically(enabled);
            } catch (Exception e) {
            }
        } else {
            AppHelper.sRunOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        settings.setJavaScriptCanOpenWindowsAutomatically(enabled);
                    } catch (Exception e) {
                    }
                }
            });
        }
    }


    // JavaScriptEnabled
    public static void setJavaScriptEnabled(final WebSettings settings, final boolean enabled) {
        // If this is called off the UI thread, a page load started on the UI thread before the
        // posted task runs still sees the previous value.
        if( AppHelper.sIsUiThread() ){
            try {
                settings.setJavaScriptEnabled(enabled);
            } catch (Exception e) {
            }
        } else {
            AppHelper.sRunOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        settings.setJavaScriptEnabled(enabled);
                    } catch (Exception e) {
                    }
                }
            });
        }
    }



}
