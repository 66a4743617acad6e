/*
 * Declares the bridge methods page JavaScript may call and the name the bridge is exposed under.
 */
package com.lannovio.flash.game.js.webPay;

import android.webkit.JavascriptInterface;

public interface IDHJS {

    String JS_NAME = "CDLAndroid";

    /** js 发起支付 **/
    @JavascriptInterface
    void channelPayment(String jsonString);

    /** 活动是否支持支付功能 **/
    @JavascriptInterface
    String sdkAvaliable();

}
