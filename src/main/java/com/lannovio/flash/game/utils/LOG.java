/*
 * Wraps android.util.Log behind static switches that start off. Output appears only after
 * setShowLog(true). Null messages are logged as "null", and the three-argument forms prefix the
 * flag and a space.
 */
package com.lannovio.flash.game.utils;

import android.util.Log;

public class LOG {


    /**
     * Every level flag is copied from state at class load, so all logging starts disabled.
     */
    private static boolean state = false;
    private static boolean isLog = state;
    private static boolean isLogI = state;
    private static boolean isLogD = state;
    private static boolean isLogW = state;
    private static boolean isLogE = state;

    /**
     * Zero means unset; logTime fills it on its first call while logging is on.
     */
    private static long start_up_time = 0;  //标记启动时间


    /**
     * Sets the master flag and all four level flags together, so levels are never toggled one by
     * one here.
     */
    public static void setShowLog(boolean isShow) {
        if (isShow) {
            isLog = true;
            isLogI = true;
            isLogD = true;
            isLogW = true;
            isLogE = true;
        } else {
            isLog = false;
            isLogI = false;
            isLogD = false;
            isLogW = false;
            isLogE = false;
        }

    }

    public static void logI(String tag, String msg) {

        // Null is replaced before the check so the Log call never gets a null message.
        if (msg == null) {
            msg = "null";
        }
        // Both the master flag and the level flag must be true for a line to be written.
        if (isLog && isLogI) {
            Log.i(tag, msg);
        }
    }

    public static void logD(String tag, String msg) {
        if (msg == null) {
            msg = "null";
        }
        if (isLog && isLogD) {
            Log.d(tag, msg);
        }
    }

    public static void logW(String tag, String msg) {
        if (msg == null) {
            msg = "null";
        }
        if (isLog && isLogW) {
            Log.w(tag, msg);
        }
    }

    public static void logE(String tag, String msg) {
        if (msg == null) {
            msg = "null";
        }
        if (isLog && isLogE) {
            Log.e(tag, msg);
        }
    }

    /**
     * Given flag "A" and msg "x", writes "A x".
     */
    public static void logI(String tag, String msg, String flag) {
        if (msg == null) {
            msg = "null";
        }
        if (isLog && isLogI) {
            Log.i(tag, flag + " " + msg);
        }
    }

    public static void logD(String tag, String msg, String flag) {
        if (msg == null) {
            msg = "null";
        }
        if (isLog && isLogD) {
            Log.d(tag, flag + " " + msg);
        }
    }

    public static void logW(String tag, String msg, String flag) {
        if (msg == null) {
            msg = "null";
        }
        if (isLog && isLogW) {
            Log.w(tag, flag + " " + msg);
        }
    }

    public static void logE(String tag, String msg, String flag) {
        if (msg == null) {
            msg = "null";
        }
        if (isLog && isLogE) {
            Log.e(tag, flag + " " + msg);
        }
    }

    public static void logTime(String tag, String msg) {
        if (isLog) {
            if (msg == null) {
                msg = "null";
            }
            // The first call fixes the start time, so it reports 0.0 and later calls report
            // seconds since then.
            if (start_up_time == 0) {
                start_up_time = System.currentTimeMillis();
            }

            long time = System.currentTimeMillis() - start_up_time;
            // For example, 1500 ms elapsed is logged as "msg===1.5", always at error level.
            float ft = ((float) (time / 1000.0));

            Log.e(tag, msg + "===" + ft);
        }
    }

}
