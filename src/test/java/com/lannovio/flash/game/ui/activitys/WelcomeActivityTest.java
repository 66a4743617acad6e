/*
 * Runs WelcomeActivity against a MockWebServer set as the platform host. The launcher path answers
 * with a reply the test can change, and every other path answers with the real launcher logo PNG
 * after a delay. The tests cover a first start with no cache, server failures, a cached ad with
 * its countdown, skipping, clicking the ad, closing early, the back key, the close event and the
 * loading dialog. Host.runUntil gives real time to timers and replies while the tests assert what
 * opens next and when.
 */
package com.lannovio.flash.game.ui.activitys;

import static com.lannovio.flash.game.Host.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lannovio.flash.game.R;
import com.lannovio.flash.game.app.App;
import com.lannovio.flash.game.model.bean.LauncherInfo;
import com.lannovio.flash.game.model.bean.WebViewInfo;
import com.lannovio.flash.game.model.net.RetrofitHelper;
import com.lannovio.flash.game.ui.view.WelcomeView;
import com.lannovio.flash.game.utils.DataUtils;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.simple.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    /**
     * Raised to WARNING so that the server's per-request logging does not flood the output.
     */
    private static final Logger serverLog = Logger.getLogger(MockWebServer.class.getName());

    private final MockWebServer server = new MockWebServer();
    /**
     * Written by the server's dispatcher threads and read by the test thread, hence a
     * copy-on-write list.
     */
    private final List<String> requested = new CopyOnWriteArrayList<>();
    /**
     * Controllers built through start, so that tearDown can destroy each one.
     */
    private final List<ActivityController<WelcomeActivity>> started = new ArrayList<>();
    /**
     * The dispatcher reads it at request time, so a test can swap it before starting a screen.
     */
    private MockResponse launcherReply;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        serverLog.setLevel(Level.WARNING);
        // The real drawable serves as every ad image, so image loads decode a valid PNG.
        final byte[] png = Files.readAllBytes(new File("src/main/res/drawable/launcher_logo_top.png").toPath());
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requested.add(request.getPath());
                // Any path with the launcher prefix gets the current reply, whatever its query.
                if (request.getPath().startsWith("/globalpltstartAd")) {
                    return launcherReply;
                }
                // Images come a little late, so that the placeholder shows first.
                return new MockResponse().setBody(new Buffer().write(png)).setHeadersDelay(300, TimeUnit.MILLISECONDS);
            }
        });
        server.start();
        // Set before any screen starts, so RetrofitHelper builds its client for this server.
        System.setProperty(RetrofitHelper.PLATFORM_HOST_SETTING, server.url("/").toString());
        // Assigned after start because launcherJson needs the server's URL; the default is a
        // successful reply naming new.png.
        launcherReply = reply(1, "new.png");
    }

    @After
    public void tearDown() throws Exception {
        // So that no reply or timer of this test opens a screen in the next one.
        for (ActivityController<WelcomeActivity> controller : started) {
            controller.destroy();
        }
        System.clearProperty(RetrofitHelper.PLATFORM_HOST_SETTING);
        server.shutdown();
    }

    private MockResponse reply(int result, String image) {
        return new MockResponse().setBody(launcherJson(result, image));
    }

    private String launcherJson(int result, String image) {
        return "{\"result\":" + result + ",\"data\":{\"adImgUrl\":\"" + (image.isEmpty() ? "" : server.url("/" + image))
                + "\",\"adUrl\":\"http://ad.test/page\",\"andPltUrl\":\"http://plt.test/\"}}";
    }

    private WelcomeActivity start() {
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
        started.add(controller);
        return controller.get();
    }

    private Intent waitForStart(long millis) throws InterruptedException {
        Intent[] next = new Intent[1];
        // Returns null if no activity starts within millis.
        runUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, millis);
        return next[0];
    }

    private void assertOpensMain(WelcomeActivity activity, long millis) throws InterruptedException {
        Intent next = waitForStart(millis);
        assertNotNull("main screen not opened", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Opening the main screen must also finish the welcome screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startShowsWelcomeViewUnderApp() {
        WelcomeActivity activity = start();
        // The application object is the manifest's App, so its activity tracking is running.
        assertTrue(app instanceof App);
        WelcomeView view = activity.findViewById(R.id.welcome_view);
        assertTrue(view.isShown());
        assertTrue(view.isActive());
    }

    @Test
    public void firstStartFetchesAdCachesItAndOpensMain() throws Exception {
        WelcomeActivity activity = start();
        assertOpensMain(activity, 3000);
        // With no cache, the launcher request is the first one; its id query is expected to be
        // Flash Game, URL-encoded.
        assertEquals("/globalpltstartAd?id=Flash%20Game", requested.get(0));
        // The successful reply is cached as JSON, with its image URL on this server.
        assertEquals(server.url("/new.png").toString(),
                new Gson().fromJson(DataUtils.getLauncherInfo(app), LauncherInfo.class).getData().getAdImgUrl());
        // The image is fetched after the main screen opens, so the test waits for it separately.
        assertTrue(runUntil(() -> requested.contains("/new.png"), 3000));
    }

    @Test
    public void mainOpensWhenServerFailsRefusesOrIsSilent() throws Exception {
        // A result of 0 still opens the main screen but caches nothing, which leaves the empty
        // default.
        launcherReply = reply(0, "new.png");
        assertOpensMain(start(), 3000);
        assertEquals("", DataUtils.getLauncherInfo(app));

        // A reply with no body reaches the presenter as null.
        launcherReply = new MockResponse().setResponseCode(204);
        assertOpensMain(start(), 3000);

        // With no answer at all, nothing opens in the first 2.5 s, yet the main screen opens
        // within the next 1.5 s, so the screen stops waiting somewhere between about 2.5 and 4 s
        // after it starts.
        launcherReply = new MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE);
        WelcomeActivity silent = start();
        runUntil(() -> false, 2500);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertOpensMain(silent, 1500);

        // A stopped server refuses the connection, and that too ends in the main screen.
        server.shutdown();
        assertOpensMain(start(), 3000);
    }

    @Test
    public void cachedAdShowsCountsDownOpensMainAndRefreshesCache() throws Exception {
        // A name of its own, so that no image that Glide cached in another test shows at once.
        String image = "ad" + System.nanoTime() + ".png";
        // A cached successful reply with an image makes this start show the ad instead of fetching
        // first.
        DataUtils.updateLauncherInfo(app, launcherJson(1, image));
        WelcomeActivity activity = start();
        ImageView ad = activity.findViewById(R.id.iv_welcome_ad);
        TextView skip = activity.findViewById(R.id.tv_skip_time);
        // The cached ad's image is still on its way, so the view holds the launcher_logo_top
        // placeholder and the skip control is shown.
        assertEquals(R.drawable.launcher_logo_top, shadowOf(ad.getDrawable()).getCreatedFromResId());
        assertTrue(activity.findViewById(R.id.rl_skip).isShown());

        List<String> labels = new ArrayList<>();
        long started = System.currentTimeMillis();
        Intent[] next = new Intent[1];
        // Each change of the skip label is recorded until the main screen starts.
        runUntil(() -> {
            String label = skip.getText().toString();
            if (labels.isEmpty() || !labels.get(labels.size() - 1).equals(label)) {
                labels.add(label);
            }
            return (next[0] = shadowOf(app).getNextStartedActivity()) != null;
        }, 5000);
        long elapsed = System.currentTimeMillis() - started;
        // The countdown shows 3, 2 and 1, each once.
        assertEquals(List.of("跳过 3", "跳过 2", "跳过 1"), labels);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        // The opening is expected between 2 and 4 s after the checks begin, which fits a step of
        // about a second through three labels.
        assertTrue("opened after " + elapsed + " ms", elapsed >= 2000 && elapsed < 4000);
        assertTrue(activity.isFinishing());
        // Even after the screen has closed, the delayed image still replaces the placeholder.
        assertTrue(runUntil(() -> shadowOf(ad.getDrawable()).getCreatedFromResId() != R.drawable.launcher_logo_top, 3000));
        assertTrue(requested.contains("/" + image));
        // The launcher reply is expected to be fetched again and to replace the cache with the
        // default reply naming new.png.
        assertTrue(runUntil(() -> DataUtils.getLauncherInfo(app).contains("new.png"), 3000));
    }

    @Test
    public void cacheWithoutAdOrUnreadableFetchesAsOnFirstStart() throws Exception {
        DataUtils.updateLauncherInfo(app, launcherJson(1, ""));
        // A cache without an ad image leads to a fetch as on a first start, and the new reply is
        // stored.
        assertOpensMain(start(), 3000);
        assertTrue(DataUtils.getLauncherInfo(app).contains("new.png"));

        // Unreadable cached JSON is treated as no cache, so a second launcher request follows, one
        // for each start in this test.
        DataUtils.updateLauncherInfo(app, "{not json");
        assertOpensMain(start(), 3000);
        assertEquals(2, requested.stream().filter(p -> p.startsWith("/globalpltstartAd")).count());
    }

    @Test
    public void skipOpensMainOnceOnly() throws Exception {
        DataUtils.updateLauncherInfo(app, launcherJson(1, "ad.png"));
        WelcomeActivity activity = start();
        // Skipping opens the main screen at once.
        activity.findViewById(R.id.rl_skip).performClick();
        assertOpensMain(activity, 100);
        // The countdown must not open a second main screen during the following 3 s.
        runUntil(() -> false, 3000);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void closedWelcomeScreenOpensNothingLater() throws Exception {
        DataUtils.updateLauncherInfo(app, launcherJson(1, "ad.png"));
        // A screen destroyed right after setup is expected to open nothing during the next 3 s.
        Robolectric.buildActivity(WelcomeActivity.class).setup().destroy();
        runUntil(() -> false, 3000);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void adClickOpensAdInMainAndStopsCountdown() throws Exception {
        DataUtils.updateLauncherInfo(app, launcherJson(1, "ad.png"));
        WelcomeActivity activity = start();
        // The click starts the main screen synchronously, so no wait is needed.
        activity.findViewById(R.id.iv_welcome_ad).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The extra carries the ad link and the platform page, which MainActivity's back button
        // returns to.
        WebViewInfo info = (WebViewInfo) next.getSerializableExtra("webViewInfo");
        assertEquals("http://ad.test/page", info.url);
        assertEquals("http://plt.test/", info.pltUrl);
        assertTrue(activity.isFinishing());
        // The countdown has stopped, so no second start follows.
        runUntil(() -> false, 3000);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void backKeyExitsTheWholeApp() {
        WelcomeActivity activity = start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The key is reported as not consumed, and every open activity, including a separately
        // built main screen, is finishing afterwards.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(activity.isFinishing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void finishWelcomePostClosesTheScreen() {
        WelcomeActivity activity = start();
        // A post with the FinishWelcome tag closes the screen synchronously.
        EventBus.getDefault().post("done", WelcomeActivity.FinishWelcome);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loadingDialogShowsAndCloses() {
        WelcomeView view = start().findViewById(R.id.welcome_view);
        view.showLoadingDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's content is a single TextView that setContentView placed under
        // android.R.id.content, so its first child holds the message.
        TextView message = (TextView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Loading...", message.getText().toString());
        view.closeLoadingDialog();
        assertFalse(dialog.isShowing());
    }
}
