/*
 * Exercises, under Robolectric, the utils helpers against a fresh application: JavaScript callback
 * URLs loaded into the page behind an X5WebView, first-run, 24-hour and record values kept by
 * DataUtils, AppInfoHelper flags, LOG's show switch, TimeUtils formats and HelperUtils UUIDs.
 * Several tests expect empty preferences at their start, since their first assertions read values
 * that no call has stored yet.
 */
package com.lannovio.flash.game.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.util.Log;
import android.webkit.WebView;

import com.lannovio.flash.game.component.x5utils.X5WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    /**
     * Every assertion that expects a default (first open, no 24-hour time, unset flags) relies on
     * this application's preferences being empty when the test starts.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void jsCallbacksLoadEscapedJavascript() {
        X5WebView webView = new X5WebView(app);
        // The cast means the X5 wrapper sits on a plain Android WebView here, so its shadow can
        // report the last loaded URL.
        WebView page = (WebView) webView.getView();
        // An id of -1 loads nothing at all.
        JSCallbackResultUtil.sendCallbackResult(webView, -1, "none");
        assertNull(shadowOf(page).getLastLoadedUrl());
        // The text holds an apostrophe, a backslash and a newline; inside the single-quoted
        // argument they become \', \\ and \n, as the next assertion spells out.
        JSCallbackResultUtil.sendCallbackResult(webView, 5, "it's a\\b\n");
        assertEquals("javascript:NativeBridge.resultForCallback(5,'it\\'s a\\\\b\\n')", shadowOf(page).getLastLoadedUrl());
        // With no result argument, the named callback is called with empty parentheses.
        JSCallbackResultUtil.UseJSMethod(webView, "done");
        assertEquals("javascript:NativeBridge.callbacks['done']()", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void dataUtilsKeepsFlagsWindowAndRecords() {
        // The first call answers true and records the open, so the second call answers false.
        assertTrue(DataUtils.isFirstOpenApp(app));
        assertFalse(DataUtils.isFirstOpenApp(app));

        assertTrue(DataUtils.isIn24Hours(app));
        DataUtils.save24Hours(app);
        assertFalse(DataUtils.isIn24Hours(app));
        // Writing the key directly ties the test to the APP_INFO store and its 24_HOURS_TIME key,
        // which holds seconds; 86401 s is one second past 24 hours, so the window reads as open
        // again.
        app.getSharedPreferences("APP_INFO", 0).edit()
                .putLong("24_HOURS_TIME", System.currentTimeMillis() / 1000 - 86401).apply();
        assertTrue(DataUtils.isIn24Hours(app));

        DataUtils.updateUserInfo(app, "{\"uid\":\"7\"}");
        DataUtils.updateLauncherInfo(app, "{\"result\":1}");
        DataUtils.updateAccount(app, "guest");
        DataUtils.updateAccountId(app, "42");
        assertEquals("{\"uid\":\"7\"}", DataUtils.getUserInfo(app));
        // Deleting clears only the user info, which then reads back as ""; the launcher info,
        // account and account id stay.
        assertTrue(DataUtils.deleteUserInfo(app));
        assertEquals("", DataUtils.getUserInfo(app));
        assertEquals("{\"result\":1}", DataUtils.getLauncherInfo(app));
        assertEquals("guest", DataUtils.getAccount(app));
        assertEquals("42", DataUtils.getAccountId(app));
    }

    @Test
    public void appInfoHelperFlagsChangeOnlyWhenAsked() {
        // The flag starts true, and passing true records it while still returning the old value;
        // only the next call sees false.
        assertTrue(AppInfoHelper.isFirstSetAppCreateDesk(app, false));
        assertTrue(AppInfoHelper.isFirstSetAppCreateDesk(app, true));
        assertFalse(AppInfoHelper.isFirstSetAppCreateDesk(app, false));

        // The debug flag works the other way: false until set, and the setting call itself still
        // returns false.
        assertFalse(AppInfoHelper.isSetDebugPattern(app, false));
        assertFalse(AppInfoHelper.isSetDebugPattern(app, true));
        assertTrue(AppInfoHelper.isSetDebugPattern(app, false));
    }

    @Test
    public void logIsSilentUntilShown() {
        LOG.logI("T", "hidden");
        assertTrue(ShadowLog.getLogsForTag("T").isEmpty());
        LOG.setShowLog(true);
        // LOG's show switch is static, so finally turns it off again even when an assertion inside
        // fails, keeping the setting out of other tests.
        try {
            LOG.logW("T", "msg", "flag");
            LOG.logTime("T", "start");
        } finally {
            LOG.setShowLog(false);
        }
        // logW puts its third argument ahead of the message, separated by one space.
        assertEquals("flag msg", ShadowLog.getLogsForTag("T").get(0).msg);
        assertEquals(Log.WARN, ShadowLog.getLogsForTag("T").get(0).type);
        // logTime writes at error level, with "===" after the given text.
        assertTrue(ShadowLog.getLogsForTag("T").get(1).msg.startsWith("start==="));
        assertEquals(Log.ERROR, ShadowLog.getLogsForTag("T").get(1).type);
    }

    @Test
    public void gameRecordTimeReadsMinutesTimeOrDay() {
        long now = System.currentTimeMillis();
        // 3 minutes and 500 ms count as 3 minutes, since the part minute is dropped.
        assertEquals("3分钟前", TimeUtils.getGameRecordDateTime(now - 3 * 60 * 1000 - 500));
        // A time 5 s ahead still reads as one minute, so the count never shows below 1.
        assertEquals("1分钟前", TimeUtils.getGameRecordDateTime(now + 5000));

        long earlier = now - 11 * 60 * 1000;
        // Eleven minutes earlier may fall on the previous day near midnight, so the expected
        // pattern follows the calendar day: time of day when both dates match, month and day when
        // they don't.
        boolean today = new SimpleDateFormat("yyyyMMdd").format(earlier).equals(new SimpleDateFormat("yyyyMMdd").format(now));
        assertEquals(new SimpleDateFormat(today ? "HH:mm" : "MM.dd").format(earlier), TimeUtils.getGameRecordDateTime(earlier));
        long lastWeek = now - 7L * 24 * 60 * 60 * 1000;
        assertEquals(new SimpleDateFormat("MM.dd").format(lastWeek), TimeUtils.getGameRecordDateTime(lastWeek));

        assertEquals("2023", TimeUtils.timeToFormatDate("yyyy", 1_700_000_000_000L));
        assertEquals(new SimpleDateFormat("yyyy").format(new Date()), TimeUtils.getFormatDate("yyyy"));
    }

    @Test
    public void uuidIs32HexCharacters() {
        String uuid = HelperUtils.getUUID();
        assertTrue(uuid, uuid.matches("[0-9a-f]{32}"));
        assertNotEquals(uuid, HelperUtils.getUUID());
    }
}
