package com.torvotec.locationchanger.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.AppOpenCallback;
import appopen.AppOpenAd;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    @After
    public void noFill() {
        AppOpenAd.fill = false;
        AppOpenManager.isShowingAd = false;
    }

    @Test
    public void callbackKeepsTheAdInStepAndFetchesAgainAfterDismissal() {
        AppOpenManager manager = new AppOpenManager(RuntimeEnvironment.getApplication());
        manager.fetchAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(manager.appOpenAd);

        AppOpenAd.fill = true;
        manager.fetchAd();
        shadowOf(Looper.getMainLooper()).idle();
        AppOpenAd shown = manager.appOpenAd;
        assertNotNull(shown);

        AppOpenCallback callback = new AppOpenCallback(manager);
        callback.c();
        assertTrue(AppOpenManager.isShowingAd);
        callback.a();
        assertFalse(AppOpenManager.isShowingAd);
        assertNull(manager.appOpenAd);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(manager.appOpenAd);
        assertTrue(manager.appOpenAd != shown);
    }
}
