/*
 * Runs the app once under Robolectric against a live shop server and dumps each screen's view tree
 * to standard output. launch starts the server and stores its url in the orchard.server property.
 * It then builds LaunchActivity, and after that builds MainActivity from the intent the launch
 * screen started. settle and idleFor let server replies and delayed posts run between these steps.
 * The two print methods walk the decor view depth first. main runs the class without an outside
 * test runner and turns the JUnit result into the process exit code.
 */
package com.rm.orchard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rm.orchard.activity.LaunchActivity;
import com.rm.orchard.activity.MainActivity;
import com.rm.orchard.server.ShopServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Starts the app: the shop server from stubs/ on 127.0.0.1 (port from -Dport, default 8092), the app
 * pointed at it, LaunchActivity under Robolectric, and prints each screen on the way to MainActivity.
 * Not a test by name; run it with `mvn -q test-compile exec:exec@run-app`.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() {
        ShopServer server = ShopServer.start(Integer.getInteger("port", 8092));
        // The property is set before the first activity is built, since that is how the app is
        // pointed at this server.
        System.setProperty("orchard.server", server.url());
        try {
            Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
            settle(1000);
            print(launch);
            // Three seconds of looper time let the launch screen's delayed start of the next
            // activity fire; until then getNextStartedActivity returns null.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            Intent next = shadowOf(launch).getNextStartedActivity();
            Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            settle(2000);
            print(main);
        } finally {
            // The finally block stops the server even when a screen fails to build, freeing the
            // port for the next run.
            server.stop();
        }
    }

    /** Lets replies from the server arrive for about the given time. */
    private static void settle(long millis) {
        // Wall-clock time is used rather than looper time because replies arrive on network
        // threads in real time. Idling every 20 ms runs the callbacks those replies post to the
        // main looper.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait early instead of being rethrown.
                return;
            }
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        // GONE views and their whole subtrees are skipped, while INVISIBLE views are still
        // printed.
        if (view.getVisibility() == View.GONE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // getResourceEntryName throws for an id missing from the resource table, and the
                // line is then printed without a #name.
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException ignored) {
                // a view id made in code
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each level indents two more spaces. For example, the decor view prints at two
                // spaces and its children at four.
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppLauncher.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // The exit code is 0 only when the test passed, so the exec goal fails whenever launch
        // throws.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
