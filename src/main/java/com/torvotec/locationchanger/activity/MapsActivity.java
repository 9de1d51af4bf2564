/*
 * Lets the user pick a map point and sets it as the mocked device location through
 * MockLocationService. A point comes from a map tap, a typed coordinate or place name, or a point
 * returned by the favorites or history screen. Each of these drops a blue pin, fills the info
 * panel and starts an AddressLookupTask that reverse-geocodes the point into place and the address
 * text. The start button then saves the point to preferences and to the history table and starts
 * NotificationService; a stop broadcast runs the same reset steps as the button's stop branch. The
 * static isRunning flag mirrors the "running" preference and is reloaded by refreshScreen on every
 * resume. It decides whether map taps are accepted and whether onCreate and onMapReady restore the
 * saved pin.
 */
package com.torvotec.locationchanger.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Insets;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.callback.IntentSenderResultCallback;
import app.config.RemoteConfigListener;
import app.dialog.AppState;
import app.dialog.CloseDialogListener;
import app.dialog.DismissListener;
import app.dialog.ExitDialogListener;
import app.dialog.DialogCallback;
import app.dialog.LinkCallback;
import app.dialog.OpenLinkListener;
import app.dialog.RatingDialogTarget;
import app.dialog.ShareDialogTarget;
import app.dialog.ShareLocationListener;
import app.dialog.UpdateChecker;
import app.geo.CoordinateUtils;
import app.geo.MiscUtils;
import app.ui.AdBannerHelper;
import app.ui.AppUtils;
import app.ui.DebouncedClickListener;
import app.ui.LocationHelper;
import app.ui.MockLocationService;
import app.ui.PreferenceStore;
import app.ui.support.CloseMapsClickListener;
import app.ui.support.DevOptionsDismissListener;
import app.ui.support.DislikedRatingListener;
import app.ui.support.DismissDialogClickListener;
import app.ui.support.DismissMapsClickListener;
import app.ui.support.HatedRatingListener;
import app.ui.support.ItsOkRatingListener;
import app.ui.support.LikedRatingListener;
import app.ui.support.LovedRatingListener;
import app.ui.support.RateDialogClickListener;
import app.ui.support.SecondDialogClickListener;
import app.util.CoreUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.MapFragmentDelegateHolder;
import com.google.android.gms.maps.MapFragmentLifecycleDelegate;
import com.google.android.gms.maps.OnMapClickListenerWrapper;
import com.google.android.gms.maps.OnMapLongClickListenerWrapper;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.OnMapReadyCallbackWrapper;
import com.google.android.gms.maps.OnMarkerClickListenerWrapper;
import com.google.android.gms.maps.SnapshotReadyCallbackWrapper;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.remoteconfig.ApplySettingsCallable;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.torvotec.locationchanger.R;
import com.torvotec.locationchanger.model.FavoriteModel;
import com.torvotec.locationchanger.model.HistoryModel;
import com.torvotec.locationchanger.services.NotificationService;



import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

/**
 * The activity is its own OnMapReadyCallback: onCreate registers it with the map fragment, and
 * onMapReady receives the map. Each drawer item is wired with its own click listener in onCreate.
 */
public class MapsActivity extends AppCompatActivity implements OnMapReadyCallback, NavigationView.OnNavigationItemSelectedListener {


    /**
     * Static, so every instance and both stop paths share one value. refreshScreen reloads it from
     * the "running" preference, and the start button flips it with ^= after either of its
     * branches.
     */
    public static boolean isRunning;
    /**
     * Closed in onPause when it has been set, so no dialog stays attached while the screen is
     * paused.
     */
    public androidx.appcompat.app.AlertDialog activeDialog;
    /**
     * Holds the one reverse-geocoding task in flight. Every new lookup cancels the previous one
     * first. A cancelled AsyncTask skips onPostExecute, so a late answer for an older point cannot
     * overwrite place or the address text.
     */
    public AsyncTask<Void, Void, String> addressTask;
    public RelativeLayout bannerLayout;
    public AdView bannerAd;
    public DrawerLayout drawerLayout;
    public GoogleMap googleMap;
    public NavigationView navView;
    public SearchView searchView;
    public CoordinatorLayout snackBarLayout;
    /**
     * Set true in onResume and false in onPause. checkLocationEnabled and the stop receiver read
     * it to decide whether they may launch the settings prompt or call onResume directly. Because
     * it starts true, a check made before the first pause treats the screen as visible.
     */
    public static boolean isInForeground = true;
    /**
     * Text form of the selected latitude; longitude below is its partner. Every selection path
     * writes both, and onCreate and onMapReady reload them from preferences while running. The
     * start button saves these strings and passes them to the service, and the favorite dialog
     * stores them.
     */
    public String latitude;
    public String longitude;
    public Intent serviceIntent;
    public View myLocationButton;
    public ConstraintLayout infoLayout;
    /**
     * Static, like startText and startIcon, so the stop receiver can reset the button. onCreate
     * assigns them, so they always point at the views of the most recently created screen.
     */
    public static LinearLayout startButton;
    public LinearLayout favoriteButton;
    public LinearLayout locationButton;
    public LinearLayout zoomInButton;
    public LinearLayout zoomOutButton;
    public LinearLayout menuButton;
    public LinearLayout searchButton;
    public LinearLayout shareButton;
    public MapFragment mapFragment;
    /**
     * Stays null until the first selection. While it is null, the start button shows a toast
     * instead of starting.
     */
    public LatLng selectedLatLng;

    public Marker marker;
    public EditText favoriteTitleInput;
    public LinearLayout favoriteBottomButton;

    public RelativeLayout homeItem;
    public RelativeLayout favoriteItemPlaceholder;
    public RelativeLayout historyItem;
    public RelativeLayout mapTypeItem;
    public RelativeLayout settingsItem;
    public RelativeLayout moreAppsItem;
    public RelativeLayout rateItem;
    public RelativeLayout shareItem;
    public RelativeLayout privacyItem;
    public TextView versionText;

    public static TextView startText;
    public static ImageView startIcon;
    public TextView latLngText;
    public TextView addressText;
    public ImageView favoriteIcon;
    /**
     * The last address shown by a lookup that updates the views. It stays null until such a lookup
     * finishes, so text built from it before then contains "null". The favorite dialog keeps its
     * layout's own address text in that case.
     */
    public String finalAddress;
    public View wrapSearchbar;
    public View wrapFab;
    /**
     * Result string of the most recent finished lookup. It is set whether or not the task updates
     * the views. The start button saves it to the "place" preference 500 ms after starting, and
     * onCreate and onMapReady read it back while running.
     */
    public String place;


    /**
     * The one handler through which locationChecker is posted and removed. removeCallbacks only
     * cancels posts made to the same handler, so both must go through this instance.
     */
    public final Handler handler = new Handler();


    public Dialog mockPermissionDialog;
    public Dialog permissionDialog;
    public AlertDialog permissionAlert;
    /**
     * Gates the permission request in refreshScreen. A denial whose rationale check returns false
     * sets it to false and opens the alert. Either alert button sets it back to true, so the next
     * resume may ask again.
     */
    public boolean permissionAllowed = true;

    /**
     * True for 2000 ms after the first back press; a second press inside that window leaves the
     * screen.
     */
    public boolean backPressedOnce = false;
    public LinearLayout acceptButton;

    public TextView denyText;
    public double pendingLatitude = 0.0;
    public int clickCount = 0;

    /**
     * When true, refreshScreen centers the camera on the device location. The favorites and
     * history result sets it to false, so the returned point stays in view when this screen
     * resumes.
     */
    public boolean cameraMoved = false;
    public boolean locationRequested = false;
    public boolean shouldCenterCamera = true;

