/*
 * Formats times with SimpleDateFormat in the device's default time zone and locale, and reads the
 * clock in seconds or milliseconds.
 */
package com.lannovio.flash.game.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间等工具
 */
public class TimeUtils {

    /**
     * 判断时间：10分钟内显示 N分钟前；当天显示 时:分；否则显示 月.日
     *
     * @return N分钟前 / HH:mm / MM.dd
     */
    public static String getGameRecordDateTime(long gameTime) {
        // Comparing yyyyMMdd strings decides whether the game time falls on today's calendar date.
        String gameDay = new SimpleDateFormat("yyyyMMdd").format(gameTime);
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());

        /*更新时间数据*/
        long nowMillis = System.currentTimeMillis();
        String time;

        /*如果小于10分钟*/
        long timeDifference = nowMillis - gameTime;
        if (timeDifference < (10 * 60 * 1000)) {
            // Whole minutes are rounded down, so 5 minutes 30 seconds shows as "5分钟前". A time
            // later than now also falls in this branch.
            int min = (int) (timeDifference / (1000 * 60));
            LOG.logI("getGameRecordDateTime", min + "分钟前");
            // Anything under one minute, or in the future, shows as "1分钟前" rather than zero or a
            // negative number. Times 10 minutes or more ago show HH:mm if the date is today,
            // otherwise MM.dd.
            if (min <= 0)
                min = 1;
            time = min + "分钟前";

        } else if (gameDay.equals(today)) {
            /*今天小时*/
            time = new SimpleDateFormat("HH:mm").format(gameTime);
            LOG.logI("getGameRecordDateTime", "今天之内：" + time);
        } else {
            /*昨天开始 格式 月(MM) 日(dd) */
            time = new SimpleDateFormat("MM.dd").format(gameTime);
            LOG.logI("getGameRecordDateTime", "一天前：" + time);
        }
        return time;
    }

    /***********
     * 根据传入格式获取日期
     * dateFormat: y年M月d日 周E H:m
     *
     */
    public static String getFormatDate(String dateFormat) {
        Date nowTime = new Date();
        // An invalid pattern makes the SimpleDateFormat constructor throw
        // IllegalArgumentException.
        SimpleDateFormat format = new SimpleDateFormat(dateFormat);
        return format.format(nowTime);
    }

    /***********
     * 根据传入格式获取 时间戳 转 日期
     * dateFormat: y年M月d日 周E H:m
     *
     */
    public static String timeToFormatDate(String dateFormat, long time) {
        SimpleDateFormat format = new SimpleDateFormat(dateFormat);
        return format.format(time);
    }

    /*获取当前系统时间秒数，没有毫秒*/
    public static long getCurrentTimeSec() {
        // Integer division drops the milliseconds, so 1999 ms gives 1.
        return System.currentTimeMillis() / 1000;
    }

    public static long getCurrentMillisecondSec() {
        return System.currentTimeMillis();

    }


}
