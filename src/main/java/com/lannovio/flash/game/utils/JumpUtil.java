/*
 * Starts MainActivity from a given context, either plain, with a WebViewInfo extra, or while
 * finishing the welcome screen.
 */
package com.lannovio.flash.game.utils;

import android.content.Context;
import android.content.Intent;

import com.lannovio.flash.game.model.bean.WebViewInfo;
import com.lannovio.flash.game.ui.activitys.MainActivity;
import com.lannovio.flash.game.ui.activitys.WelcomeActivity;

public class JumpUtil {

    public static void go2WebViewActivity(Context context,WebViewInfo webViewInfo) {

        Intent intent = new Intent(context, MainActivity.class);
        // MainActivity reads the page to open from the "webViewInfo" extra.
        intent.putExtra("webViewInfo",webViewInfo);
        context.startActivity(intent);
    }

    /*
     * 欢迎界面跳转到主界面
     */
    public static void WelcomeGo2MainActivity(Context context) {
        // The context must be a WelcomeActivity; it is finished right after MainActivity is
        // started.
        jump(context, MainActivity.class);
        ((WelcomeActivity) context).finish();
    }

    /*
     * 跳转到主界面
     */
    public static void Go2MainActivity(Context context) {
        jump(context, MainActivity.class);
    }

    private static void jump(Context context, Class<?> clazz) {
        Intent intent = new Intent(context, clazz);
        context.startActivity(intent);
    }
}
