/*
 * Drives the launch screen and the main screen's bottom tabs under Robolectric, using the server's
 * request log to see which calls have been answered. The first test waits for the advert request,
 * advances the main looper by three seconds, then opens the started main screen itself and checks
 * its first fragment and home request. The second test checks that the profile tab first starts
 * login and keeps the home tab checked, and that after login() it loads the profile.
 */
package com.rm.orchard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;

import com.rm.orchard.activity.LaunchActivity;
import com.rm.orchard.activity.LoginActivity;
import com.rm.orchard.activity.MainActivity;
import com.rm.orchard.fragment.HomeFragment;

import org.junit.Test;

import java.time.Duration;

public class LaunchTest extends ShopTestBase {

    @Test
    public void launchAsksForItsAdThenOpensTheHomeTab() {
        LaunchActivity launch = open(LaunchActivity.class, null);
        waitFor("the advert", () -> server.log().contains("API get_adverte 100"));
        // Advancing the looper clock runs posts due within three seconds, after which the launch
        // screen is expected to have started the main screen and be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started(next));
        assertTrue(launch.isFinishing());

        MainActivity main = open(MainActivity.class, next);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof HomeFragment);
        waitFor("the home page", () -> server.log().contains("API index 100"));
    }

    @Test
    public void cartAndMineTabsAskForLoginFirst() {
        MainActivity main = open(MainActivity.class, null);
        ((RadioButton) main.findViewById(R.id.rb_mine)).performClick();
        assertEquals(LoginActivity.class.getName(), started(shadowOf(main).getNextStartedActivity()));
        assertTrue(((RadioButton) main.findViewById(R.id.rb_home)).isChecked());

        login();
        ((RadioButton) main.findViewById(R.id.rb_mine)).performClick();
        waitFor("the profile", () -> server.log().contains("API userinfo 100"));
    }
}
