package com.sydetro.driver;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sydetro.driver.api.common.CommonApi;
import com.sydetro.driver.bean.LoginEntity;
import com.sydetro.driver.injector.component.ApplicationComponent;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.net.BindException;
import java.time.Duration;
import java.util.concurrent.Callable;

import server.StubServer;

/**
 * Shared by the tests: the stand-in server, a logged-in driver, and waiting for work that the
 * app's presenters post to the main thread from their network threads.
 */
public class TestUtil {

    /**
     * Waits while another run on this machine holds the server's port. Also lets clicks through
     * again: ButterKnife's click debouncing is static, and a re-enable that an earlier test posted
     * but never ran would swallow every later click.
     */
    public static StubServer startServer() throws Exception {
        // Reflection on ButterKnife's static "enabled" field. The field name has to match the
        // ButterKnife version in use.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // Retries a busy port every 100 ms for up to five minutes, then rethrows the bind failure.
        long end = System.currentTimeMillis() + 300000;
        while (true) {
            try {
                return StubServer.start(RuntimeEnvironment.getApplication().getString(R.string.server_url));
            } catch (BindException e) {
                if (System.currentTimeMillis() > end) {
                    throw e;
                }
                Thread.sleep(100);
            }
        }
    }

    public static ApplicationComponent component() {
        return ((MyApplication) RuntimeEnvironment.getApplication()).getApplicationComponent();
    }

    /**
     * Logs in through the app's own CommonApi and stores the driver as LoginPresenter does.
     */
    public static LoginEntity login(String mobile, String password) {
        // Blocks the calling thread until the login reply arrives. A failed login throws here.
        LoginEntity user = component().getCommonApi().login(mobile, password)
                .flatMap(CommonApi::flatResponse).blockingFirst();
        component().getUserStorage().setLogin(user);
        return user;
    }

    /**
     * Runs the main looper until the condition holds, for at most fifteen seconds, on a moving
     * clock: the pull-to-refresh scroll re-posts itself until the clock passes its end.
     */
    public static void await(Callable<Boolean> condition) throws Exception {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // The fifteen seconds are wall-clock time, not shadow-clock time.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            assertTrue("condition not met in time", System.currentTimeMillis() < end);
            // Each turn moves the shadow clock 20 ms so delayed tasks become due.
            ShadowSystemClock.advanceBy(Duration.ofMillis(20));
            // An idle looper means the result is still on a network thread, so sleep briefly
            // instead of spinning.
            if (looper.isIdle()) {
                Thread.sleep(20);
            } else {
                // Runs one task at a time so the condition is checked between tasks.
                looper.runOneTask();
            }
        }
    }
}
