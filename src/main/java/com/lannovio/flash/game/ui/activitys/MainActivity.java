/*
 * Hosts a bridge web view that shows either an ad passed in the launching intent or the platform
 * page from the cached launcher reply. A splash logo covers the page until it finishes loading or
 * fails. onCreate wires the client, the payment bridge and the login button before any page loads.
 * The isShowingAd flag it sets decides what the back button does later, and a successful login
 * stores the user and reloads the page.
 */
package com.lannovio.flash.game.ui.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dh.DHSDKHelper;
import com.dh.callback.IDHSDKCallback;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.Gson;
import com.lannovio.flash.game.R;
import com.lannovio.flash.game.js.webPay.DHPayHelper;
import com.lannovio.flash.game.model.bean.LauncherInfo;
import com.lannovio.flash.game.model.bean.WebViewInfo;
import com.lannovio.flash.game.utils.DataUtils;
import com.lannovio.flash.game.utils.LOG;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 主界面：网页（广告或平台页），标题栏的返回、登录、分享按钮，以及出错页
 */
public class MainActivity extends Activity {

    private static final String TAG = "MainActivity";

    /* Set and cleared by the given MainActivity_ViewBinding. */
    FrameLayout rl_sp_logo;
    /**
     * These views are package-private so that tests in this package can inspect them directly.
     */
    BridgeWebView infoWebView;
    View view_bar_bg;
    RelativeLayout rl_bar_main;
    TextView title_name;
    RelativeLayout rlErrorPage;
    TextView tvErrorMessage;
    Button loginBtn;

    private Unbinder unbinder;

    /**
     * Null when the intent carries no webViewInfo extra; the platform page is then shown.
     */
    private WebViewInfo webViewInfo;

    /**
     * True while the ad opened by the welcome screen is shown instead of the platform page.
     */
    private boolean isShowingAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        unbinder = ButterKnife.bind(this);
        webViewInfo = (WebViewInfo) getIntent().getSerializableExtra("webViewInfo");

        infoWebView.getSettings().setJavaScriptEnabled(true);
        infoWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                rl_sp_logo.setVisibility(View.GONE);
                // The title is replaced only when the page has a non-empty one, so the layout's
                // text stays otherwise.
                String title = view.getTitle();
                if (title != null && title.length() > 0) {
                    title_name.setText(title);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                showErrorPage(description);
            }
        });
        // Registered before the first loadUrl, so the page's scripts find the bridge from the
        // start.
        infoWebView.addJavascriptInterface(DHPayHelper.getInstance(this, infoWebView), DHPayHelper.JS_NAME);
        // Stored user info hides the button; an empty string shows it.
        loginBtn.setVisibility(DataUtils.getUserInfo(this).length() > 0 ? View.GONE : View.VISIBLE);

        // An ad is shown only when the extra is present and its url is non-empty; a url of ""
        // falls back to the platform page.
        isShowingAd = webViewInfo != null && webViewInfo.url.length() > 0;
        String url = isShowingAd ? webViewInfo.url : getPlatformUrl();
        // A null or empty URL, for example from an empty cache, shows the no_page error instead of
        // loading anything.
        if (url == null || url.length() <= 0) {
            showErrorPage(getString(R.string.no_page));
        } else {
            infoWebView.loadUrl(url);
        }
    }

    /**
     * The platform page of the cached launcher info, or null when there is none.
     */
    private String getPlatformUrl() {
        try {
            // For an empty cache Gson returns null, and a reply without data gives a null data
            // object; either case throws on the next line and is caught, so the URL becomes null.
            LauncherInfo info = new Gson().fromJson(DataUtils.getLauncherInfo(this), LauncherInfo.class);
            return info.getData().getAndPltUrl();
        } catch (Exception ex) {
            LOG.logW(TAG, "no platform page: " + ex);
            return null;
        }
    }

    private void showErrorPage(String message) {
        // The splash is hidden as well, so it does not cover the error text.
        rl_sp_logo.setVisibility(View.GONE);
        rlErrorPage.setVisibility(View.VISIBLE);
        tvErrorMessage.setText(message);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                // Web history is used up first; only after that does back leave the ad, and only
                // after that does it close the screen.
                if (infoWebView.canGoBack()) {
                    infoWebView.goBack();
                } else if (isShowingAd && webViewInfo.pltUrl.length() > 0) {
                    /*离开广告，回到平台页*/
                    isShowingAd = false;
                    // With the flag cleared, the next back press that finds no history finishes
                    // the activity.
                    infoWebView.loadUrl(webViewInfo.pltUrl);
                } else {
                    finish();
                }
                break;
            case R.id.share:
                String title = title_name.getText().toString();
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_SUBJECT, title);
                // The text is the title, a space and the current URL; a title T on page P gives "T
                // P".
                send.putExtra(Intent.EXTRA_TEXT, title + " " + infoWebView.getUrl());
                startActivity(Intent.createChooser(send, getString(R.string.share)));
                break;
            case R.id.login:
                DHSDKHelper.getInstance().login(this, new IDHSDKCallback() {
                    @Override
                    public void onDHSDKResult(int requestCode, int resultCode, String resultData) {
                        // Only result code 0 counts as success; any other code leaves the button
                        // and the page unchanged.
                        if (resultCode == 0) {
                            DataUtils.updateUserInfo(MainActivity.this, resultData);
                            loginBtn.setVisibility(View.GONE);
                            // Reloading lets the page pick up the new login.
                            infoWebView.reload();
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view references bound in onCreate.
        unbinder.unbind();
    }
}
