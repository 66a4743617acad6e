/*
 * ViewPager whose swiping can be switched off with setScrollable. While off, it never intercepts
 * touches from its children and reports its own touch events as unhandled.
 */
package com.lannovio.flash.game.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class UnScrollViewPager extends ViewPager {

    /**
     * Defaults to false, so a new pager ignores swipes until setScrollable(true) is called.
     */
    private boolean isScrollable = false;

    public UnScrollViewPager(Context context) {
        super(context);
    }

    public UnScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean isScrollable) {
        this.isScrollable = isScrollable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isScrollable)
            return super.onTouchEvent(ev);
        // The event still reaches ViewPager, but false tells the caller the touch was not
        // consumed.
        super.onTouchEvent(ev);
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isScrollable)
            return super.onInterceptTouchEvent(ev);
        return false;
    }
}
