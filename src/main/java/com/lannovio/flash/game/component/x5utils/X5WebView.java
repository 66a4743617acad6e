/*
 * Thin subclass of the X5 WebView that offers only the context constructor.
 */
package com.lannovio.flash.game.component.x5utils;

import android.content.Context;

import com.tencent.smtt.sdk.WebView;

/**
 * The app's web view on Tencent's X5 WebView.
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        super(context);
    }
}
