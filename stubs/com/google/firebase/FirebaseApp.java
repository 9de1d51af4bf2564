// Stand-in for Firebase's app registry: initializeApp keeps the application context that
// FirebaseRemoteConfig reads its defaults with.
package com.google.firebase;

import android.content.Context;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class FirebaseApp {

    private static Context context;

    public static synchronized void initializeApp(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static synchronized Context getContext() {
        if (context == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return context;
    }
}
