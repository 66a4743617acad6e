/*
 * Builds a new Retrofit client, with Gson conversion and RxJava call adaptation, on every call.
 * The host property is read on each call, so a test that sets it before asking for an API reaches
 * its own server.
 */
package com.lannovio.flash.game.model.net;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The API clients. The system properties flash.platform.host and flash.auth.host, when set, point
 * them at another server than GameListApis.HOST and FlashPlayApis.HOST.
 */
public class RetrofitHelper {

    public static final String PLATFORM_HOST_SETTING = "flash.platform.host";
    public static final String AUTH_HOST_SETTING = "flash.auth.host";

    public static GameListApis getGameInfoApi() {
        return create(System.getProperty(PLATFORM_HOST_SETTING, GameListApis.HOST), GameListApis.class);
    }

    public static FlashPlayApis getFlashPlayApi() {
        return create(System.getProperty(AUTH_HOST_SETTING, FlashPlayApis.HOST), FlashPlayApis.class);
    }

    private static <T> T create(String host, Class<T> api) {
        // Retrofit requires the base URL to end with a slash, so an overriding host needs one too.
        return new Retrofit.Builder()
                .baseUrl(host)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(api);
    }
}
