/*
 * Declares the Retrofit GET endpoints for the login flows. Each returns an RxJava 1 Observable
 * that emits the decoded response bean. Every Java parameter maps to the query key named in its
 * @Query, so a parameter name and its wire key can differ, as with accountId sent as "accountid".
 * All but getLoginResult also send the same device block: md, ov, cv, imei, os, w and h. The
 * relative paths resolve against the base URL of the Retrofit instance that builds the
 * implementation.
 */
package com.lannovio.flash.game.model.net;

import com.lannovio.flash.game.model.bean.DHLoginUrlReturn;
import com.lannovio.flash.game.model.bean.LoginResultReturn;
import com.lannovio.flash.game.model.bean.LoginReturnBean;
import com.lannovio.flash.game.model.bean.SMSVerification;
import com.lannovio.flash.game.model.bean.ThirdAuthorizeLoginReturn;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit creates the implementation from these annotations at runtime. A request is made only
 * when a returned Observable is subscribed, and again on each new subscription.
 */
public interface FlashPlayApis {
    /**
     * Same value as NetResource.authApiHost, so change both together.
     */
    String HOST = "https://auth-api.example";

    /**
     * Here time is a long, while getDHLoginReturn sends time as a String plus a separate
     * timestamp. Both forms reach the server as plain query text, so only the formatting the
     * caller chooses matters.
     */
    @GET("dhlogin")
    rx.Observable<DHLoginUrlReturn> getDHLoginUrl(
            @Query("channel") int channel,
            @Query("appId") int appId,
            @Query("token") String token,
            @Query("time") long time,
            @Query("md") String md,
            @Query("ov") String ov,
            @Query("cv") int cv,
            @Query("imei") String imei,
            @Query("os") int os,
            @Query("w") int w,
            @Query("h") int h);

    /**
     * Adds uid, username, timestamp and sign to the device block. Retrofit leaves a query key out
     * entirely when its value is null, so a null uid or sign drops that key rather than sending an
     * empty one.
     */
    @GET("dhauth")
    rx.Observable<LoginResultReturn> getDHLoginReturn(
            @Query("channel") int channel,
            @Query("appId") int appId,
            @Query("token") String token,
            @Query("uid") String uid,
            @Query("username") String username,
            @Query("time") String time,
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("md") String md,
            @Query("ov") String ov,
            @Query("cv") int cv,
            @Query("imei") String imei,
            @Query("os") int os,
            @Query("w") int w,
            @Query("h") int h);
    /**
     * Uses the lowercase key "appid", while dhlogin and dhauth use "appId". The server sees these
     * as different names, so neither key can be renamed on its own. Unlike the other endpoints, it
     * carries no device block.
     */
    @GET("thdha")
    rx.Observable<LoginReturnBean> getLoginResult(
            @Query("channel") int channel,
            @Query("account") String account,
            @Query("accountid") String accountId,
            @Query("guestid") String guestId,
            @Query("userType") String userType,
            @Query("mobileinfo") String mobileinfo,
            @Query("token") String token,
            @Query("timestamp") String timestamp,
            @Query("sign") String sign,
            @Query("appid") int appId);

    /**
     * Sends no phone or code, only channel, time, sign and the device block. Whatever identifies
     * the user must therefore be carried inside sign.
     */
    @GET("telcheck")
    rx.Observable<LoginResultReturn> smsVerificationLogin(
            @Query("channel") int channel,
            @Query("time") long time,
            @Query("sign") String sign,
            @Query("md") String md,
            @Query("ov") String ov,
            @Query("cv") int cv,
            @Query("imei") String imei,
            @Query("os") int os,
            @Query("w") int w,
            @Query("h") int h);

    /**
     * Sends the phone number together with a numeric time and a separate date string. Both are
     * independent query values, and the caller fills in each one.
     */
    @GET("telcode")
    rx.Observable<SMSVerification> getSMSVerification(
            @Query("channel") int channel,
            @Query("phone") String phone,
            @Query("time") long time,
            @Query("sign") String sign,
            @Query("date") String date,
            @Query("md") String md,
            @Query("ov") String ov,
            @Query("cv") int cv,
            @Query("imei") String imei,
            @Query("os") int os,
            @Query("w") int w,
            @Query("h") int h);

    /**
     * The three third-party methods share ThirdAuthorizeLoginReturn and take appid as a String,
     * unlike the int appId used by the other calls. This one sends uid and access_token.
     */
    @GET("wbauth")
    Observable<ThirdAuthorizeLoginReturn> getWeiboAuthorizeLoginInfo(
            @Query("channel") int channel,
            @Query("appid") String appid,
            @Query("uid") String uid,
            @Query("access_token") String access_token,
            @Query("md") String md,
            @Query("ov") String ov,
            @Query("cv") int cv,
            @Query("imei") String imei,
            @Query("os") int os,
            @Query("w") int w,
            @Query("h") int h);

    /**
     * Same shape as getWeiboAuthorizeLoginInfo, except the user is identified by openid instead of
     * uid.
     */
    @GET("qqauth")
    Observable<ThirdAuthorizeLoginReturn> getQQAuthorizeLoginInfo(
            @Query("channel") int channel,
            @Query("appid") String appid,
            @Query("openid") String openid,
            @Query("access_token") String access_token,
            @Query("md") String md,
            @Query("ov") String ov,
            @Query("cv") int cv,
            @Query("imei") String imei,
            @Query("os") int os,
            @Query("w") int w,
            @Query("h") int h);

    /**
     * Sends only an authorization code with no access token or user id, so the token exchange is
     * left to the server.
     */
    @GET("wxauth")
    Observable<ThirdAuthorizeLoginReturn> getWeChatAuthorizeLoginInfo(
            @Query("channel") int channel,
            @Query("appid") String appid,
            @Query("code") String code,
            @Query("md") String md,
            @Query("ov") String ov,
            @Query("cv") int cv,
            @Query("imei") String imei,
            @Query("os") int os,
            @Query("w") int w,
            @Query("h") int h);
}
