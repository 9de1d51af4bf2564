/*
 * Launches the splash screen the way the launcher does, then checks when it hands over to
 * MapsActivity. Offline that happens after 3 s, online with no ad after 7 s, right away once an
 * interstitial fills, and also when a shown ad fails. Robolectric's paused main looper drives all
 * timing, so idleFor moves the clock by exact amounts. InterstitialAd.fill is static, and noFill
 * resets it so a filled ad cannot carry into later tests.
 */
package com.torvotec.locationchanger.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.torvotec.locationchanger.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.ui.support.SplashActivityHandler;
import app.ui.support.SplashCallback;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @After
    public void noFill() {
        InterstitialAd.fill = false;
    }

    /**
     * Resolves the app's own launch intent, asserts that it names SplashActivity, and starts the
     * activity with that intent.
     */
    private static SplashActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    /**
     * Checks that the handover happens at exactly millis. For 3000 the clock idles 2900 ms and
     * nothing is started; after 100 ms more the MapsActivity intent is there and the splash is
     * finishing.
     */
    private static void assertOpensMapsAfter(SplashActivity splash, long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis - 100));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MapsActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineOpensTheMapAfterThreeSecondsAndIgnoresBack() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivity splash = launch();
        assertEquals("Version 1.0.1", ((TextView) splash.findViewById(R.id.tv_version)).getText().toString());
        // Back is ignored while the splash waits, so the activity does not finish early.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        assertOpensMapsAfter(splash, 3000);
    }

    @Test
    public void onlineWaitsSevenSecondsForTheAd() {
        assertOpensMapsAfter(launch(), 7000);
    }

    @Test
    public void aFilledAdIsShownThenTheMapOpens() {
        InterstitialAd.fill = true;
        SplashActivity splash = launch();
        // With fill set, one idle completes the ad load and the map opens without waiting for any
        // timer.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MapsActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anAdThatFailsToShowStillOpensTheMap() {
        SplashActivity splash = launch();
        // Clearing the handler's pending messages drops the timed handover, so the failure
        // callback invoked next with a null error is the only path left to MapsActivity.
        splash.handler.removeCallbacksAndMessages(null);
        new SplashCallback(new SplashActivityHandler(splash)).onAdFailedToShowFullScreenContent(null);
        assertEquals(MapsActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
