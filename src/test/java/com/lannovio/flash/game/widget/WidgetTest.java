/*
 * Checks that UnScrollViewPager takes no touches until it is made scrollable, and that
 * EaseInOutCubicInterpolator returns the eased-cubic values at fixed points. The pager needs a
 * two-page adapter, because a ViewPager without pages ignores touches even when scrolling is
 * allowed.
 */
package com.lannovio.flash.game.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.PagerAdapter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.lannovio.flash.game.widget.circleprogress.EaseInOutCubicInterpolator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

    @Test
    public void pagerTakesTouchesOnlyOnceScrollable() {
        UnScrollViewPager pager = new UnScrollViewPager(RuntimeEnvironment.getApplication());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }
        });
        // A single down at (10, 10) is enough, because a scrollable ViewPager consumes the down
        // that starts a drag.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);
        // By default the pager neither intercepts nor handles the event, so a page's children keep
        // it.
        assertFalse(pager.onInterceptTouchEvent(down));
        assertFalse(pager.onTouchEvent(down));
        pager.setScrollable(true);
        // The same down is now passed to ViewPager's own handling, which consumes it.
        assertTrue(pager.onTouchEvent(down));
    }

    @Test
    public void easeInOutCubicCurve() {
        EaseInOutCubicInterpolator curve = new EaseInOutCubicInterpolator();
        assertEquals(0f, curve.getInterpolation(0f), 1e-6);
        // Below the midpoint the curve is 4t³: 4 × 0.25³ = 0.0625.
        assertEquals(0.0625f, curve.getInterpolation(0.25f), 1e-6);
        assertEquals(0.5f, curve.getInterpolation(0.5f), 1e-6);
        // Above the midpoint it mirrors the lower half: 1 − 0.0625 = 0.9375, so 0.5 maps to
        // itself.
        assertEquals(0.9375f, curve.getInterpolation(0.75f), 1e-6);
        assertEquals(1f, curve.getInterpolation(1f), 1e-6);
    }
}
