/*
 * Fills the splash screen and sends the user on to the next screen. A presenter is handed in
 * through setPresenter and calls back into showContent, setSkipTime, jumpToMain and the
 * loading-dialog methods. For an ad it shows the image and a skip button, and can open the ad link
 * in a web page. Without an ad it finishes the host activity at once. The view must be hosted by a
 * WelcomeActivity, because several paths cast mContext to it to finish the screen and set a fade
 * transition.
 */
package com.lannovio.flash.game.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannovio.flash.game.R;
import com.lannovio.flash.game.base.RootView;
import com.lannovio.flash.game.component.ImageLoader;
import com.lannovio.flash.game.component.LoadingBlackDialogUtils;
import com.lannovio.flash.game.model.bean.WebViewInfo;
import com.lannovio.flash.game.presenter.contract.WelcomeContract;
import com.lannovio.flash.game.ui.activitys.WelcomeActivity;
import com.lannovio.flash.game.utils.JumpUtil;
import com.google.common.base.Preconditions;

public class WelcomeView extends RootView implements WelcomeContract.View {

    /**
     * Set once through setPresenter and used when the ad image is tapped; it is null until
     * setPresenter runs.
     */
    private WelcomeContract.Presenter mPresenter;

    /*UI*/
    @BindView(R.id.rl_skip)
    RelativeLayout rlSkip;
    @BindView(R.id.tv_skip_time)
    TextView tvSkipTime;

    @BindView(R.id.iv_welcome_ad)
    ImageView ivWelcomeAd;

    /**
     * Holds only the dialog from the latest showLoadingDialog call, which is the one
     * closeLoadingDialog closes.
     */
    private Dialog loadingDialog;
    /**
     * Latches after the first jumpToMain so that MainActivity is started only once, even if both
     * the skip tap and another caller trigger it.
     */
    private boolean isGoMain = false;

    public WelcomeView(Context context) {
        super(context);
        init();
    }

    public WelcomeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public void setPresenter(WelcomeContract.Presenter presenter) {
        // Rejects a null presenter with a NullPointerException, so mPresenter is never null once
        // this has run.
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public boolean isActive() {
        // mActive comes from RootView and is set to true in init, so this reports true from
        // construction on.
        return mActive;
    }

    /**
     * With isAd true, shows the skip bar and ad image, loading imageUrl with launcher_logo_top as
     * the placeholder. With isAd false, hides both and finishes the activity directly without
     * starting MainActivity here.
     */
    @Override
    public void showContent(String imageUrl, final String link, final String pltUrl, boolean isAd) {
        if (isAd) {
            rlSkip.setVisibility(View.VISIBLE);
            ivWelcomeAd.setVisibility(View.VISIBLE);
            ImageLoader.loadWithHolderImage(mContext, imageUrl, ivWelcomeAd, R.drawable.launcher_logo_top);
            /*绑定广告图片跳转*/
            if (link != null && link.length() > 0) {
                // This listener replaces the click listener ButterKnife bound to the ad image, so
                // it is attached only when the link is non-empty. A tap then notifies the
                // presenter, opens the link with pltUrl in MainActivity, and closes this screen.
                ivWelcomeAd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.gotoAdvertisement();

                        WebViewInfo webViewInfo = new WebViewInfo();
                        webViewInfo.url = link;
                        webViewInfo.pltUrl = pltUrl;
                        JumpUtil.go2WebViewActivity(getContext(), webViewInfo);
                        ((WelcomeActivity) mContext).finish();
                        ((WelcomeActivity) mContext).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                });
            }
        } else {
            // GONE rather than INVISIBLE so the hidden views take no layout space while the
            // activity finishes.
            rlSkip.setVisibility(View.GONE);
            ivWelcomeAd.setVisibility(View.GONE);
            ((WelcomeActivity) mContext).finish();
            ((WelcomeActivity) mContext).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    @Override
    public void jumpToMain() {

        // Checking and setting the flag before the jump makes any repeat call a no-op.
        if (!isGoMain) {
            isGoMain = true;
            // WelcomeGo2MainActivity also finishes the WelcomeActivity, so this only has to apply
            // the fade transition.
            JumpUtil.WelcomeGo2MainActivity(mContext);
            ((WelcomeActivity) mContext).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    @Override
    public void closeWelcomeActivity() {
        // The null check skips the finish when no context is set; otherwise mContext must be a
        // WelcomeActivity for the cast.
        if (mContext != null) {
            ((WelcomeActivity) mContext).finish();
        }
    }

    /**
     * Called with the remaining countdown, so a value of 3 shows "跳过 3".
     */
    @Override
    public void setSkipTime(int showTime) {
        /*设置跳转到主界面按钮时间改变*/
        tvSkipTime.setText("跳过 " + showTime);
    }

    @Override
    public void showLoadingDialog() {
        loadingDialog = LoadingBlackDialogUtils.createLoadingDialog(mContext, "Loading...");
    }

    @Override
    public void closeLoadingDialog() {
        LoadingBlackDialogUtils.closeDialog(loadingDialog);
    }

    @Override
    public void showFirstLogo() {
    }

    /**
     * ButterKnife binds both ids, but only rl_skip acts. The ad image reaches the default case
     * only while showContent has not replaced its listener.
     */
    @OnClick({R.id.rl_skip, R.id.iv_welcome_ad})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_skip:
                /*跳过*/
                jumpToMain();
                break;
            default:
                break;
        }
    }

    private void init() {
        // mContext must be set before inflate, which uses it. Binding must come after inflate, so
        // the @BindView fields find the inflated children.
        mContext = getContext();
        inflate(mContext, R.layout.activity_welcome_view, this);
        unbinder = ButterKnife.bind(this);
        mActive = true;
    }
}
