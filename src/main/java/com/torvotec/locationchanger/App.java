package com.torvotec.locationchanger;

import android.app.Application;

import com.google.firebase.FirebaseApp;

import app.dialog.AppState;

/**
 * The program's start: readies Firebase (remote config reads its defaults through it) and the
 * shared app state before any screen opens.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        AppState.instance = new AppState(this);
    }
}
