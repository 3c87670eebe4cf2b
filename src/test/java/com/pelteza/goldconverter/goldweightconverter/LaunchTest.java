/*
 * Starts splash under Robolectric, waits for the activity it starts, and checks that this is
 * MainActivity. It then builds MainActivity from that intent and checks that its pager has three
 * pages with Rates first.
 */
package com.pelteza.goldconverter.goldweightconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The launcher activity, splash, opens MainActivity after about one second. Run alone, this
 * test is how the app is started here (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashOpensMainActivity() throws InterruptedException {
        // setup drives the activity through create, start and resume.
        splash splashScreen = Robolectric.buildActivity(splash.class).setup().get();

        Intent next = null;
        // Polls every 100 ms, at most 50 times (5 seconds), and stops at the first started intent;
        // if none comes, the assert below fails.
        for (int i = 0; i < 50 && next == null; i++) {
            Thread.sleep(100);
            next = shadowOf(splashScreen).getNextStartedActivity();
        }
        assertNotNull("splash started no activity", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Built from the intent that splash sent, so MainActivity opens as it would after launch.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ViewPager pager = (ViewPager) main.findViewById(R.id.pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Rates", pager.getAdapter().getPageTitle(0));
    }
}
