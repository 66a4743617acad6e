/*
 * Stores small app values as strings and flags in SharedPreferences. Account, user and launcher
 * strings share the DATA_INFO file under separate keys; the first-open flag and 24-hour timestamp
 * use their own files. Each getter pairs with an update method on the same key, and a getter
 * returns an empty string when nothing has been saved.
 */
package com.lannovio.flash.game.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class DataUtils {

    private static final String TAG = "DataUtils";
    /*数据存储控制*/
    private static final String dataTag = "DATA_INFO";
    /**
     * These key names are used inside the dataTag file, so they only need to be unique within it.
     */
    private static final String userInfoTag = "USER_INFO_INFO";
    private static final String launcherTag = "LAUNCHER_INFO";
    private static final String accountTag = "ACCOUNT_TAG";
    private static final String accountIdTag = "ACCOUNT_ID_TAG";

    /****
     * 判断是否是第一次进入应用
     *
     * @param context 上下文
     * @return true 首次进入，false 已不是首次
     */
    public static boolean isFirstOpenApp(Context context) {
        boolean isFirst = true;
        String firstFileName = "FIRST_APP_TAG";
        SharedPreferences setting = context.getSharedPreferences(firstFileName, Context.MODE_PRIVATE);
        // The flag defaults to true when absent, so only the very first call on an install returns
        // true. That call also writes false.
        Boolean user_first = setting.getBoolean("FIRST", true);
        if (user_first) {
            setting.edit().putBoolean("FIRST", false).apply();
        } else {
            isFirst = false;
        }
        return isFirst;
    }

    /**
     * 保存当前时间（秒），用于24小时判断
     *
     * @param context 上下文
     */
    public static void save24Hours(Context context) {
        String firstFileName = "APP_INFO";
        SharedPreferences setting = context.getSharedPreferences(firstFileName, Context.MODE_PRIVATE);
        // Stored in seconds, not milliseconds, so isIn24Hours must compare in seconds too.
        Long nowTime = System.currentTimeMillis() / 1000;
        setting.edit().putLong("24_HOURS_TIME", nowTime).apply();
    }

    /**
     * true：已超过24小时。false:未超过24小时
     *
     * @param context
     * @return
     */
    public static boolean isIn24Hours(Context context) {

        String firstFileName = "APP_INFO";
        SharedPreferences setting = context.getSharedPreferences(firstFileName, Context.MODE_PRIVATE);
        // If save24Hours never ran, time is 0. The difference is then the whole epoch in seconds,
        // and the result is true.
        Long time = setting.getLong("24_HOURS_TIME", 0);

        Long nowTime = System.currentTimeMillis() / 1000;

        // Returns true only past 86400 seconds. For example, saved at 1000 and now at 87401 gives
        // 86401, which is true; exactly 86400 gives false.
        return nowTime - time > 60 * 60 * 24;
    }

    /*用户信息
     *值保存 或更新*/
    public static void updateUserInfo(Context context, String value) {
        LOG.logI(TAG, "保存更新用户信息" + value);

        // The value goes through LOG.logI, which prints only while logging is switched on.
        SharedPreferences info = context.getSharedPreferences(dataTag, Context.MODE_PRIVATE);
        info.edit().putString(userInfoTag, value).apply();
    }

    /*用户信息
     *获取*/
    public static String getUserInfo(Context context) {
        SharedPreferences info = context.getSharedPreferences(dataTag, Context.MODE_PRIVATE);
        return info.getString(userInfoTag, "");
    }

    /*用户信息
     *清除*/
    public static boolean deleteUserInfo(Context context) {
        SharedPreferences info = context.getSharedPreferences(dataTag, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = info.edit();
        editor.remove(userInfoTag);
        // Uses commit rather than apply so the caller gets whether the removal was written, and
        // the write finishes before returning.
        return editor.commit();
    }

    /*启动页数据
     *值保存 或更新*/
    public static void updateLauncherInfo(Context context, String value) {
        LOG.logI(TAG, "更新启动页信息" + value);

        /*获取SharedPreferences对象*/
        SharedPreferences info = context.getSharedPreferences(dataTag, Context.MODE_PRIVATE);
        /*存入数据*/
        info.edit().putString(launcherTag, value).apply();
    }

    /*启动页数据
     *值获取*/
    public static String getLauncherInfo(Context context) {
        /*获取SharedPreferences对象*/
        SharedPreferences info = context.getSharedPreferences(dataTag, Context.MODE_PRIVATE);
        return info.getString(launcherTag, "");
    }

    /**
     * Account and account id are kept separately, and each is replaced whole on every update.
     */
    public static void updateAccount(Context context, String value) {
        SharedPreferences info = context.getSharedPreferences(dataTag, Context.MODE_PRIVATE);
        info.edit().putString(accountTag, value).apply();
    }

    public static String getAccount(Context context) {
        SharedPreferences info = context.getSharedPreferences(dataTag, Context.MODE_PRIVATE);
        return info.getString(accountTag, "");
    }

    public static void updateAccountId(Context context, String value) {
        SharedPreferences info = context.getSharedPreferences(dataTag, Context.MODE_PRIVATE);
        info.edit().putString(accountIdTag, value).apply();
    }

    public static String getAccountId(Context context) {
        SharedPreferences info = context.getSharedPreferences(dataTag, Context.MODE_PRIVATE);
        return info.getString(accountIdTag, "");
    }

}
