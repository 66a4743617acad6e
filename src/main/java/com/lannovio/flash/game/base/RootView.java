/*
 * Layout base class whose subclasses set mActive and unbinder when they bind; leaving the window
 * clears the flag and releases the binding.
 */
package com.lannovio.flash.game.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

/**
 * Base of a screen view: it is active from its binding until it leaves its window.
 */
public class RootView extends RelativeLayout {

    protected Context mContext;

    protected boolean mActive;

    protected Unbinder unbinder;

    public RootView(Context context) {
        super(context);
    }

    public RootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mActive = false;
        if (unbinder != null) {
            unbinder.unbind();
            // Clearing the reference makes a later detach skip unbind, so the binding is released
            // only once.
            unbinder = null;
        }
    }
}
