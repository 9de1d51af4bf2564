/*
 * Follows the application's AppOpenManager as MapTypeActivity screens start: it fetches an ad,
 * shows it once, then fetches a fresh one. The static AppOpenAd.fill and AppOpenAd.shown fields
 * and the static AppOpenManager.isShowingAd flag steer and record ad behaviour. noFill resets all
 * three after each test, since statics outlive the test instance.
 */
package com.torvotec.locationchanger.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.torvotec.locationchanger.App;
import com.torvotec.locationchanger.activity.MapTypeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;


@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    @After
    public void noFill() {
        AppOpenAd.fill = false;
        AppOpenAd.shown = 0;
        AppOpenManager.isShowingAd = false;
    }

    @Test
    public void startedScreenShowsTheHeldAdOnceAndAFreshOneIsFetchedAfterDismissal() {
        // The manager is owned by the App instance. Idling lets startup work finish, and with fill
        // still false no ad is held.
        AppOpenManager manager = ((App) RuntimeEnvironment.getApplication()).appOpenManager;
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(manager.appOpenAd);

        // With no ad held, a started screen fetches one.
        AppOpenAd.fill = true;
        Robolectric.buildActivity(MapTypeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        AppOpenAd held = manager.appOpenAd;
        assertNotNull(held);
        assertEquals(0, AppOpenAd.shown);

        // A second started screen shows the held ad, so shown becomes 1 and isShowingAd is true.
        Robolectric.buildActivity(MapTypeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, AppOpenAd.shown);
        assertTrue(AppOpenManager.isShowingAd);

        // Five seconds on the looper clear isShowingAd; shown stays at 1, and the manager now
        // holds a different ad object from the one shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(AppOpenManager.isShowingAd);
        assertEquals(1, AppOpenAd.shown);
        assertNotNull(manager.appOpenAd);
        assertTrue(manager.appOpenAd != held);
    }
}
