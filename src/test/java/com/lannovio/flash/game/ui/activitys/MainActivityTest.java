/*
 * Exercises MainActivity under Robolectric with a cached launcher reply whose platform page is a
 * fixed URL. It covers page loading under the splash, the error page, the three steps of the back
 * button, sharing, login and the script bridge.
 */
package com.lannovio.flash.game.ui.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.lannovio.flash.game.R;
import com.lannovio.flash.game.js.webPay.DHJS;
import com.lannovio.flash.game.model.bean.WebViewInfo;
import com.lannovio.flash.game.utils.DataUtils;
import com.lannovio.flash.game.utils.LOG;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static final String PLATFORM = "http://plt.test/";
    private static final String AD = "http://ad.test/page";

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Each test starts with a readable cache, so an activity without an ad extra loads
        // PLATFORM.
        DataUtils.updateLauncherInfo(app,
                "{\"result\":1,\"data\":{\"adImgUrl\":\"\",\"adUrl\":\"\",\"andPltUrl\":\"" + PLATFORM + "\"}}");
    }

    private MainActivity start(String adUrl) {
        Intent intent = new Intent(app, MainActivity.class);
        // A null adUrl leaves out the extra, as when the activity opens without an ad; otherwise
        // leaving the ad returns to PLATFORM.
        if (adUrl != null) {
            WebViewInfo info = new WebViewInfo();
            info.url = adUrl;
            info.pltUrl = PLATFORM;
            intent.putExtra("webViewInfo", info);
        }
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static WebView page(MainActivity activity) {
        // The X5 view is backed here by a plain Android WebView, whose shadow records loads,
        // history calls and registered interfaces.
        return (WebView) activity.infoWebView.getView();
    }

    private static void click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs any work the click posted before the assertions check it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pageShowsUnderSplashUntilLoadedOrErrorPage() {
        MainActivity activity = start(null);
        ShadowWebView web = shadowOf(page(activity));
        assertEquals(PLATFORM, web.getLastLoadedUrl());
        // The splash covers the page until the client reports that the page has finished.
        assertTrue(activity.rl_sp_logo.isShown());
        web.getWebViewClient().onPageFinished(page(activity), PLATFORM);
        assertFalse(activity.rl_sp_logo.isShown());
        assertFalse(activity.rlErrorPage.isShown());

        // An error that comes after loading still brings up the error page, with the description
        // as its text.
        web.getWebViewClient().onReceivedError(page(activity), -2, "net::ERR_NAME_NOT_RESOLVED", PLATFORM);
        assertTrue(activity.rlErrorPage.isShown());
        assertEquals("net::ERR_NAME_NOT_RESOLVED", activity.tvErrorMessage.getText().toString());

        assertEquals(AD, shadowOf(page(start(AD))).getLastLoadedUrl());

        // With an empty cache there is no URL, so the error page shows no_page and the splash is
        // gone.
        DataUtils.updateLauncherInfo(app, "");
        MainActivity empty = start(null);
        assertTrue(empty.rlErrorPage.isShown());
        assertFalse(empty.rl_sp_logo.isShown());
        assertEquals(app.getString(R.string.no_page), empty.tvErrorMessage.getText().toString());
    }

    @Test
    public void backGoesBackThenOffTheAdThenCloses() {
        MainActivity activity = start(AD);
        ShadowWebView web = shadowOf(page(activity));
        // First press: history exists, so back navigates within the page.
        web.setCanGoBack(true);
        click(activity, R.id.rl_back);
        assertEquals(1, web.getGoBackInvocations());

        web.setCanGoBack(false);
        // Second press: no history while the ad shows, so PLATFORM loads and the screen stays
        // open.
        click(activity, R.id.rl_back);
        assertEquals(PLATFORM, web.getLastLoadedUrl());
        assertFalse(activity.isFinishing());

        // Third press: the ad flag is now cleared, so the activity finishes.
        click(activity, R.id.rl_back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareOpensChooserWithTitleAndUrl() {
        MainActivity activity = start(AD);
        click(activity, R.id.share);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // No page has finished, so the title bar still holds its layout text, expected to be Flash
        // Game, and the ad URL follows it in the text.
        assertEquals("Flash Game", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Flash Game " + AD, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void loginKeepsUserHidesButtonAndReloads() {
        MainActivity activity = start(null);
        assertEquals(View.VISIBLE, activity.loginBtn.getVisibility());
        // The test expects the login helper to answer synchronously with success and user data
        // that contains uid.
        click(activity, R.id.login);
        assertTrue(DataUtils.getUserInfo(app).contains("uid"));
        assertEquals(View.GONE, activity.loginBtn.getVisibility());
        assertEquals(1, shadowOf(page(activity)).getReloadInvocations());

        // The stored user carries over to a new activity, which starts with the button hidden.
        assertEquals(View.GONE, start(null).loginBtn.getVisibility());
    }

    @Test
    public void pageBridgeIsRegisteredOnTheMainWebView() {
        // The bridge is expected under the name CDLAndroid, and its availability call is expected
        // to answer with the string true.
        DHJS bridge = (DHJS) shadowOf(page(start(null))).getJavascriptInterface("CDLAndroid");
        assertEquals("true", bridge.sdkAvaliable());
        assertFalse(bridge.isWeixinAvilible());
        PackageInfo weixin = new PackageInfo();
        weixin.packageName = "com.tencent.mm";
        // Installing that package in the shadow package manager changes the answer, so the bridge
        // checks on each call.
        shadowOf(app.getPackageManager()).installPackage(weixin);
        assertTrue(bridge.isWeixinAvilible());

        // Logging is switched on just for the payment call and off again in finally, so other
        // tests stay quiet.
        LOG.setShowLog(true);
        try {
            bridge.channelPayment("{\"amount\":6}");
        } finally {
            LOG.setShowLog(false);
        }
        assertEquals("pay channelPayment:{\"amount\":6}", ShadowLog.getLogsForTag("DHJS").get(0).msg);
    }
}
