/*
 * Drives a whole app start under Robolectric. It takes the launch intent from the package manager,
 * builds that activity and waits for the next activity it starts, repeating until nothing more
 * starts or the next intent leads outside the app. Each screen is printed as a tree of visible
 * views and drawn into a PNG. The screen counter runs across starts, so a second start writes new
 * files instead of replacing the first ones.
 */
package com.lannovio.flash.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as Android does, with Robolectric as the host: the App from the manifest, then its
 * launcher activity, and each activity that is started after it. For each screen it prints the
 * visible views and writes target/screens/N-Name.png. -Dstarts=2 starts the app a second time, as a
 * user who opens it again. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /**
     * The upper bound on waiting for the next start on each screen; the last screen always waits
     * the full time, since nothing follows it.
     */
    private static final long SCREEN_MILLIS = 6000;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("App: " + app.getClass().getName());
        int screen = 1;
        // Integer.getInteger returns the default 1 when starts is unset or is not a number.
        for (int run = 1; run <= Integer.getInteger("starts", 1); run++) {
            System.out.println("== Start " + run);
            screen = follow(app, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), screen);
        }
    }

    /**
     * Opens intent's activity and each one started after it; returns the next screen's number.
     */
    private static int follow(Application app, Intent intent, int screen) throws Exception {
        for (; intent != null; screen++) {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            Intent[] next = new Intent[1];
            // Host.runUntil lets the new screen's timers and network replies run until it starts
            // another activity or the time runs out.
            Host.runUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, SCREEN_MILLIS);
            intent = next[0];
            // The screen is captured after the wait, so it shows the state it had reached by then,
            // for example finishing.
            show(screen, activity);
            // An intent without a component, such as a chooser, leads outside the app and ends the
            // walk.
            if (intent != null && intent.getComponent() == null) {
                System.out.println("Started outside the app: " + intent);
                intent = null;
            }
        }
        return screen;
    }

    private static void show(int screen, Activity activity) throws Exception {
        String name = activity.getClass().getSimpleName();
        System.out.println("== Screen " + screen + ": " + name + (activity.isFinishing() ? " (finishing)" : ""));
        View decor = activity.getWindow().getDecorView();
        print(decor, "  ");
        // The bitmap takes the decor view's laid-out size, so it matches what setup drew.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + screen + "-" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  picture: " + file.getPath());
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        // Only ids in the app's own resource range are named; framework ids are left out.
        if (view.getId() != View.NO_ID && view.getId() > 0x7f000000) {
            line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof TextView) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof WebView) {
            line.append(" url=").append(((WebView) view).getUrl());
        }
        System.out.println(line);
        // A web view's children are not walked; its URL already describes its content.
        if (view instanceof ViewGroup && !(view instanceof WebView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
