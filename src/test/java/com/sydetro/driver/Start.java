/*
 * Runs the app's entry path in a JVM. It starts the local server, launches whatever activity the
 * manifest marks as the launcher, and advances the main looper past the splash delay. It then
 * opens the activity the splash started and prints the visible texts of its view tree. The server
 * is stopped in finally, so a failed launch still frees its port.
 */
package com.sydetro.driver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import server.StubServer;

/**
 * The start command (see README): the stand-in server, then the manifest's launcher activity under
 * Robolectric; prints the screen the splash opens and its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        StubServer server = TestUtil.startServer();
        try {
            Application app = RuntimeEnvironment.getApplication();
            Activity splash = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            // Two seconds of looper time exceeds SplashPresenter's 1500 ms delay, so the posted
            // switch to the next screen has run before the started intent is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Activity screen = open(shadowOf(splash).getNextStartedActivity());
            System.out.println("Screen: " + screen.getClass().getName());
            print(screen.getWindow().getDecorView());
        } finally {
            server.stop();
        }
    }

    private static Activity open(Intent intent) throws Exception {
        // The intent carries only a component name, so the class is loaded by reflection;
        // asSubclass fails at once if that class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Idling after setup runs the work posted during create, start and resume before the
        // caller inspects the activity.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void print(View view) {
        // A hidden or gone view is skipped together with its whole subtree; the walk is depth
        // first and prints only non-empty TextView texts.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
