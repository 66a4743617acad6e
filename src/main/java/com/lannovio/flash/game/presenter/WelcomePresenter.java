/*
 * Drives the welcome screen. The constructor reads the cached launcher JSON. If the cache holds
 * both an ad image URL and an ad link, the presenter shows the ad, runs a skip counter and a timer
 * that then opens the main screen, and refreshes the cache in the background. Otherwise it fetches
 * from the server and opens the main screen once that request ends. Every subscription goes
 * through addSubscribe so RxPresenter holds it. gotoAdvertisement sets a flag that stops the timer
 * from jumping to main.
 */
package com.lannovio.flash.game.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lannovio.flash.game.base.RxPresenter;
import com.lannovio.flash.game.component.ImageLoader;
import com.lannovio.flash.game.model.bean.LauncherInfo;
import com.lannovio.flash.game.model.net.RetrofitHelper;
import com.lannovio.flash.game.presenter.contract.WelcomeContract;
import com.lannovio.flash.game.utils.DataUtils;
import com.lannovio.flash.game.utils.LOG;
import com.lannovio.flash.game.utils.RxUtil;
import com.lannovio.flash.game.utils.StringUtils;
import com.lannovio.flash.game.utils.SystemUtils;
import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class WelcomePresenter extends RxPresenter implements WelcomeContract.Presenter {
    private static final String TAG = "WelcomePresenter";
    WelcomeContract.View mView;
    //启动页图片倒计时，单位毫秒
    private static int COUNT_DOWN_TIME = 2000;
    private Context mContext;
    //判断启动页停留时间内是否跳转到广告页
    private boolean isGotoAdvertisement = false;

    private boolean isComeFromDesk = false;

    /**
     * The view gets its presenter before any data loads, because the last step immediately calls
     * back into it.
     */
    public WelcomePresenter(@NonNull WelcomeContract.View view,
                            Context context, boolean mIsComeFromDesk) {
        mContext = context;
        mView = StringUtils.checkNotNull(view);
        mView.setPresenter(this);
        isComeFromDesk = mIsComeFromDesk;
        // Runs inside the constructor, so the view passed in must already accept showContent,
        // setSkipTime or jumpToMain.
        getWelcomeData();
    }

    @Override
    public void getWelcomeData() {
        try {
            String launcherInfo = DataUtils.getLauncherInfo(mContext);
            // With no cached JSON, or an empty string, the server result decides when to leave the
            // screen.
            if (launcherInfo == null || launcherInfo.length() <= 0) {
                //没有读到缓存,去服务器获取
                getLauncherAd(true);
            } else {
                //读到了缓存
                LOG.logI(TAG, "getWelcomeData.launcherInfo=" + launcherInfo);
                Gson gson = new Gson();
                // Malformed JSON, or a null data object on the next line, throws here. The catch
                // below then falls back to a server fetch that jumps to main.
                LauncherInfo info = gson.fromJson(launcherInfo, LauncherInfo.class);
                // The ad is shown only when both the image URL and the link are non-empty.
                // Otherwise the screen behaves as if nothing were cached.
                if (info.getData().getAdImgUrl() != null
                        && info.getData().getAdUrl() != null
                        && info.getData().getAdImgUrl().length() > 0
                        && info.getData().getAdUrl().length() > 0) {
                    //缓存中有广告
                    mView.showContent(info.getData().getAdImgUrl(), info.getData().getAdUrl(),
                            info.getData().getAndPltUrl(), true);
                    // Shows the skip value 3, then 2 and 1 one second apart, while a separate 2500
                    // ms timer runs to the jump.
                    showSkipBottom(3);
                    //开始倒计时
                    startCountDown(2500);
                    //去后台更新缓存
                    getLauncherAd(false);
                } else {
                    //缓存中没有广告
                    getLauncherAd(true);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Any failure while reading the cache still leaves the screen through the server path.
            getLauncherAd(true);
        }
    }

    /**
     * gotoMain is true when this request alone decides when to leave the screen. It is false for
     * the background refresh, which must not navigate because the cached-ad timer does.
     */
    private void getLauncherAd(final boolean gotoMain) {
        // The 3-second timeout sends a slow response to the error action. That means success with
        // any result, a null body, an error and a timeout all reach jumpToMain when gotoMain is
        // true.
        Subscription rxSubscription = RetrofitHelper.getGameInfoApi().
                getLauncherAd(SystemUtils.getAppName(mContext))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(3, TimeUnit.SECONDS)
                .subscribe(new Action1<LauncherInfo>() {
                    @Override
                    public void call(LauncherInfo res) {
                        if (res != null) {
                            Gson gson = new Gson();
                            LOG.logI(TAG, "res.启动页信息=" + gson.toJson(res));
                            // Only result 1 is cached. Other values leave the previous cache in
                            // place.
                            switch (res.getResult()) {
                                case 1: {
                                    // Storing the response makes the next launch take the cached
                                    // branch. The image download is meant to have it ready by
                                    // then.
                                    DataUtils.updateLauncherInfo(mContext, gson.toJson(res));
                                    ImageLoader.downloadImage(mContext, res.getData().getAdImgUrl(), 0);

                                    if (gotoMain) {
                                        mView.jumpToMain();
                                    }
                                    break;
                                }
                                default: {
                                    if (gotoMain) {
                                        mView.jumpToMain();
                                    }
                                    break;
                                }
                            }
                        } else if (gotoMain) {
                            mView.jumpToMain();
                        }
                    }
                },new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LOG.logW(TAG, "请求imageToken.error=" + throwable.toString());
                        if (gotoMain) {
                            mView.jumpToMain();
                        }
                    }
                });
        addSubscribe(rxSubscription);
    }

    /**
     * Recurses once per second with showTime minus 1. setSkipTime therefore receives 3, 2 and 1
     * but never 0, and recursion stops when showTime reaches 0.
     */
    private void showSkipBottom(final int showTime) {
        if (showTime > 0) {
            mView.setSkipTime(showTime);
            final int time = showTime - 1;
            Subscription rxSubscription = Observable.timer(1000, TimeUnit.MILLISECONDS)
                    .compose(RxUtil.rxSchedulerHelper()).subscribe(new Action1<Long>() {
                @Override
                public void call(Long aLong) {
                    //一秒后刷新剩余秒数
                    showSkipBottom(time);
                }
            });
            addSubscribe(rxSubscription);
        }
    }

    /**
     * Only records the choice. Navigating to the ad is left to the caller, while the pending timer
     * now skips jumpToMain.
     */
    @Override
    public void gotoAdvertisement() {
        //跳转到广告页面
        isGotoAdvertisement = true;
    }

    /**
     * After time milliseconds it jumps to main unless gotoAdvertisement was called first. The
     * subscription is held by addSubscribe like the others.
     */
    private void startCountDown(int time) {

        Subscription rxSubscription = Observable.timer(time, TimeUnit.MILLISECONDS)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        //倒计时结束
                        if (!isGotoAdvertisement) {
                            mView.jumpToMain();
                        }
                    }
                });
        addSubscribe(rxSubscription);
    }
}
