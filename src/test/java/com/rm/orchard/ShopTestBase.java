package com.rm.orchard;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.rm.orchard.server.ShopServer;
import com.rm.orchard.utils.PreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/**
 * Each test gets a fresh shop server from stubs/server, and the app is pointed at it through the
 * orchard.server setting. Replies arrive on the main looper, so tests wait with waitFor.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTestBase {
    protected static final String DEMO_MOBILE = "13800138000";
    protected ShopServer server;
    protected Application app;

    @Before
    public void startServer() {
        server = ShopServer.start(0);
        System.setProperty("orchard.server", server.url());
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        shadowOf(Looper.getMainLooper()).idle(); // runs ButterKnife's debounce reset, a static shared by later tests
        System.clearProperty("orchard.server");
        server.stop();
    }

    /** Starts logged in as the demo user of the server's data file. */
    protected void login() {
        PreferenceUtils.setPrefString(app, "token", server.tokenFor(DEMO_MOBILE));
    }

    /** Runs the main looper until the condition holds, or fails after ten seconds. */
    protected void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the text appears as the latest toast. */
    protected void waitForToast(final String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits until the activity starts another one, and returns its intent. */
    protected Intent waitForStarted(final Activity activity) {
        final Intent[] started = new Intent[1];
        waitFor("a started activity", () -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }
}
