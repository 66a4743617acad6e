/*
 * Pairs the welcome screen's view and presenter interfaces. The presenter drives the View through
 * methods such as showContent, setSkipTime and jumpToMain, and the view reports an ad tap through
 * gotoAdvertisement.
 */
package com.lannovio.flash.game.presenter.contract;

import com.lannovio.flash.game.base.BasePresenter;
import com.lannovio.flash.game.base.BaseView;

/**
 * 启动页契约类，用于实现MVP与View的交互
 */

public interface WelcomeContract {
    interface View extends BaseView<Presenter> {
        boolean isActive();
        /**
         * isAd is passed as true on the cached-ad path.
         */
        void showContent(String imageUrl, String link,
                         String pltUrl,boolean isAd);
        void showLoadingDialog();
        void closeLoadingDialog();
        void setSkipTime(int skipTimeValues);
        void jumpToMain();
        void closeWelcomeActivity();
        void showFirstLogo();
    }

    interface Presenter extends BasePresenter {
        /**
         * In WelcomePresenter this only cancels the timed jump to main and does not navigate
         * itself.
         */
        void gotoAdvertisement();
        void getWelcomeData();
    }
}
