/*
 * Cubic ease-in-out curve that accelerates over the first half and mirrors it over the second:
 * 0.25 maps to 0.0625, 0.5 to 0.5.
 */
package com.lannovio.flash.game.widget.circleprogress;

import android.animation.TimeInterpolator;

public class EaseInOutCubicInterpolator implements TimeInterpolator {

    @Override
    public float getInterpolation(float input) {
        input *= 2;
        if (input < 1) {
            return 0.5f * input * input * input;
        }
        float f = input - 2;
        return 0.5f * (f * f * f + 2);
    }

}
