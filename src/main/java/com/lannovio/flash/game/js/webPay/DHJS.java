/*
 * Exposes native methods to page JavaScript through the WebView bridge: the page can ask whether
 * the SDK is available, whether a given package is installed, and can send a payment request as a
 * JSON string, which is only logged. Instances come from DHPayHelper.getInstance, which builds at
 * most one.
 */
package com.lannovio.flash.game.js.webPay;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.dh.framework.utils.DHAndroidUtils;
import com.lannovio.flash.game.utils.LOG;
import com.tencent.smtt.sdk.WebView;

import org.simple.eventbus.EventBus;

public class DHJS implements IDHJS {

    private static final String Tag = "DHJS";

    private Activity mActivity;

    public DHJS(Activity activity, WebView webView) {
        this.mActivity = activity;
        EventBus.getDefault().register(this);
    }

    @Override
    @JavascriptInterface
    public String sdkAvaliable() {
        // Always answers the text "true", not a boolean, so page scripts must compare it as a
        // string.
        return "true";
    }

    @JavascriptInterface
    public boolean isWeixinAvilible() {
        return DHAndroidUtils.isPackegeInstalled(mActivity, "com.tencent.mm");
    }

    @Override
    @JavascriptInterface
    public String toString() {
        return DHPayHelper.JS_NAME;
    }

    @Override
    @JavascriptInterface
    public void channelPayment(String jsonString) {
        LOG.logD(Tag, "pay channelPayment:" + jsonString);
    }
}
