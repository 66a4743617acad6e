/*
 * Keeps two one-way flags in the App_Info_Record_File preferences. Each method reports the stored
 * state and, if asked, moves it in one direction only.
 */
package com.lannovio.flash.game.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class AppInfoHelper {

    private final static String AppInfoRecordFile = "App_Info_Record_File";


    /**
     * @param context
     * @param isSetNotRemand
     * @return true 代表是第一次,false 代表不是第一次
     */
    public static boolean isFirstSetAppCreateDesk(Context context, boolean isSetNotRemand) {

        // Returns true while FIRST_APP_CREATE_DESK is missing or true. Passing isSetNotRemand as
        // true stores false, so that call still returns true but every later call returns false.
        boolean isFirst = true;
        SharedPreferences setting = context.getSharedPreferences(AppInfoRecordFile, Context.MODE_PRIVATE);
        Boolean res = setting.getBoolean("FIRST_APP_CREATE_DESK", true);
        if (res) {
            if (isSetNotRemand) {
                setting.edit().putBoolean("FIRST_APP_CREATE_DESK", false).apply();
            }
        } else {
            isFirst = false;
        }
        return isFirst;
    }

    /**
     * Returns the value stored before this call. So the first call with isSetDebug true returns
     * false, and from then on every call returns true. No method here clears the flag.
     */
    public static boolean isSetDebugPattern(Context context, boolean isSetDebug) {
        SharedPreferences setting = context.getSharedPreferences(AppInfoRecordFile, Context.MODE_PRIVATE);
        Boolean res = setting.getBoolean("SET_IS_DEBUG_PATTERN", false);
        if (!res && isSetDebug) {
            setting.edit().putBoolean("SET_IS_DEBUG_PATTERN", true).apply();
        }
        return res;
    }
}