    /**
     * Shared by the favorites button and by the favorites and history drawer items. The screen it
     * opens returns a point as "latitude" and "longitude" string extras. An absent or non-numeric
     * extra makes Double.parseDouble throw in this callback.
     */
    public ActivityResultLauncher<Intent> favoriteLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback() {
                @Override
                public void onActivityResult(Object o) {
                    // The callback is registered with a raw type, so the result arrives as Object
                    // and is cast back here.
                    ActivityResult activityResult = (ActivityResult) o;
                    // A child screen closed without a pick gives a code other than RESULT_OK, and
                    // the map is then left unchanged.
                    if (activityResult.getResultCode() == RESULT_OK) {
                        Intent data = activityResult.getData();
                        if (data != null) {
                            int coordinatesType = PreferenceStore.getInt(MapsActivity.this, "coordinates_type", 1);
                            // Stops the refreshScreen call on the coming resume from moving the
                            // camera away from the returned point.
                            shouldCenterCamera = false;
                            String lat = data.getStringExtra("latitude");
                            String lon = data.getStringExtra("longitude");
                            double latitudeValue = Double.parseDouble(lat);
                            double longitudeValue = Double.parseDouble(lon);
                            LatLng latLng = new LatLng(latitudeValue, longitudeValue);
                            // Removes every earlier pin before the returned point gets its own.
                            googleMap.clear();
                            selectedLatLng = latLng;
                            favoriteIcon.setImageResource(R.drawable.ic_favorites_border);
                            infoLayout.setVisibility(View.VISIBLE);

                            latitude = lat;
                            longitude = lon;


                            // Cancels the previous lookup first, so its result cannot arrive after
                            // this one and replace the newer address.
                            if (addressTask != null) {
                                addressTask.cancel(true);
                            }
                            addressTask = new AddressLookupTask(latitudeValue, longitudeValue);
                            addressTask.execute();

                            // The format code comes from the "coordinates_type" preference, with 1
                            // as the default when it has never been set.
                            shortAddress = CoordinateUtils.formatCoordinate(latitudeValue, longitudeValue, coordinatesType);
                            latLngText.setText(shortAddress);
                            // place still holds the previous lookup's result at this point,
                            // because the new task has only been queued. Its onPostExecute
                            // replaces the text once the geocoder answers.
                            addressText.setText(place);

                            Log.e("TAG", "onActivityResult1: " + place);
                            Log.e("TAG", "onActivityResult2: " + shortAddress);

                            Log.e("KP", "onActivityResult: 1");
                            MarkerOptions options = new MarkerOptions();
                            options.position(latLng);
                            options.icon = AppUtils.createBitmapDescriptor(MapsActivity.this, R.drawable.ic_pin_blue, Boolean.TRUE);
                            googleMap.addMarker(options);
                            // Zoom 16 is used by every selection path, so a picked point always
                            // opens at the same street-level scale.
                            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16.0f));
                        }
                    }
                }
            });
    public String snapshotPath;

    public String shortAddress;

    /**
     * Receives the outcome of the location-settings resolution that requestLocationSettings
     * launches; IntentSenderResultCallback handles it with this activity.
     */
    public ActivityResultLauncher<IntentSenderRequest> settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new IntentSenderResultCallback(this));

    /**
     * Builds a new rating dialog on each call. All five star listeners receive the same five star
     * images, the animation and both texts, so any of them can redraw the whole row. The rate and
     * cancel listeners receive the dialog so they can close it.
     */
    public static void showRatingDialog(MapsActivity mapsActivity) {
        final Dialog ratingDialog = new Dialog(mapsActivity);
        ratingDialog.setContentView(R.layout.rating_dialog);
        LottieAnimationView anim = (LottieAnimationView) ratingDialog.findViewById(R.id.lt_anim);
        TextView ratingName = (TextView) ratingDialog.findViewById(R.id.txt_ratename);
        TextView ratingTitle = (TextView) ratingDialog.findViewById(R.id.title_rate_dialog);
        LinearLayout oneStar = ratingDialog.findViewById(R.id.star1);
        LinearLayout twoStar = ratingDialog.findViewById(R.id.star2);
        LinearLayout threeStar = ratingDialog.findViewById(R.id.star3);
        LinearLayout fourStar = ratingDialog.findViewById(R.id.star4);
        LinearLayout fiveStar = ratingDialog.findViewById(R.id.star5);
        ImageView oneImg = ratingDialog.findViewById(R.id.img_star1);
        ImageView twoImg = ratingDialog.findViewById(R.id.img_star2);
        ImageView threeImg = ratingDialog.findViewById(R.id.img_star3);
        ImageView fourImg = ratingDialog.findViewById(R.id.img_star4);
        ImageView fiveImg = ratingDialog.findViewById(R.id.img_star5);
        ImageView handup = ratingDialog.findViewById(R.id.hand_up_rate_dialog);
        LinearLayout rateNow = (LinearLayout) ratingDialog.findViewById(R.id.rate_now_rating_dialog);
        LinearLayout cancel = (LinearLayout) ratingDialog.findViewById(R.id.cancel_rate_rating_dialog);
        // Glide's request is bound to the activity through requestManagerRetriever.get(activity),
        // so loading the raw resource into the hand image stops with the activity's lifecycle.
        Glide.get(mapsActivity).requestManagerRetriever.get(mapsActivity).load(R.raw.hand_up).into(handup);
        rateNow.setOnClickListener(new RateDialogClickListener(mapsActivity, ratingDialog));
        oneStar.setOnClickListener(new HatedRatingListener(mapsActivity, oneImg, twoImg, threeImg, fourImg, fiveImg, anim, ratingTitle, ratingName));
        twoStar.setOnClickListener(new DislikedRatingListener(mapsActivity, oneImg, twoImg, threeImg, fourImg, fiveImg, anim, ratingTitle, ratingName));
        threeStar.setOnClickListener(new ItsOkRatingListener(mapsActivity, oneImg, twoImg, threeImg, fourImg, fiveImg, anim, ratingTitle, ratingName));
        fourStar.setOnClickListener(new LikedRatingListener(mapsActivity, oneImg, twoImg, threeImg, fourImg, fiveImg, anim, ratingTitle, ratingName));
        fiveStar.setOnClickListener(new LovedRatingListener(mapsActivity, oneImg, twoImg, threeImg, fourImg, fiveImg, anim, ratingTitle, ratingName));
        cancel.setOnClickListener(new DismissDialogClickListener(mapsActivity, ratingDialog));

        // Not cancelable: only the rate and cancel buttons close it, and back presses or outside
        // taps do nothing.
        ratingDialog.setCancelable(false);
        // A ColorDrawable of 0 makes the window background transparent, so only the layout's own
        // shape is visible.
        ratingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // The dialog takes 85% of each screen side; on a 1080 × 2400 px display that is (int)
        // 918.0 = 918 by (int) 2040.0 = 2040 px.
        int width = (int) (mapsActivity.getResources().getDisplayMetrics().widthPixels * 0.85);
        int height = (int) (mapsActivity.getResources().getDisplayMetrics().heightPixels * 0.85);
        ratingDialog.getWindow().setLayout(width, height);
        ratingDialog.show();
    }

    /**
     * Turns on the map's location layer, then asks LocationHelper for one fix. The fix is
     * delivered to MapLocationCallback together with autoZoom, which every caller here passes as
     * !isRunning.
     */
    public static void moveToCurrentLocation(MapsActivity mapsActivity, boolean autoZoom) {
        if (mapsActivity.googleMap != null) {
            // Returns early only when the map exists and neither permission is granted. With one
            // permission the layer is enabled. With no map yet the method goes straight on to the
            // next check.
            if (ContextCompat.checkSelfPermission(mapsActivity, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(mapsActivity, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            mapsActivity.googleMap.setMyLocationEnabled(true);
        }

        // A fix is requested only with both permissions granted; with just one, the method ends
        // after enabling the layer.
        if (ContextCompat.checkSelfPermission(mapsActivity, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(mapsActivity, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            // Cancels any pending locationChecker poll, so the poll and this request do not both
            // ask for a fix.
            mapsActivity.handler.removeCallbacks(mapsActivity.locationChecker);
            // The view is looked up again only while no earlier lookup has found it; once found,
            // it is kept in myLocationButton.
            if (mapsActivity.myLocationButton == null) {
                mapsActivity.myLocationButton = mapsActivity.mapFragment.getView().findViewById(Integer.parseInt("2"));
            }

            // The view is clicked and then hidden, so its action runs while only the screen's own
            // controls stay visible. A map that is not ready yet has no such view.
            if (mapsActivity.myLocationButton != null) {
                mapsActivity.myLocationButton.callOnClick();
                mapsActivity.myLocationButton.setVisibility(View.GONE);
            }
            // The fix arrives later, through the callback, on whatever thread LocationHelper
            // delivers it.
            LocationHelper.requestSingleLocation(mapsActivity, new MapLocationCallback(mapsActivity, autoZoom));
        }

    }

    /**
     * Writes the bitmap as PNG into the app-private "snap_shot" directory under one fixed file
     * name, so each save replaces the previous image. The path is recorded in snapshotPath for the
     * favorite dialog to show. Bitmap.compress ignores the quality value 90 for the lossless PNG
     * format.
     */
    public static void saveSnapshot(MapsActivity mapsActivity, Bitmap bitmap) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 90, bytes);
        ContextWrapper cw = new ContextWrapper(mapsActivity.getApplicationContext());
        File directory = cw.getDir("snap_shot", 0);
        if (!directory.exists()) {
            directory.mkdir();
        }
        File myPath = new File(directory, "snap_shot_map.png");
        mapsActivity.snapshotPath = myPath.getPath();
        FileOutputStream fos = new FileOutputStream(myPath);
        fos.write(bytes.toByteArray());
        fos.close();
    }

    /**
     * Static accessors used by the search listener. Each reads or writes the named field of the
     * given instance, and each setter returns the value it stored.
     */
    public static GoogleMap getGoogleMap(MapsActivity mapsActivity) {
        return mapsActivity.googleMap;
    }

    public static Marker keepMarker(MapsActivity mapsActivity, Marker marker) {
        return marker;
    }

    public static LatLng getSelectedLatLng(MapsActivity mapsActivity) {
        return mapsActivity.selectedLatLng;
    }

    public static LatLng setSelectedLatLng(MapsActivity mapsActivity, LatLng selectedLatLng) {
        mapsActivity.selectedLatLng = selectedLatLng;
        return selectedLatLng;
    }

    public static SearchView getSearchView(MapsActivity mapsActivity) {
        return mapsActivity.searchView;
    }

    public static ImageView getFavoriteIcon(MapsActivity mapsActivity) {
        return mapsActivity.favoriteIcon;
    }

    public static ConstraintLayout getInfoLayout(MapsActivity mapsActivity) {
        return mapsActivity.infoLayout;
    }

    public static String setLatitude(MapsActivity mapsActivity, String latitude) {
        mapsActivity.latitude = latitude;
        return latitude;
    }

    public static String setLongitude(MapsActivity mapsActivity, String longitude) {
        mapsActivity.longitude = longitude;
        return longitude;
    }

    public static TextView getLatLngText(MapsActivity mapsActivity) {
        return mapsActivity.latLngText;
    }

    /**
     * Chooses between centering on the device later and asking the user to turn location on.
     */
    public final void checkLocationEnabled() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean isGpsEnabled = false;
        // From API 28 the system's single location switch is read. Older releases count location
        // as on when either the "network" or the "gps" provider is enabled.
        if (Build.VERSION.SDK_INT >= 28) {
            isGpsEnabled = LocationManagerCompat.isLocationEnabled(locationManager);
        } else {
            isGpsEnabled = locationManager.isProviderEnabled("network") || locationManager.isProviderEnabled("gps");
        }
        // The settings prompt is chosen only when location is off and both permissions are
        // granted. Every other case schedules moveToCurrentLocation in 5 s, which requests no fix
        // unless both permissions are granted.
        if (isGpsEnabled || ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            handler.postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            moveToCurrentLocation(MapsActivity.this, !isRunning);
                        }
                    }, 5000L);
        } else if (isInForeground) {
            requestLocationSettings();
        }
    }

    /**
     * Handles the stop action sent with
     * "com.torvotec.locationchanger.services.ACTION_STOP_CLICK". It resets the static start
     * button views and the preference, so these must already be set by onCreate.
     */
    public BroadcastReceiver stopReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Stopping is attempted first. A failure is only printed, so the button and the
            // preference are still reset below.
            try {
                Log.e("TAG", "performClick2: 2");
                MockLocationService.stopMocking();
            } catch (Exception e) {
                e.printStackTrace();
            }
            startText.setText(getString(R.string.start));
            startIcon.setImageResource(R.drawable.ic_play);
            startButton.setBackground(AppCompatResources.getDrawable(MapsActivity.this, R.drawable.bg_green));
            // This false value is what refreshScreen later reads back into isRunning.
            PreferenceStore.putBoolean(MapsActivity.this, "running", Boolean.FALSE);


            // The poll first runs after 1 s and reposts itself for 6 s; the removal scheduled
            // below fires at 5 s and cancels that repost, so the stop triggers one location
            // request.
            handler.postDelayed(locationChecker, 1000);

            // A receiver registered without a handler already runs on the main thread, so this
            // block runs at once and the 5 s timer starts immediately.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {


                            // After 5 s the polling is cancelled and, while the screen is in
                            // the foreground, onResume() is called directly. Its refreshScreen
                            // re-reads "running", which was just written false, so isRunning ends
                            // up false here even though this receiver never assigns it. In the
                            // background the next real resume does the same.
                            handler.removeCallbacks(locationChecker);
                            if (isInForeground) {
                                onResume();
                            }


                        }
                    }, 5000);
                }
            });
        }
    };

    // polls the device location every 5 seconds while location permissions are granted
    public final Runnable locationChecker = new Runnable() {
        @Override
        public void run() {
            if (ContextCompat.checkSelfPermission(MapsActivity.this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(MapsActivity.this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                // Each run asks for one fix for LocationResultListener, and only while both
                // permissions are granted.
                LocationHelper.requestSingleLocation(MapsActivity.this, new LocationResultListener(MapsActivity.this));
            }

            // The repost happens even without permissions, so polling continues until
            // removeCallbacks is called. Both stop paths remove it 5 s after first posting it.
            handler.postDelayed(this, 5000);
        }
    };

    /**
     * Brings the screen in line with stored state on each resume and after a stop. It reloads
     * isRunning, shows the explanation dialog, the mock-location dialog or a permission request,
     * and fetches remote config. It then applies the stored map type and may center on the device
     * location.
     */
    public void refreshScreen() {
        isRunning = PreferenceStore.getBoolean(this, "running", Boolean.FALSE);
        // When AppUtils.isMockLocationEnabled is true, the "SECONDDIALOG" preference (default
        // true) decides whether the explanation dialog is shown first. Only once that preference
        // is false are location permissions requested.
        if (AppUtils.isMockLocationEnabled(this)) {
            if (PreferenceStore.getBoolean(this, "SECONDDIALOG", Boolean.TRUE)) {
                // This runs on every resume, so the check keeps a second copy from opening over
                // one already showing.
                if (permissionDialog == null || !permissionDialog.isShowing()) {
                    permissionDialog = new Dialog(MapsActivity.this);
                    permissionDialog.setContentView(R.layout.permission);
                    acceptButton = permissionDialog.findViewById(R.id.ll_accept);
                    denyText = permissionDialog.findViewById(R.id.txt_deny);
                    LottieAnimationView animationView = permissionDialog.findViewById(R.id.lt_anim);

                    // Lottie plays the raw animation resource inside the dialog.
                    animationView.setAnimation(R.raw.first_per);

                    acceptButton.setOnClickListener(new SecondDialogClickListener(this));
                    denyText.setOnClickListener(new CloseMapsClickListener(this));
                    permissionDialog.setCancelable(false);
                    permissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    permissionDialog.show();
                    AppUtils.mockLocationEnabled = true;
                }

            } else if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                if (permissionAllowed) {
                    // requestLocationPermissions returns true only when nothing is missing or the
                    // API is below 23, so refreshScreen runs again only then. Otherwise the user's
                    // answer arrives in onRequestPermissionsResult.
                    if (requestLocationPermissions(100)) {
                        refreshScreen();
                        checkLocationEnabled();
                    }
                }
            }
        } else {
            // Shown when AppUtils.isMockLocationEnabled is false, and only if no copy is already
            // showing.
            if (mockPermissionDialog == null || !mockPermissionDialog.isShowing()) {

                mockPermissionDialog = new Dialog(this);
                mockPermissionDialog.setContentView(R.layout.mock_permission_layout);


                ImageView gifImage = mockPermissionDialog.findViewById(R.id.img_gif);
                Glide.get(this).requestManagerRetriever.get(this).load(R.raw.location).into(gifImage);


                LinearLayout btnOpenSettings = mockPermissionDialog.findViewById(R.id.btn_open_settings);
                btnOpenSettings.setOnClickListener(new DismissMapsClickListener(this));

                mockPermissionDialog.setCancelable(false);
                mockPermissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

                // 90% of each side, so a 1080 × 2400 px display gives a 972 × 2160 px dialog.
                int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
                int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.90);
                mockPermissionDialog.getWindow().setLayout(width, height);
                mockPermissionDialog.show();
                AppUtils.mockLocationEnabled = true;
                // Registered after show(); DevOptionsDismissListener runs when this dialog is
                // dismissed.
                mockPermissionDialog.setOnDismissListener(new DevOptionsDismissListener(this));
            }
        }

        // Keeps the map's built-in location view hidden after every refresh.
        if (myLocationButton != null) {
            myLocationButton.setVisibility(View.GONE);
        }

        // Runs only with a network. Both blocks use the same FirebaseRemoteConfig default
        // instance, each with a minimum fetch interval of 3600 s (one hour) and the XML defaults.
        // Their results go to UpdateChecker and to RemoteConfigListener.
        if (AppUtils.isNetworkAvailable(this)) {
            FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
            settingsBuilder.setMinimumFetchIntervalInSeconds(3600L);
            FirebaseRemoteConfigSettings settings = settingsBuilder.build();
            // Applies the settings on the config's own executor.
            Tasks.call(remoteConfig.executor, new ApplySettingsCallable(remoteConfig, settings));
            remoteConfig.setDefaults(R.xml.remote_config_defaults);
            // The activity-scoped addOnCompleteListener removes the listener when the activity
            // stops, so no result is delivered to a stopped screen.
            remoteConfig.fetchAndActivate().addOnCompleteListener(this, new UpdateChecker(this, 1));

            FirebaseRemoteConfig remoteConfig2 = FirebaseRemoteConfig.getInstance();
            FirebaseRemoteConfigSettings.Builder settingsBuilder2 = new FirebaseRemoteConfigSettings.Builder();
            settingsBuilder2.setMinimumFetchIntervalInSeconds(3600L);
            FirebaseRemoteConfigSettings settings2 = settingsBuilder2.build();
            Tasks.call(remoteConfig2.executor, new ApplySettingsCallable(remoteConfig2, settings2));
            remoteConfig2.setDefaults(R.xml.remote_config_defaults);
            remoteConfig2.fetchAndActivate().addOnCompleteListener(this, new RemoteConfigListener(this));
        }

        // Before onMapReady the map is null and this step is skipped.
        if (googleMap != null) {
            // -1 only stands until the delegate answers. The type is set only when it differs from
            // the "map_type" preference (default 1), so repeated resumes do not reset an unchanged
            // map.
            int currentMapType = -1;
            try {
                currentMapType = googleMap.delegate.getMapType();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
            int selectedType = PreferenceStore.getInt(this, "map_type", 1);
            if (currentMapType != selectedType) {
                googleMap.setMapType(PreferenceStore.getInt(this, "map_type", 1));
            }
        }

        // Needs AppUtils.isMockLocationEnabled to be true. With both permissions it centers after
        // 1 s; otherwise it only hides the built-in location view.
        if (shouldCenterCamera) {
            if (AppUtils.isMockLocationEnabled(this)) {
                if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                    new Handler().postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    moveToCurrentLocation(MapsActivity.this, !isRunning);
                                }
                            }, 1000);
                } else {
                    View view = mapFragment.getView().findViewById(Integer.parseInt("2"));
                    myLocationButton = view;
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                }
            }
        }
    }


    /**
     * Asks location services whether the current settings satisfy a high-accuracy request every
     * 2000 ms. If they do not and the failure can be resolved, the resolution is launched through
     * settingsLauncher.
     */
    public final void requestLocationSettings() {
        LocationRequest mLocationRequestHighAccuracy = new LocationRequest();
        mLocationRequestHighAccuracy.waitForAccurateLocation = true;
        // checkInterval validates the value before it is stored in interval.
        LocationRequest.checkInterval(2000L);
        mLocationRequestHighAccuracy.interval = 2000L;

        // With no fastest interval set explicitly, it becomes a sixth of the interval: 2000 / 6.0
        // = 333.33, cast to 333 ms.
        if (!mLocationRequestHighAccuracy.explicitFastestInterval) {
            mLocationRequestHighAccuracy.fastestInterval = (long) (2000L / 6.0);
        }
        mLocationRequestHighAccuracy.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        ArrayList<LocationRequest> arrayList = new ArrayList<>();
        arrayList.add(mLocationRequestHighAccuracy);

        GoogleApi<Api.ApiOptions.NoOptions> settingsClient = new SettingsClient(this);
        // Carries the single request, with both boolean options false and no extra configuration.
        LocationSettingsRequest settingsRequest = new LocationSettingsRequest(arrayList, false, false, null);
        TaskApiCall.Builder taskBuilder = new TaskApiCall.Builder<>();
        taskBuilder.run = new r2.e_2(settingsRequest);
        taskBuilder.methodKey = 2426;
        Task task = settingsClient.doNonListenerCall(0, taskBuilder.build());

        OnFailureListener failureListener = new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // Only a ResolvableApiException leads to a prompt; any other failure is dropped
                // without a message.
                if (e instanceof ResolvableApiException) {
                    IntentSender intentSender = ((ResolvableApiException) e).getStatus().getResolution().getIntentSender();
                    IntentSenderRequest intentSenderRequest = new IntentSenderRequest(intentSender, null, 0, 0);
                    settingsLauncher.launch(intentSenderRequest, null);
                }
            }
        };

        // Both listeners run on the main thread, so the launcher is used from the UI thread.
        Executor executor = TaskExecutors.MAIN_THREAD;
        task.addOnFailureListener(executor, failureListener);
        // Settings that are already satisfied need no further step.
        task.addOnSuccessListener(executor, new OnSuccessListener() {
            @Override
            public void onSuccess(Object o) {
            }
        });

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The field is set first because the click handlers and the onCreate button listeners read
        // googleMap; until this runs it is null.
        GoogleMap mapDelegate = this.googleMap = googleMap;
        mapDelegate.setMapType(PreferenceStore.getInt(MapsActivity.this, "map_type", 1));
        mapDelegate.getUiSettings().n(false);
        UiSettings uiSettings = mapDelegate.getUiSettings();
        // The map toolbar is turned off and the built-in location button on. That button is hidden
        // again wherever myLocationButton has been found.
        try {
            uiSettings.delegate.setMapToolbarEnabled(false);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        uiSettings = mapDelegate.getUiSettings();
        try {
            uiSettings.delegate.setMyLocationButtonEnabled(true);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        // The location layer needs both permissions here. moveToCurrentLocation turns it on later
        // with either one.
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            mapDelegate.setMyLocationEnabled(true);
        }

        // Restores the running point's pin. The "0.00000000" defaults give LatLng(0.0, 0.0) when
        // no point has been saved.
        if (isRunning) {
            place = PreferenceStore.getString(this, "place", (String) null);
            Log.e("TAG", "onMapReady: " + place);
            latitude = PreferenceStore.getString(this, "latitude", "0.00000000");
            longitude = PreferenceStore.getString(this, "longitude", "0.00000000");
            selectedLatLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
            MarkerOptions options = new MarkerOptions();
            options.position(selectedLatLng);
            options.icon = AppUtils.createBitmapDescriptor(this, R.drawable.ic_pin_blue, Boolean.TRUE);
            mapDelegate.addMarker(options);
        }

        if (myLocationButton != null) {
            myLocationButton.setVisibility(View.GONE);
        }

        // A long press only increments clickCount; it does not select a point.
        GoogleMap.OnMapLongClickListener longClickListener = new GoogleMap.OnMapLongClickListener() {
            public void onMapLongClick(LatLng latLng) {
                if (latLng != null) {
                    clickCount++;
                }

            }
        };
        // Each listener is wrapped in its binder adapter and handed to the map delegate. A
        // RemoteException is rethrown unchecked as RuntimeRemoteException.
        try {
            mapDelegate.delegate.setOnMapLongClickListener(new OnMapLongClickListenerWrapper(longClickListener));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        // Taps are ignored while isRunning is true. A tap adds its pin without clearing earlier
        // ones, unlike the search and result paths, which call clear() first.
        GoogleMap.OnMapClickListener clickListener = new GoogleMap.OnMapClickListener() {
            public void onMapClick(LatLng latLng) {
                Log.e("K", "onMapReady: map clicked");
                if (!isRunning) {
                    if (latLng != null) {
                        infoLayout.setVisibility(View.VISIBLE);
                        latitude = String.valueOf(latLng.latitude);
                        longitude = String.valueOf(latLng.longitude);
                        if (addressTask != null) {
                            addressTask.cancel(true);
                        }

                        addressTask = new AddressLookupTask(latLng.latitude, latLng.longitude);
                        addressTask.execute();

                        selectedLatLng = latLng;

                        int coordinatesType = PreferenceStore.getInt(MapsActivity.this, "coordinates_type", 1);
                        // The coordinate text uses the same "coordinates_type" preference as every
                        // other selection path.
                        latLngText.setText(CoordinateUtils.formatCoordinate(latLng.latitude, latLng.longitude, coordinatesType));

                        favoriteIcon.setImageResource(R.drawable.ic_favorites_border);

                        Log.e("KP", "onActivityResult: 10");
                        MarkerOptions options = new MarkerOptions();
                        options.position(latLng);
                        options.icon = AppUtils.createBitmapDescriptor(MapsActivity.this, R.drawable.ic_pin_blue, Boolean.TRUE);
                        googleMap.addMarker(options);

                    }
                }


            }
        };
        try {
            mapDelegate.delegate.setOnMapClickListener(new OnMapClickListenerWrapper(clickListener));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        // Returning false keeps the map's default marker handling, which moves the camera to the
        // marker and opens its info window.
        GoogleMap.OnMarkerClickListener markerClickListener = new GoogleMap.OnMarkerClickListener() {
            public boolean onMarkerClick(Marker marker) {
                return false;
            }
        };
        try {
            mapDelegate.delegate.setOnMarkerClickListener(new OnMarkerClickListenerWrapper(markerClickListener));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

    }


    @Override
    public void onBackPressed() {
        // Every back press closes the search bar and brings back the menu button before the drawer
        // or exit logic runs.
        searchView.setVisibility(View.GONE);
        menuButton.setVisibility(View.VISIBLE);
        searchView.clearFocus();
        if (favoriteIcon != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(favoriteIcon.getWindowToken(), 0);
        }

        // An open drawer takes the press, and the exit timer is not started.
        if (drawerLayout.isDrawerVisible(navView)) {
            drawerLayout.closeDrawer(navView, true);
        } else {
            // A second press within 2000 ms calls onBackPressedDispatcher.onBackPressed(). The runnable
            // below clears the flag when that window ends.
            if (backPressedOnce) {
                onBackPressedDispatcher.onBackPressed();
                return;
            }
            backPressedOnce = true;
            // A duration of 0 is Snackbar.LENGTH_LONG.
            Snackbar.make(drawerLayout, "Press once again to exit.", 0).show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressedOnce = false;
                }
            }, 2000);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);


        // Lays the content out behind the status and navigation bars; the inset listener below
        // adds back space for the banner.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        getWindow().getDecorView()
                .setSystemUiVisibility(flags);

        Window window = getWindow();
        // Clears both translucent flags, because the system ignores the transparent status and
        // navigation bar colors set below while those flags are on.
        setWindowFlag(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);

        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(stopReceiver, new IntentFilter("com.torvotec.locationchanger.services.ACTION_STOP_CLICK"));
        MapFragment mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map);
        this.mapFragment = mapFragment;
        // The fragment's view is read directly, so the map fragment must already be attached to
        // the activity_maps layout set above.
        View view = mapFragment.getView().findViewById(Integer.parseInt("2"));
        this.myLocationButton = view;

        // request the map asynchronously; callback arrives in onMapReady(GoogleMap)
        Preconditions.checkMainThread("getMapAsync must be called on the main thread.");
        Preconditions.checkNotNull(this, "callback must not be null.");
        // If the fragment's delegate does not exist yet, this activity is added to the holder's
        // waiting list instead of calling getMapAsync on the delegate.
        MapFragmentDelegateHolder fragmentDelegate = mapFragment.delegateHolder;
        LifecycleDelegate lifecycleDelegate = fragmentDelegate.lifecycleDelegate;
        if (lifecycleDelegate != null) {
            MapFragmentLifecycleDelegate mapFragmentDelegate = (MapFragmentLifecycleDelegate) lifecycleDelegate;
            try {
                mapFragmentDelegate.delegate.getMapAsync(new OnMapReadyCallbackWrapper(this));
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        } else {
            fragmentDelegate.waiting.add(this);
        }

        drawerLayout = findViewById(R.id.drawer_layout);
        navView = findViewById(R.id.nav_view);
        startButton = findViewById(R.id.btn_start);
        locationButton = findViewById(R.id.btn_location);
        zoomInButton = findViewById(R.id.btn_plus);
        zoomOutButton = findViewById(R.id.btn_minus);
        startText = findViewById(R.id.tv_start);
        searchButton = findViewById(R.id.btn_search);
        infoLayout = findViewById(R.id.linearLayout);
        latLngText = findViewById(R.id.lat_lng);
        addressText = findViewById(R.id.address);
        snackBarLayout = findViewById((R.id.snack_bar_layout));
        searchView = findViewById(R.id.idSearchView);
        favoriteButton = findViewById(R.id.btn_favorite);
        menuButton = findViewById(R.id.btn_menu);
        startIcon = findViewById(R.id.img_start_btn);

        favoriteIcon = findViewById(R.id.img_favorite_bottom);
        favoriteBottomButton = findViewById(R.id.btn_favorite_bottom);
        shareButton = findViewById(R.id.img_share);
        bannerLayout = findViewById(R.id.lay_banner);

        homeItem = findViewById(R.id.rel_home);
        favoriteItemPlaceholder = findViewById(R.id.rl_fav);
        historyItem = findViewById(R.id.rl_history);
        mapTypeItem = findViewById(R.id.rl_maptype);
        settingsItem = findViewById(R.id.rl_setting);
        moreAppsItem = findViewById(R.id.rl_moreapps);
        rateItem = findViewById(R.id.rl_rateapp);
        shareItem = findViewById(R.id.rl_shareapp);
        privacyItem = findViewById(R.id.rl_privacy_policy);
        versionText = findViewById(R.id.txt_version);

        // From API 30 the navigation-bar inset is read through WindowInsets.Type; older releases
        // use getSystemWindowInsetBottom. Either way the banner's bottom margin grows by that
        // amount, so the ad sits above the navigation bar.
        if (Build.VERSION.SDK_INT >= 30) {
            drawerLayout.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {

                @Override
                public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {

                    Insets fullInsets = insets.getInsets(WindowInsets.Type.navigationBars());

                    // margin bottom
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) bannerLayout.getLayoutParams();
                    // The margin is increased, not replaced: starting from 0 with a 126 px inset
                    // it becomes 126, and a second pass would make it 252.
                    params.bottomMargin += fullInsets.bottom;

                    // for preventing rerun
                    drawerLayout.setOnApplyWindowInsetsListener(null);
                    return insets;
                }
            });
        } else {
            drawerLayout.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @Override
                public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
                    // margin bottom
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) bannerLayout.getLayoutParams();
                    params.bottomMargin += windowInsets.getSystemWindowInsetBottom();

                    // for preventing rerun
                    drawerLayout.setOnApplyWindowInsetsListener(null);
                    return windowInsets;
                }
            });
        }

        navView.setNavigationItemSelectedListener(this);

        versionText.setText("Version 1.0.1");
        // One intent is reused for every start and stop; the start path adds the point's extras
        // just before starting the service.
        serviceIntent = new Intent(MapsActivity.this, NotificationService.class);

        // isRunning still holds its earlier static value here. refreshScreen, which reloads it
        // from preferences, runs later in onResume.
        startText.setText(getString(isRunning ? R.string.stop : R.string.start));

        // The "place" default here is the text "null", while onMapReady uses a null reference.
        if (isRunning) {
            place = PreferenceStore.getString(this, "place", "null");
            latitude = PreferenceStore.getString(this, "latitude", "0.00000000");
            longitude = PreferenceStore.getString(this, "longitude", "0.00000000");
            selectedLatLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));

            addressText.setText(place);

            int coordinatesType = PreferenceStore.getInt(this, "coordinates_type", 1);
            latLngText.setText(CoordinateUtils.formatCoordinate(Double.parseDouble(latitude), Double.parseDouble(longitude), coordinatesType));

            startIcon.setImageResource(R.drawable.ic_stop);
            startButton.setBackground(AppCompatResources.getDrawable(MapsActivity.this, R.drawable.bg_red));

            infoLayout.setVisibility(View.VISIBLE);
        }

        /*for action dialog*/

        RatingDialogTarget rateCallback = new RatingDialogTargetImpl(this);
        // Each of the four blocks compares AppState.selectedPlace.type without regard to case.
        // Because type is a single string, at most one action dialog opens.
        if (AppState.selectedPlace != null) {
            if (AppState.selectedPlace.type.equalsIgnoreCase("rate")) {
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(MapsActivity.this);
                builder.P.mCancelable = false; // if the user press back(from key pad), cancel dialog or not.
                builder.P.mTitle = AppState.selectedPlace.title;
                builder.P.mMessage = AppState.selectedPlace.message;
                builder.setPositiveButton(getString(R.string.rate_us), new ShareLocationListener(rateCallback));
                builder.setNegativeButton(getString(R.string.no_thanks_btn), DismissListener.INSTANCE);
                androidx.appcompat.app.AlertDialog dialog = builder.create();
                dialog.show();
                // A dialog's buttons exist only after show(), so the colors are applied after it.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(MapsActivity.this, R.color.colorPrimary));
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(MapsActivity.this, R.color.colorPrimary));
                dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(ContextCompat.getColor(MapsActivity.this, R.color.colorPrimary));

            }
        }

        LinkCallback linkCallback = new LinkCallbackImpl(this);
        if (AppState.selectedPlace != null) {
            if (AppState.selectedPlace.type.equalsIgnoreCase("link")) {
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(MapsActivity.this);
                builder.P.mCancelable = false; // if the user press back(from key pad), cancel dialog or not.
                builder.P.mTitle = AppState.selectedPlace.title;
                builder.P.mMessage = AppState.selectedPlace.message;
                // The link dialog has only an open button, and it cannot be cancelled, so that
                // button is its only way out.
                builder.setPositiveButton(getString(R.string.open), new OpenLinkListener(linkCallback, AppState.selectedPlace));

                androidx.appcompat.app.AlertDialog dialog = builder.create();
                dialog.show();
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(MapsActivity.this, R.color.colorPrimary));

            }
        }


        DialogCallback messageCallback = new DialogCallbackImpl(this);
        if (AppState.selectedPlace != null) {
            if (AppState.selectedPlace.type.equalsIgnoreCase("message")) {

                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(MapsActivity.this);
                builder.P.mCancelable = false; // if the user press back(from key pad), cancel dialog or not.
                builder.P.mTitle = AppState.selectedPlace.title;
                builder.P.mMessage = AppState.selectedPlace.message;
                // The message dialog's single OK button is handled by ExitDialogListener with this
                // activity's callback.
                builder.setPositiveButton(getString(R.string.ok), new ExitDialogListener(messageCallback));
                androidx.appcompat.app.AlertDialog dialog = builder.create();
                dialog.show();
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(MapsActivity.this, R.color.colorPrimary));

            }
        }

        ShareDialogTarget shareCallback = new ShareDialogTargetImpl(this);
        if (AppState.selectedPlace != null) {
            if (AppState.selectedPlace.type.equalsIgnoreCase("share")) {
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(MapsActivity.this);
                builder.P.mCancelable = false; // if the user press back(from key pad), cancel dialog or not.
                builder.P.mTitle = AppState.selectedPlace.title;
                builder.P.mMessage = AppState.selectedPlace.message;
                // The share dialog's negative button uses CloseDialogListener, while the rate
                // dialog's uses DismissListener.
                builder.setPositiveButton(getString(R.string.share_btn), new ShareLocationListener(shareCallback));
                builder.setNegativeButton(getString(R.string.no_thanks_btn), CloseDialogListener.INSTANCE);
                androidx.appcompat.app.AlertDialog dialog = builder.create();
                dialog.show();
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(MapsActivity.this, R.color.colorPrimary));
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(MapsActivity.this, R.color.colorPrimary));
                dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(ContextCompat.getColor(MapsActivity.this, R.color.colorPrimary));
            }
        }

        menuButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // The drawer is looked up by start gravity. If no drawer uses that gravity, an
                // IllegalArgumentException is thrown instead of failing silently.
                int gravity = Gravity.START;
                View openDrawer = drawerLayout.findDrawerWithGravity(gravity);
                if (openDrawer == null || !drawerLayout.isDrawerVisible(openDrawer)) {
                    View drawerView = drawerLayout.findDrawerWithGravity(gravity);
                    if (drawerView == null) {
                        throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.gravityToString(gravity));
                    }
                    drawerLayout.openDrawer(drawerView, true);
                }
            }
        });


        favoriteButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // The result comes back through favoriteLauncher, which pins the returned point.
                Intent intent = new Intent(MapsActivity.this, FavoriteActivity.class);
                favoriteLauncher.launch(intent, null);
            }
        });


        locationButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                if (ContextCompat.checkSelfPermission(MapsActivity.this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_DENIED || ContextCompat.checkSelfPermission(MapsActivity.this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_DENIED) {
                    // Moves to the device location; it zooms only when no mocking session is
                    // running.
                    moveToCurrentLocation(MapsActivity.this, !isRunning);
                }
            }
        });

        zoomInButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                CameraUpdate cameraUpdate;
                try {
                    // The factory's zoom-in step raises the camera by one level; zoom-out below
                    // lowers it by one.
                    cameraUpdate = new CameraUpdate(CameraUpdateFactory.g().zoomIn());
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
                // googleMap is null until onMapReady has run.
                googleMap.animateCamera(cameraUpdate);
            }
        });

        zoomOutButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                CameraUpdate cameraUpdate;
                try {
                    cameraUpdate = new CameraUpdate(CameraUpdateFactory.g().zoomOut());
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
                googleMap.animateCamera(cameraUpdate);
            }
        });


        shareButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);

                // The text combines finalAddress, the coordinate strings and a map search link
                // built from the same two strings.
                String uri = "Shared Via: https://share.example/app" + "\n\nAddress : " + finalAddress + "\nLat : " + latitude + "\nLong : " + longitude + "\nMap Link : https://www.google.com/maps/search/?api=1&query=" + latitude + "," + longitude;

                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.current_location));
                shareIntent.putExtra(Intent.EXTRA_TEXT, uri);
                startActivity(Intent.createChooser(shareIntent, "Shared Via:"));
            }
        });

        favoriteBottomButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // Shows the filled heart at once; cancelling the dialog turns it back to the
                // outline.
                favoriteIcon.setImageResource(R.drawable.ic_heart_r);
                GoogleMap.SnapshotReadyCallback snapshotCallback = new GoogleMap.SnapshotReadyCallback() {
                    public void onSnapshotReady(Bitmap bitmap) {

                        // keep only the central part of the map snapshot
                        int minusBy = (int) (bitmap.getWidth() * 0.375);
                        int minusByh = (int) (0.375 * bitmap.getHeight());

                        // For a 1080 × 1920 snapshot the offsets are 405 and 720, leaving a 270 ×
                        // 480 crop: the middle quarter of each side.
                        Bitmap croppedBitmap = Bitmap.createBitmap(bitmap, minusBy, minusByh,
                                bitmap.getWidth() - (minusBy * 2),
                                bitmap.getHeight() - (minusByh * 2),
                                null, true);

                        // A failed save is only printed, so the dialog still opens, with no new
                        // image.
                        try {
                            saveSnapshot(MapsActivity.this, croppedBitmap);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };
                Preconditions.checkNotNull(snapshotCallback, "Callback must not be null.");
                try {
                    // The snapshot is delivered later to the callback; the dialog below is built
                    // without waiting for it.
                    googleMap.delegate.snapshot(new SnapshotReadyCallbackWrapper(snapshotCallback), null);
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }


                // A new dialog is built on every press, and favoriteTitleInput is pointed at its
                // title field.
                final Dialog importDialog = new Dialog(MapsActivity.this, R.style.Base_Theme_AppCompat_Dialog);
                importDialog.setContentView(R.layout.add_to_favorite_dialog_layout);

                // on below line we are initializing our variables.
                TextView title = importDialog.findViewById(R.id.tv_add_to_favorite_ok);
                TextView cancel = importDialog.findViewById(R.id.tv_add_to_favorite_cancel);
                TextView addressTV = importDialog.findViewById(R.id.tv_add_to_favorite_address);
                TextView latLngTv = importDialog.findViewById(R.id.tv_add_to_favorite_lat_lng);
                favoriteTitleInput = importDialog.findViewById(R.id.et_favorite_title);
                ShapeableImageView snapshot = importDialog.findViewById(R.id.shapable_view_add_to_favorite);
                CoordinatorLayout snackbarLayout = importDialog.findViewById(R.id.snack_bar_add_to_fav);

                favoriteTitleInput.requestFocus();



                /*
                set snapshot
                 */

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (snapshotPath != null) {
                            snapshot.setImageURI(Uri.parse(snapshotPath));
                        }
                    }
                }, 1000);


                // Without a finished lookup the address view keeps the layout's own text, and that
                // text is what gets stored.
                if (finalAddress != null) {
                    addressTV.setText(finalAddress);
                }

                int coordinatesType = PreferenceStore.getInt(MapsActivity.this, "coordinates_type", 1);
                // The dialog formats the coordinates with the same "coordinates_type" preference
                // as the info panel.
                latLngTv.setText(CoordinateUtils.formatCoordinate(selectedLatLng.latitude, selectedLatLng.longitude, coordinatesType));


                title.setOnClickListener(
                        new DebouncedClickListener() {
                            @Override
                            public void onDebouncedClick(View view) {
                                // A title made only of spaces counts as empty after trim(). The
                                // snackbar then stays for a custom 1500 ms and the dialog stays
                                // open.
                                if (favoriteTitleInput.getText().toString().trim().equals("")) {
                                    Snackbar
                                            .make(snackbarLayout, "Title must not be empty ", 1500)
                                            .show();
                                } else {
                                    FavoriteModel favorite =
                                            new FavoriteModel(favoriteTitleInput.getText().toString().trim(),
                                                    addressTV.getText().toString(),
                                                    latitude,
                                                    longitude);
                                    // The database is opened before the insert. A false result
                                    // only skips the toast, and the dialog closes either way.
                                    CoreUtils.initDatabase(MapsActivity.this);
                                    boolean status = CoreUtils.insertFavorite(favorite);
                                    if (status) {
                                        Toast.makeText(MapsActivity.this, "Place added in favourite", Toast.LENGTH_SHORT).show();
                                    }
                                    AppUtils.showSoftKeyboard(MapsActivity.this);
                                    importDialog.dismiss();
                                }
                            }
                        });
                cancel.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View view) {
                        AppUtils.showSoftKeyboard(MapsActivity.this);
                        // Cancelling turns the heart back to the outline, since nothing was saved.
                        MapsActivity.this.favoriteIcon.setImageResource(R.drawable.ic_favorites_border);
                        importDialog.dismiss();
                    }
                });
                importDialog.setCancelable(false);
                importDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                importDialog.show();
            }
        });


        startButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // The stop branch repeats the stop receiver's reset, but also stops the service
                // and calls refreshScreen instead of onResume.
                if (isRunning) {
                    try {
                        MockLocationService.stopMocking();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // A failure to stop the service is ignored, and the reset below still
                        // runs.
                        stopService(serviceIntent);
                    } catch (Exception exception) {

                    }
                    startText.setText(getString(R.string.start));
                    startIcon.setImageResource(R.drawable.ic_play);
                    startButton.setBackground(AppCompatResources.getDrawable(MapsActivity.this, R.drawable.bg_green));
                    PreferenceStore.putBoolean(MapsActivity.this, "running", Boolean.FALSE);


                    // Same timing as the receiver: the poll runs once at about 1 s, and its repost
                    // for 6 s is removed at 5 s.
                    handler.postDelayed(locationChecker, 1000);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    handler.removeCallbacks(locationChecker);
                                    // Reloads isRunning from the false preference just written,
                                    // which matches the value the toggle at the end of this click
                                    // gives.
                                    refreshScreen();
                                }
                            }, 5000);
                        }
                    });

                } else {
                    if (marker != null) {
                        marker.remove();
                    }

                    // This return comes before the toggle at the end, so isRunning stays false and
                    // nothing is saved.
                    if (selectedLatLng == null) {
                        Toast.makeText(MapsActivity.this, "Click On Map and Set Pin First", Toast.LENGTH_SHORT).show();
                        return;
                    }


                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(selectedLatLng, 16.0f));


                    // A fresh lookup for the point being mocked; its result becomes place before
                    // the delayed save below, if it finishes in time.
                    if (addressTask != null) {
                        addressTask.cancel(true);
                    }
                    addressTask = new AddressLookupTask(selectedLatLng.latitude, selectedLatLng.longitude);
                    addressTask.execute();

                    // The flag is written before mocking starts, so a refreshScreen during startup
                    // already reads it as running.
                    PreferenceStore.putBoolean(MapsActivity.this, "running", Boolean.TRUE);
                    MockLocationService.startMocking(MapsActivity.this, selectedLatLng.latitude, selectedLatLng.longitude);
                    startText.setText(getString(R.string.stop));
                    startIcon.setImageResource(R.drawable.ic_stop);
                    startButton.setBackground(AppCompatResources.getDrawable(MapsActivity.this, R.drawable.bg_red));
                    PreferenceStore.putBoolean(MapsActivity.this, "running", Boolean.TRUE);
                    // The 500 ms wait lets the lookup started above set place first. If it has not
                    // finished by then, place still holds its earlier value, and that value is
                    // saved.
                    new Handler().postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    PreferenceStore.putString(MapsActivity.this, "place", place);
                                    PreferenceStore.putString(MapsActivity.this, "latitude", latitude);
                                    PreferenceStore.putString(MapsActivity.this, "longitude", longitude);

                                    HistoryModel history =
                                            new HistoryModel(place, latitude, longitude);
                                    // The row goes straight into the "history" table under three
                                    // column names. An insert failure is only logged, and the
                                    // database is closed after either outcome.
                                    CoreUtils.initDatabase(MapsActivity.this);
                                    try {
                                        final ContentValues values = new ContentValues();
                                        values.put("history_place", history.getPlace());
                                        values.put("history_latitude", history.getLatitude());
                                        values.put("history_longitude", history.getLongitude());
                                        CoreUtils.database.insert("history", null, values);
                                    } catch (Exception e) {
                                        Log.e("aa", "Insert history error : " + e.toString());
                                    }
                                    CoreUtils.closeDatabase();

                                    // The service receives the same three strings that were just
                                    // saved.
                                    serviceIntent.putExtra("place", place);
                                    serviceIntent.putExtra("latitude", latitude);
                                    serviceIntent.putExtra("longitude", longitude);
                                    try {
                                        // On API 26 and above the service is started through
                                        // ContextCompat.startForegroundService instead of startService. Any failure is only
                                        // logged, so mocking keeps running without the service.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                            ContextCompat.startForegroundService(MapsActivity.this, serviceIntent);
                                        } else {
                                            startService(serviceIntent);
                                        }
                                    } catch (Exception exception) {
                                        Log.e("test", "run:start service exception " + exception.getMessage());
                                    }

                                }
                            }, 500);


                }
                // Runs after either branch, except the early return above: true becomes false
                // after stopping and false becomes true after starting.
                isRunning ^= true;
            }
        });


        searchButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // The search bar takes the menu button's place until a back press swaps them back.
                menuButton.setVisibility(View.GONE);
                searchView.setVisibility(View.VISIBLE);
                searchView.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Forces the keyboard open for the focused search field.
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                // search_src_text is the text field inside the AppCompat SearchView. Its colors
                // are set on every open.
                EditText editText = searchView.findViewById(R.id.search_src_text);
                editText.setHintTextColor(Color.LTGRAY);
                editText.setTextColor(Color.WHITE);
            }
        });


        homeItem.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // The drawer is closed only when it is visible; otherwise the tap does nothing.
                View drawerView = drawerLayout.findDrawerWithGravity(Gravity.LEFT);
                boolean drawerOpen = drawerView != null && drawerLayout.isDrawerVisible(drawerView);
                if (drawerOpen) {
                    drawerLayout.closeDrawer(Gravity.LEFT);
                }
            }
        });

        favoriteItemPlaceholder.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                Intent intent = new Intent(MapsActivity.this, FavoriteActivity.class);
                favoriteLauncher.launch(intent, null);
                drawerLayout.closeDrawer(Gravity.LEFT);
            }
        });

        historyItem.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                Intent intent = new Intent(MapsActivity.this, HistoryActivity.class);
                // History also opens through favoriteLauncher, so a history entry picked there is
                // pinned exactly like a favorite.
                favoriteLauncher.launch(intent, null);
                drawerLayout.closeDrawer(Gravity.LEFT);
            }
        });

        mapTypeItem.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                Intent intent = new Intent(MapsActivity.this, MapTypeActivity.class);
                // Starting MapTypeActivity and SettingsActivity returns no result. Their changes
                // take effect through refreshScreen, which reads the "map_type" preference on the
                // next resume.
                startActivity(intent);
                drawerLayout.closeDrawer(Gravity.LEFT);
            }
        });

        settingsItem.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                Intent intent = new Intent(MapsActivity.this, SettingsActivity.class);
                startActivity(intent);
                drawerLayout.closeDrawer(Gravity.LEFT);
            }
        });

        moreAppsItem.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                if (AppUtils.isNetworkAvailable(MapsActivity.this)) {
                    Intent intent = new Intent(MapsActivity.this, MoreAppsActivity.class);
                    startActivity(intent);
                } else {
                    // A duration of -1 is Snackbar.LENGTH_SHORT; the privacy item below uses 0,
                    // which is LENGTH_LONG.
                    Snackbar.make(snackBarLayout, snackBarLayout.getResources().getText(R.string.internet_not_available), -1).show();
                }
                drawerLayout.closeDrawer(Gravity.LEFT);
            }
        });

        rateItem.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // The drawer closes behind the rating dialog.
                showRatingDialog(MapsActivity.this);
                drawerLayout.closeDrawer(Gravity.LEFT);
            }
        });

        shareItem.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // The message is the share_text string resource followed directly by the link
                // string resource, with no separator added.
                sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_text) +
                        getResources().getString(R.string.link));

                sendIntent.setType("text/plain");
                Intent shareIntent = Intent.createChooser(sendIntent, getResources().getString(R.string.share_via));
                startActivity(shareIntent);
                drawerLayout.closeDrawer(Gravity.LEFT);

            }
        });

        privacyItem.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                if (AppUtils.isNetworkAvailable(MapsActivity.this)) {
                    // Opened only with a network; offline, a snackbar explains instead, and the
                    // drawer closes in both cases.
                    Intent intent = new Intent(MapsActivity.this, PrivacyPolicyActivity.class);
                    startActivity(intent);

                } else {
                    Snackbar.make(snackBarLayout, snackBarLayout.getResources().getText(R.string.internet_not_available), 0).show();
                }

                drawerLayout.closeDrawer(Gravity.LEFT);
            }
        });


        // Any exception while attaching the search listener is swallowed, and the screen opens
        // without search handling.
        try {
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                public boolean onQueryTextSubmit(String s) {
                    // The query is read from the view rather than from the submitted argument. The
                    // patterns are tried in order: the lat_long, dec_degs, dec_degs_micro and
                    // deg_mins_secs resources, then the inline pattern, and the first match wins.
                    // A matching branch that throws logs the error and falls through to geocoding,
                    // and so does text that matches none.
                    String location = getSearchView(MapsActivity.this).getQuery().toString();

                    if (location.matches(getString(R.string.lat_long_regex))) {
                        String[] coordinates = location.split(",");
                        // Exactly two comma-separated parts are needed; any other count skips to
                        // geocoding.
                        if (coordinates.length == 2) {
                            try {
                                // clear() removes every earlier pin before the new one is added.
                                getGoogleMap(MapsActivity.this).clear();
                                LatLng searchedLatLng = new LatLng(Double.parseDouble(coordinates[0]), Double.parseDouble(coordinates[1]));
                                setSelectedLatLng(MapsActivity.this, searchedLatLng);
                                getInfoLayout(MapsActivity.this).setVisibility(View.VISIBLE);
                                setLatitude(MapsActivity.this, String.valueOf(getSelectedLatLng(MapsActivity.this).latitude));
                                setLongitude(MapsActivity.this, String.valueOf(getSelectedLatLng(MapsActivity.this).longitude));
                                if (addressTask != null) {
                                    addressTask.cancel(true);
                                }
                                addressTask = new AddressLookupTask(getSelectedLatLng(MapsActivity.this).latitude, getSelectedLatLng(MapsActivity.this).longitude);
                                addressTask.execute();

                                int coordinatesType = PreferenceStore.getInt(MapsActivity.this, "coordinates_type", 1);
                                getLatLngText(MapsActivity.this).setText(CoordinateUtils.formatCoordinate(getSelectedLatLng(MapsActivity.this).latitude, getSelectedLatLng(MapsActivity.this).longitude, coordinatesType));


                                Log.e("KP", "onActivityResult: 3");
                                MarkerOptions options = new MarkerOptions();
                                options.position(searchedLatLng);
                                options.icon(AppUtils.createBitmapDescriptor(MapsActivity.this, R.drawable.ic_pin_blue, Boolean.TRUE));
                                keepMarker(MapsActivity.this, getGoogleMap(MapsActivity.this).addMarker(options));

                                getGoogleMap(MapsActivity.this).animateCamera(CameraUpdateFactory.newLatLngZoom(searchedLatLng, 16.0f));
                                getFavoriteIcon(MapsActivity.this).setImageResource(R.drawable.ic_favorites_border);
                                // true marks the submit as handled.
                                return true;
                            } catch (Exception exception) {
                                Log.e("aa", "onQueryTextSubmit: " + exception.toString());
                            }
                        }
                    } else if (location.matches(getString(R.string.dec_degs_regex))) {
                        Log.e("aa", "onQueryTextSubmit:1 dec degs matched " + location);
                        String[] coordinates = location.split(",");
                        if (coordinates.length == 2) {
                            try {
                                getGoogleMap(MapsActivity.this).clear();
                                // The degree sign is removed before parsing, so "48.85°" and
                                // "48.85" give the same value.
                                LatLng searchedLatLng = new LatLng(Double.parseDouble(coordinates[0].replace("°", "")), Double.parseDouble(coordinates[1].replace("°", "")));
                                setSelectedLatLng(MapsActivity.this, searchedLatLng);
                                getInfoLayout(MapsActivity.this).setVisibility(View.VISIBLE);
                                setLatitude(MapsActivity.this, String.valueOf(getSelectedLatLng(MapsActivity.this).latitude));
                                setLongitude(MapsActivity.this, String.valueOf(getSelectedLatLng(MapsActivity.this).longitude));

                                if (addressTask != null) {
                                    addressTask.cancel(true);
                                }
                                addressTask = new AddressLookupTask(getSelectedLatLng(MapsActivity.this).latitude, getSelectedLatLng(MapsActivity.this).longitude);
                                addressTask.execute();

                                int coordinatesType = PreferenceStore.getInt(MapsActivity.this, "coordinates_type", 1);
                                getLatLngText(MapsActivity.this).setText(CoordinateUtils.formatCoordinate(getSelectedLatLng(MapsActivity.this).latitude, getSelectedLatLng(MapsActivity.this).longitude, coordinatesType));


                                Log.e("KP", "onActivityResult: 4");

                                MarkerOptions options = new MarkerOptions();
                                options.position(searchedLatLng);
                                options.icon(AppUtils.createBitmapDescriptor(MapsActivity.this, R.drawable.ic_pin_blue, Boolean.TRUE));
                                keepMarker(MapsActivity.this, getGoogleMap(MapsActivity.this).addMarker(options));

                                getGoogleMap(MapsActivity.this).animateCamera(CameraUpdateFactory.newLatLngZoom(searchedLatLng, 16.0f));
                                getFavoriteIcon(MapsActivity.this).setImageResource(R.drawable.ic_favorites_border);
                                return true;
                            } catch (Exception exception) {
                                Log.e("aa", "onQueryTextSubmit: " + exception.toString());
                            }
                        }
                    } else if (location.matches(getString(R.string.dec_degs_micro_regex))) {
                        Log.e("aa", "onQueryTextSubmit:2 dec degs micro matched " + location);
                        String[] coordinates = location.split(",");
                        if (coordinates.length == 2) {
                            try {
                                getGoogleMap(MapsActivity.this).clear();
                                // In this form each part ends in its hemisphere letter, cut off
                                // with substring(0, length - 1) before parsing: S and W make the
                                // value negative.
                                double latitude_val = Double.parseDouble(coordinates[0].substring(0, coordinates[0].length() - 1));
                                double longitude_val = Double.parseDouble(coordinates[1].substring(0, coordinates[1].length() - 1));
                                // For example "33.9S,151.2E" parses to 33.9 and 151.2; the S check
                                // then makes the latitude -33.9, and the longitude stays 151.2.
                                if (coordinates[0].toUpperCase().endsWith("S")) latitude_val = -latitude_val;
                                if (coordinates[1].toUpperCase().endsWith("W")) longitude_val = -longitude_val;
                                LatLng searchedLatLng = new LatLng(latitude_val, longitude_val);
                                setSelectedLatLng(MapsActivity.this, searchedLatLng);
                                getInfoLayout(MapsActivity.this).setVisibility(View.VISIBLE);
                                setLatitude(MapsActivity.this, String.valueOf(getSelectedLatLng(MapsActivity.this).latitude));
                                setLongitude(MapsActivity.this, String.valueOf(getSelectedLatLng(MapsActivity.this).longitude));

                                if (addressTask != null) {
                                    addressTask.cancel(true);
                                }
                                addressTask = new AddressLookupTask(getSelectedLatLng(MapsActivity.this).latitude, getSelectedLatLng(MapsActivity.this).longitude);
                                addressTask.execute();

                                int coordinatesType = PreferenceStore.getInt(MapsActivity.this, "coordinates_type", 1);
                                getLatLngText(MapsActivity.this).setText(CoordinateUtils.formatCoordinate(getSelectedLatLng(MapsActivity.this).latitude, getSelectedLatLng(MapsActivity.this).longitude, coordinatesType));

                                MarkerOptions options = new MarkerOptions();
                                options.position(searchedLatLng);
                                options.icon(AppUtils.createBitmapDescriptor(MapsActivity.this, R.drawable.ic_pin_blue, Boolean.TRUE));
                                keepMarker(MapsActivity.this, getGoogleMap(MapsActivity.this).addMarker(options));

                                getGoogleMap(MapsActivity.this).animateCamera(CameraUpdateFactory.newLatLngZoom(searchedLatLng, 16.0f));
                                getFavoriteIcon(MapsActivity.this).setImageResource(R.drawable.ic_favorites_border);
                                return true;
                            } catch (Exception exception) {
                                Log.e("aa", "onQueryTextSubmit: " + exception.toString());
                            }
                        }
                    } else if (location.matches(getString(R.string.deg_mins_secs_regex))) {
                        Log.e("aa", "onQueryTextSubmit:4 deg mins secs matched " + location);
                        String[] coordinates = location.split(",");
                        if (coordinates.length == 2) {
                            try {
                                // Degrees-minutes-seconds: every character other than a letter,
                                // digit or dot becomes a space, then the tokens are read by
                                // position as degrees, minutes and seconds. For example,
                                // 40°26'46"N becomes 40, 26, 46, N, which gives 40 + 26/60 +
                                // 46/3600 = 40.446111. The letter survives the replacement: S and
                                // W make the value negative. A part that begins with a space
                                // yields an empty first token, Integer.parseInt throws, and the
                                // query falls through to geocoding.
                                String[] latitudeTokens = coordinates[0].replaceAll("[^A-Za-z0-9.]", " ").split(" ");
                                int latitudeDegrees = Integer.parseInt(latitudeTokens[0]);
                                double latitudeMinutes = Double.parseDouble(latitudeTokens[1]) / 60.0;
                                double latitude_val = latitudeDegrees + (Double.parseDouble(latitudeTokens[2]) / 3600.0 + latitudeMinutes);
                                String[] longitudeTokens = coordinates[1].replaceAll("[^A-Za-z0-9.]", " ").split(" ");
                                int longitudeDegrees = Integer.parseInt(longitudeTokens[0]);
                                double longitudeMinutes = Double.parseDouble(longitudeTokens[1]) / 60.0;
                                double longitude_val = longitudeDegrees + (Double.parseDouble(longitudeTokens[2]) / 3600.0 + longitudeMinutes);
                                // Index 3 must exist. With fewer tokens the access throws, and the
                                // query goes on to geocoding.
                                if (latitudeTokens[3].equalsIgnoreCase("S")) latitude_val = -latitude_val;
                                if (longitudeTokens[3].equalsIgnoreCase("W")) longitude_val = -longitude_val;

                                Log.e("aa", "onQueryTextSubmit:###### " + latitude_val + "  " + longitude_val);
                                getGoogleMap(MapsActivity.this).clear();
                                LatLng searchedLatLng = new LatLng(latitude_val, longitude_val);
                                setSelectedLatLng(MapsActivity.this, searchedLatLng);
                                getInfoLayout(MapsActivity.this).setVisibility(View.VISIBLE);
                                setLatitude(MapsActivity.this, String.valueOf(getSelectedLatLng(MapsActivity.this).latitude));
                                setLongitude(MapsActivity.this, String.valueOf(getSelectedLatLng(MapsActivity.this).longitude));

                                if (addressTask != null) {
                                    addressTask.cancel(true);
                                }
                                addressTask = new AddressLookupTask(getSelectedLatLng(MapsActivity.this).latitude, getSelectedLatLng(MapsActivity.this).longitude);
                                addressTask.execute();

                                int coordinatesType = PreferenceStore.getInt(MapsActivity.this, "coordinates_type", 1);
                                getLatLngText(MapsActivity.this).setText(CoordinateUtils.formatCoordinate(getSelectedLatLng(MapsActivity.this).latitude, getSelectedLatLng(MapsActivity.this).longitude, coordinatesType));

                                Log.e("KP", "onActivityResult: 6");
                                MarkerOptions options = new MarkerOptions();
                                options.position(searchedLatLng);
                                options.icon(AppUtils.createBitmapDescriptor(MapsActivity.this, R.drawable.ic_pin_blue, Boolean.TRUE));
                                keepMarker(MapsActivity.this, getGoogleMap(MapsActivity.this).addMarker(options));

                                getGoogleMap(MapsActivity.this).animateCamera(CameraUpdateFactory.newLatLngZoom(searchedLatLng, 16.0f));
                                getFavoriteIcon(MapsActivity.this).setImageResource(R.drawable.ic_favorites_border);
                                return true;
                            } catch (Exception exception) {
                                Log.e("aa", "onQueryTextSubmit: " + exception.toString());
                            }
                        }
                    } else if (location.matches("[0-9]{1,2}( )[^aboiyzABOIYZ\\d\\[-` -@]( )\\d{2,}( )\\d{2,}+$")) {
                        Log.e("aa", "onQueryTextSubmit:6 utm matched " + location);
                        try {
                            getGoogleMap(MapsActivity.this).clear();
                            // The whole text, with no comma split, goes to MiscUtils.parseUtm. Any
                            // exception it throws is logged and the query is then geocoded.
                            LatLng searchedLatLng = MiscUtils.parseUtm(location);
                            setSelectedLatLng(MapsActivity.this, searchedLatLng);
                            getInfoLayout(MapsActivity.this).setVisibility(View.VISIBLE);

                            setLatitude(MapsActivity.this, String.valueOf(getSelectedLatLng(MapsActivity.this).latitude));
                            setLongitude(MapsActivity.this, String.valueOf(getSelectedLatLng(MapsActivity.this).longitude));

                            if (addressTask != null) {
                                addressTask.cancel(true);
                            }
                            addressTask = new AddressLookupTask(getSelectedLatLng(MapsActivity.this).latitude, getSelectedLatLng(MapsActivity.this).longitude);
                            addressTask.execute();

                            int coordinatesType = PreferenceStore.getInt(MapsActivity.this, "coordinates_type", 1);
                            getLatLngText(MapsActivity.this).setText(CoordinateUtils.formatCoordinate(getSelectedLatLng(MapsActivity.this).latitude, getSelectedLatLng(MapsActivity.this).longitude, coordinatesType));


                            MarkerOptions options = new MarkerOptions();
                            options.position(searchedLatLng);
                            options.icon(AppUtils.createBitmapDescriptor(MapsActivity.this, R.drawable.ic_pin_blue, Boolean.TRUE));
                            keepMarker(MapsActivity.this, getGoogleMap(MapsActivity.this).addMarker(options));

                            getGoogleMap(MapsActivity.this).animateCamera(CameraUpdateFactory.newLatLngZoom(searchedLatLng, 16.0f));
                            getFavoriteIcon(MapsActivity.this).setImageResource(R.drawable.ic_favorites_border);
                            return true;
                        } catch (Exception exception) {
                            Log.e("aa", "onQueryTextSubmit: " + exception.toString());
                        }
                    }
                    // fall back to geocoding the text as a place name, on a background thread so
                    // the screen does not wait for the geocoder; the pin is placed back on the UI
                    // thread, and a failure shows a message.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The geocoder uses the device's default locale.
                                Geocoder gc = new Geocoder(MapsActivity.this);
                                List<Address> locationList = null;
                                try {
                                    // At most one match is asked for, and only the first is used.
                                    locationList = gc.getFromLocationName(location, 1);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                // An IOException leaves locationList null, so it is counted as
                                // zero results, and no pin or text changes.
                                int size = locationList != null ? locationList.size() : 0;
                                if (size != 0) {
                                    Address address = locationList.get(0);
                                    // Map and view updates must run on the main thread, so the
                                    // result is handed back there.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                Log.e("aa", "onQueryTextSubmit:address ");
                                                getGoogleMap(MapsActivity.this).clear();

                                                LatLng searchedLatLng = new LatLng(address.getLatitude(), address.getLongitude());
                                                setSelectedLatLng(MapsActivity.this, searchedLatLng);
                                                getInfoLayout(MapsActivity.this).setVisibility(View.VISIBLE);
                                                setLatitude(MapsActivity.this, String.valueOf(getSelectedLatLng(MapsActivity.this).latitude));
                                                setLongitude(MapsActivity.this, String.valueOf(getSelectedLatLng(MapsActivity.this).longitude));

                                                if (addressTask != null) {
                                                    addressTask.cancel(true);
                                                }
                                                addressTask = new AddressLookupTask(getSelectedLatLng(MapsActivity.this).latitude, getSelectedLatLng(MapsActivity.this).longitude);
                                                addressTask.execute();

                                                int coordinatesType = PreferenceStore.getInt(MapsActivity.this, "coordinates_type", 1);
                                                getLatLngText(MapsActivity.this).setText(CoordinateUtils.formatCoordinate(getSelectedLatLng(MapsActivity.this).latitude, getSelectedLatLng(MapsActivity.this).longitude, coordinatesType));



                                                Log.e("KP", "onActivityResult: 8");
                                                MarkerOptions options = new MarkerOptions();
                                                options.position(searchedLatLng);
                                                options.icon(AppUtils.createBitmapDescriptor(MapsActivity.this, R.drawable.ic_pin_blue, Boolean.TRUE));
                                                keepMarker(MapsActivity.this, getGoogleMap(MapsActivity.this).addMarker(options));

                                                getGoogleMap(MapsActivity.this).animateCamera(CameraUpdateFactory.newLatLngZoom(searchedLatLng, 16.0f));
                                                getFavoriteIcon(MapsActivity.this).setImageResource(R.drawable.ic_favorites_border);
                                            } catch (Exception exception) {
                                                // Any failure while applying the result shows the
                                                // search_failed message instead of a partial update.
                                                Snackbar.make(snackBarLayout, getString(R.string.search_failed), 0).show();
                                            }
                                        }
                                    });
                                }
                            } catch (Exception exception) {
                                // An exception in the background lookup itself, such as one from
                                // the Geocoder constructor, also ends in the search_failed
                                // message.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Snackbar.make(snackBarLayout, getString(R.string.search_failed), 0).show();
                                    }
                                });
                            }
                        }
                    }).start();

                    // Returns while geocoding is still running, so the result is applied later on
                    // the UI thread.
                    return false;
                }

                public boolean onQueryTextChange(String s) {
                    // Text changes are not handled; only a submit searches.
                    return false;
                }
            });

        } catch (Exception exception) {

        }


    }

    /**
     * Sets or clears the given window flag bits and re-applies the attributes. For example, flags
     * 0x0C000100 with bits 0x0C000000 and on false give 0x00000100.
     */
    public final void setWindowFlag(final int bits, boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }


    /**
     * Reverse-geocodes one point off the main thread into a single result string. It always stores
     * the string in place, and in the address text and finalAddress only when updateViews is true.
     */
    public final class AddressLookupTask extends AsyncTask<Void, Void, String> {
        public double latitude;
        public double longitude;
        /**
         * Every caller in this class uses the two-argument constructor, so it is true for every
         * lookup started here.
         */
        public boolean updateViews;

        public AddressLookupTask(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.updateViews = true;
        }

        public AddressLookupTask(double latitude, double longitude, boolean updateViews) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.updateViews = updateViews;
        }

        @Override
        public String doInBackground(Void... voids) {
            String resultString;
            // Offline, the geocoder is not tried, and the internet_not_available string becomes
            // the result.
            if (AppUtils.isNetworkAvailable(MapsActivity.this)) {
                try {
                    Geocoder geocoder = new Geocoder(MapsActivity.this, Locale.getDefault());
                    List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
                    if (addresses != null && !addresses.isEmpty()) {
                        Address returnedAddress = addresses.get(0);
                        // The first address line is used with a period appended.
                        resultString = returnedAddress.getAddressLine(0) + ".";
                    } else {
                        Log.e("aa", "No Address returned!");
                        resultString = "Address not available!";
                    }
                } catch (Exception e) {
                    System.gc();
                    Log.e("aa", "can't get Address!!!!!!!!!!!!!!!!" + e.toString());
                    // Any geocoder failure gives a fixed message instead of an exception, so
                    // onPostExecute always receives text.
                    resultString = "Something went wrong!";
                }
            } else {
                resultString = getString(R.string.internet_not_available);
            }
            return resultString;
        }

        @Override
        public void onPostExecute(String resultString) {
            if (updateViews) {
                Log.e("getval", "tvAddress: " + resultString);
                addressText.setText(resultString);
                finalAddress = resultString;
                Log.e("getval", "final_address: " + finalAddress);

            }
            place = resultString;
            Log.e("getval", "address: " + place);
        }
    }

    /**
     * Requests whichever of the two location permissions are missing and returns true only when
     * none need asking. For example, with coarse granted and fine missing, only fine is requested
     * and the method returns false. The user's answer arrives in onRequestPermissionsResult with
     * the given request code.
     */
    public final boolean requestLocationPermissions(int requestCode) {
        try {
            int api = Build.VERSION.SDK_INT;
            String permissions[];
            String permission2 = "android.permission.ACCESS_COARSE_LOCATION";
            ArrayList<String> missingPermissions = new ArrayList<String>();
            if (ContextCompat.checkSelfPermission(this, permission2) != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(permission2);
            }
            String permission3 = "android.permission.ACCESS_FINE_LOCATION";
            if (ContextCompat.checkSelfPermission(this, permission3) != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(permission3);
            }

            // Below API 23 permissions are granted at install, so nothing is requested and the
            // method returns true.
            if (!missingPermissions.isEmpty() && api >= 23) {
                permissions = new String[missingPermissions.size()];
                ActivityCompat.requestPermissions(this, (missingPermissions.toArray(permissions)), requestCode);
                return false;
            } else {
                return true;
            }
        } catch (Exception ignored) {
            return false;
        }

    }

    public void showPermissionDialog() {
        if (!permissionAllowed) {
            permissionAllowed = false;
            // The alert is built once and shown again on later calls, unless it is already
            // showing.
            if (permissionAlert != null) {
                if (permissionAlert.isShowing()) {
                    return;
                }
                permissionAlert.show();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getResources().getString(R.string.per_req));
                builder.setMessage(getString(R.string.location_permission_text))
                        .setCancelable(false)
                        .setPositiveButton(getResources().getString(R.string.settings), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialog, int id) {
                                dialog.dismiss();
                                permissionAllowed = true;
                                Intent intent = new Intent();
                                // Opens this app's details page in system settings, where the user
                                // can grant the permission by hand.
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                intent.setData(Uri.parse("package:" + getPackageName()));
                                // The settings screen runs in its own task, leaves no history
                                // entry and stays out of recents.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                // Cancel asks once more, and the toast appears only when nothing
                                // is missing.
                                if (requestLocationPermissions(100)) {
                                    Toast.makeText(MapsActivity.this, "all permission granted", Toast.LENGTH_SHORT).show();
                                }

                                permissionAllowed = true;
                            }
                        });


                permissionAlert = builder.create();
                permissionAlert.show();
            }

        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onCreate. The lookup is cancelled so its onPostExecute
        // cannot touch the views of a destroyed screen.
        unregisterReceiver(stopReceiver);
        if (addressTask != null) {
            addressTask.cancel(true);
        }
        if (bannerAd != null) {
            // The banner is destroyed last, after the receiver and lookup are stopped.
            bannerAd.destroy();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted request gives empty arrays: neither allowed nor denied.
        if (grantResults.length == 0) {
            return;
        }
        // Only the first result is read; 0 is PackageManager.PERMISSION_GRANTED.
        // requestLocationPermissions puts coarse first when both are missing.
        if (grantResults[0] == 0) {
            permissionAllowed = true;
        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.ACCESS_COARSE_LOCATION") || !ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.ACCESS_FINE_LOCATION")) {
            permissionAllowed = false;
            showPermissionDialog();
        }
    }

    @Override
    public void onResume() {
        // Marks the screen visible before refreshScreen, whose checks read isInForeground.
        super.onResume();
        isInForeground = true;
        if (AppUtils.isNetworkAvailable(this)) {
            // A new banner is created on every resume with a network, and the previous one is
            // destroyed. onResume is also called directly by the stop receiver.
            if (bannerAd != null) {
                bannerAd.destroy();
            }
            bannerAd = new AdView(this);
            // The banner is loaded into bannerLayout with the home_bottom_banner_id unit.
            new AdBannerHelper().loadBanner(this, bannerLayout, bannerAd, getString(R.string.home_bottom_banner_id));

        }
        refreshScreen();
        // The settings check runs only with both permissions, because otherwise refreshScreen has
        // just asked for them.
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            checkLocationEnabled();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        InputMethodManager imm;
        if (favoriteIcon != null) {
            // The token of any view in this window closes the keyboard; favoriteIcon is used
            // because it is set once onCreate has run.
            imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(favoriteIcon.getWindowToken(), 0);
        }

        super.onPause();
        isInForeground = false;

        if (activeDialog != null) {
            activeDialog.dismiss();
        }

        // favoriteTitleInput is only set once the favorite dialog has been opened.
        if (favoriteTitleInput != null) {
            if (favoriteTitleInput.isFocusable()) {
                favoriteTitleInput.clearFocus();
            }
        }


    }

    /** The owners of the action dialogs; their listeners reach the activity through these. */
    public static final class RatingDialogTargetImpl implements RatingDialogTarget {
        public final MapsActivity activity;

        public RatingDialogTargetImpl(MapsActivity activity) {
            this.activity = activity;
        }
    }

    public static final class LinkCallbackImpl implements LinkCallback {
        public final MapsActivity activity;

        public LinkCallbackImpl(MapsActivity activity) {
            this.activity = activity;
        }
    }

    public static final class DialogCallbackImpl implements DialogCallback {
        public final MapsActivity activity;

        public DialogCallbackImpl(MapsActivity activity) {
            this.activity = activity;
        }
    }

    public static final class ShareDialogTargetImpl implements ShareDialogTarget {
        public final MapsActivity activity;

        public ShareDialogTargetImpl(MapsActivity activity) {
            this.activity = activity;
        }
    }

    /** The map's click listener and info-window adapter as the map SDK's binder stubs reach them. */
    public static final class MapClickHandler implements GoogleMap.OnMapClickListener {
        public final MapsActivity mapsActivity;

        public MapClickHandler(MapsActivity mapsActivity) {
            this.mapsActivity = mapsActivity;
        }

        public void onMapClick(LatLng latLng) {
        }
    }

    public static final class InfoWindowHandler implements GoogleMap.InfoWindowAdapter {
        public final MapsActivity mapsActivity;

        public InfoWindowHandler(MapsActivity mapsActivity) {
            this.mapsActivity = mapsActivity;
        }
    }
}
