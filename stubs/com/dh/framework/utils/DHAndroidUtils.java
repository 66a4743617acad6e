/*
 * Stand-in for the DH SDK's Android utilities, which are not served: the package lookup that the
 * page's bridge asks for.
 */
package com.dh.framework.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class DHAndroidUtils {

    public static boolean isPackegeInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
