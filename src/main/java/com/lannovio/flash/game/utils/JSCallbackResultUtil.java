/*
 * Builds javascript: URLs and runs them in an X5WebView to return results to a page-side
 * NativeBridge object.
 */
package com.lannovio.flash.game.utils;

import com.lannovio.flash.game.component.x5utils.X5WebView;

/**
 * js回调工具类
 */

public class JSCallbackResultUtil {
    /**
     * 使用JS指定方法
     */

    private static String getJSCallback(String method, int callbackId, String data) {
        // Callback id 5 with data "it's" gives javascript:method(5,'it\'s').
        return "javascript:" + method + "(" + callbackId + ",'" + escapeJs(data) + "'" + ")";
    }

    /*转义单引号字符串中的特殊字符*/
    private static String escapeJs(String data) {
        if (data == null) {
            return null;
        }
        // Backslashes are doubled first. Otherwise the backslashes added for quotes and line
        // breaks would be doubled again and the JavaScript string would come out wrong.
        return data.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
    }

    private static String getJSDefaultCallback(int callbackId, String data) {
        return getJSCallback("NativeBridge.resultForCallback", callbackId, data);
    }

    public static void sendCallbackResult(X5WebView webView, int callbackId, String data) {
        // A callbackId of -1 means the page wants no result, so nothing is loaded.
        if (callbackId == -1) {
            return;
        }
        String jsUrl = getJSDefaultCallback(callbackId, data);
        LOG.logI("JSCallbackResultUtil", "jsUrl=" + jsUrl);
        webView.loadUrl(jsUrl);
    }

    public static void UseJSMethod(X5WebView webView, String jsName) {
        String jsUrl = "javascript:NativeBridge.callbacks['" + jsName + "']()";
        LOG.logI("JSCallbackResultUtil", "UseJSMethod.jsUrl=" + jsUrl);
        webView.loadUrl(jsUrl);
    }
}
