/*
 * Stand-in for the DH SDK's entry point, which is not served: a plain sign-in service for the app
 * to run against. exit answers confirmed (result 0); login answers success (result 0) with a new
 * guest user as JSON.
 */
package com.dh;

import android.app.Activity;

import com.dh.callback.IDHSDKCallback;

import java.util.UUID;

public class DHSDKHelper {

    public static final int REQUEST_LOGIN = 1;
    public static final int REQUEST_EXIT = 2;

    private static final DHSDKHelper instance = new DHSDKHelper();

    public static DHSDKHelper getInstance() {
        return instance;
    }

    public void login(Activity activity, IDHSDKCallback callback) {
        String uid = UUID.randomUUID().toString().replace("-", "");
        callback.onDHSDKResult(REQUEST_LOGIN, 0, "{\"uid\":\"" + uid + "\",\"username\":\"guest\"}");
    }

    public void exit(Activity activity, IDHSDKCallback callback) {
        callback.onDHSDKResult(REQUEST_EXIT, 0, "");
    }
}
