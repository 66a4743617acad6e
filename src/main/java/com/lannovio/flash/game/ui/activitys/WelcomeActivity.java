/*
 * Launch activity that shows the welcome view and hands it to WelcomePresenter, which starts
 * loading as soon as it is built. It listens on the default EventBus for the FinishWelcome tag to
 * close itself. The back key goes to DHSDKHelper's exit call, and the app closes only when that
 * callback reports result code 0. In onCreate, the content view and ButterKnife binding must come
 * before the presenter so that welcomeView is not null.
 */
package com.lannovio.flash.game.ui.activitys;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dh.DHSDKHelper;
import com.dh.callback.IDHSDKCallback;
import com.lannovio.flash.game.R;
import com.lannovio.flash.game.app.App;
import com.lannovio.flash.game.base.BaseForWelcomeActivity;
import com.lannovio.flash.game.model.bean.WebViewInfo;
import com.lannovio.flash.game.presenter.WelcomePresenter;
import com.lannovio.flash.game.ui.view.WelcomeView;
import com.lannovio.flash.game.utils.LOG;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 启动页：去获取启动页图片链接、展示、同时也是个广告页
 *
 */
public class WelcomeActivity extends BaseForWelcomeActivity {

    private WebViewInfo webViewInfo;

    private final String TAG = "WelcomeActivity";

    private boolean isComeFromDesk = false;

    /**
     * Posting a String event with this tag to the default EventBus runs finish(String) on this
     * activity.
     */
    public static final String FinishWelcome = "Finish_Welcome";

    /**
     * The message is ignored. Any event with the tag simply closes the activity.
     */
    @Subscriber(tag = FinishWelcome)
    public void finish(String message) {
        this.finish();
    }

    @BindView(R.id.welcome_view)
    WelcomeView welcomeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //允许窗口布局延伸到屏幕之外
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_welcome);
        getIntentData();
        initPushSdk();
        // Binding needs the layout from setContentView, and the presenter on the next lines needs
        // the bound welcomeView.
        unbinder = ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so the FinishWelcome subscriber lives
        // only as long as the activity.
        EventBus.getDefault().register(this);
        mPresenter = new WelcomePresenter(welcomeView, this, isComeFromDesk);
    }

    private void initPushSdk() {
    }

    /**
     * Any exception from reading the intent is logged and swallowed so startup continues.
     */
    private void getIntentData() {
        try {
            getIntent().getAction();
        } catch (Exception e) {
            LOG.logE(TAG, e.toString());
            e.printStackTrace();
        }
    }

    /**
     * A plain holder for a link, a state string and three display flags. The accessor names,
     * including isIsFullScreen, are used as they stand.
     */
    private class OpenWithWebView{
        private String state;

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        private String link;

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        private boolean isFullScreen;

        public boolean isIsFullScreen() {
            return isFullScreen;
        }

        public void setIsFullScreen(boolean isFullScreen) {
            this.isFullScreen = isFullScreen;
        }

        private boolean showMoreBtn;

        public boolean isShowMoreBtn() {
            return showMoreBtn;
        }

        public void setShowMoreBtn(boolean showMoreBtn) {
            this.showMoreBtn = showMoreBtn;
        }

        private boolean landscape;

        public boolean isLandscape() {
            return landscape;
        }

        public void setLandscape(boolean landscape) {
            this.landscape = landscape;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        // Returning false without calling super skips the activity's own back-key handling, so the
        // screen stays until the exit callback acts.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //调用退出控件
            DHSDKHelper.getInstance().exit(this, new IDHSDKCallback() {
                @Override
                public void onDHSDKResult(int requestCode, int resultCode, String resultData) {
                    // Only result code 0 exits the app. Any other code leaves the user on this
                    // screen.
                    switch (resultCode) {
                        //exit game
                        case 0: {
                            App.getInstance().exitApp();
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                }
            });
            return false;
        }
        return super.onKeyDown(keyCode,event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
