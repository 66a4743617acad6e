/*
 * Reads the application label through the package manager and converts the CharSequence to a
 * String.
 */
package com.lannovio.flash.game.utils;

import android.content.Context;

public class SystemUtils {

    /**
     * The app's label.
     */
    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
