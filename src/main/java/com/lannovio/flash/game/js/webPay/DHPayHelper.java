/*
 * Hands out one shared JavaScript bridge object, creating it lazily under a lock on the first
 * request.
 */
package com.lannovio.flash.game.js.webPay;

import android.app.Activity;

import com.tencent.smtt.sdk.WebView;

public class DHPayHelper {

    public static final String JS_NAME = "CDLAndroid";
    /** js调用的版本号 **/
    public static final float VERSION = 1.0f;

    private static final Object lock = new Object();
    /** 唯一js 调用入口 **/
    private static IDHJS instance;

    public static IDHJS getInstance(Activity activity, WebView webView) {
        // Both arguments are checked on every call, even after the instance exists, yet only the
        // first call's activity is kept.
        if (null == activity || null == webView) {
            throw new RuntimeException("js load failed, no activity or webview loaded");
        }
        synchronized (lock) {
            if (null == instance) {
                instance = new DHJS(activity, webView);
            }
            return instance;
        }
    }
}
