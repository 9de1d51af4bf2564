package com.torvotec.locationchanger;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.firebase.FirebaseApp;
import com.jalvirio.os_notifications.NotificationServiceExtension;
import com.onesignal.OneSignal;
import com.torvotec.locationchanger.utils.AppOpenManager;

import app.dialog.AppState;
import app.dialog.NotificationOpenedHandler;

/**
 * The program's start: readies Firebase (remote config reads its defaults through it), the
 * shared app state, the push handlers and the app-open ad before any screen opens; each started
 * screen shows the held app-open ad. An opened notification opens the map from the newest created
 * activity.
 */
public class App extends Application {
    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        AppState.instance = new AppState(this);
        OneSignal.setRemoteNotificationReceivedHandler(new NotificationServiceExtension());
        appOpenManager = new AppOpenManager(this);
        appOpenManager.fetchAd();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) {
                OneSignal.setNotificationOpenedHandler(new NotificationOpenedHandler(AppState.instance, activity));
            }
            public void onActivityStarted(Activity activity) {
                appOpenManager.showAdIfAvailable(activity);
            }
            public void onActivityResumed(Activity activity) { }
            public void onActivityPaused(Activity activity) { }
            public void onActivityStopped(Activity activity) { }
            public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            public void onActivityDestroyed(Activity activity) { }
        });
    }
}
