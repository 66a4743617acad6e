/*
 * Stand-in for JsBridge's BridgeWebView, which is not served: the web view of the main screen, on
 * Tencent's X5 WebView.
 */
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

public class BridgeWebView extends WebView {

    /**
     * Unlike JsBridge's, installs no bridge web view client.
     */
    public BridgeWebView(Context context) {
        super(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
