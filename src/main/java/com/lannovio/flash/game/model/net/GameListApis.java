/*
 * Declares one Retrofit endpoint that fetches launcher-screen ad data as an RxJava Observable of
 * LauncherInfo, keyed by the id query parameter.
 */
package com.lannovio.flash.game.model.net;

import com.lannovio.flash.game.model.bean.LauncherInfo;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Api list of game info
 */
public interface GameListApis {

    String HOST = "https://platform-api.example";

    //获取启动页
    @GET("globalpltstartAd")
    rx.Observable<LauncherInfo> getLauncherAd(@Query("id") String appId);
}
