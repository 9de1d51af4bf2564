/*
 * Static app-wide state: the Context passed to the constructor and the currently selected Place.
 */
package app.dialog;

import android.content.Context;

import app.model.Place;

public class AppState {

    public static Context appContext;
    public static AppState instance = null;
    public static Place selectedPlace;

    public AppState(Context context) {
        appContext = context;
    }

}
