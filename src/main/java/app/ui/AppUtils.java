/*
 * Static Android helpers used across the screens: one turns a drawable resource into a Maps marker
 * descriptor, two show dialogs, and three check the device. showUnsavedChangesDialog and
 * showCountDialog both write integers through PreferenceStore. The count dialog keeps its working
 * value only as text in its EditText and parses that text on every button press. On OK it picks
 * the preference key and the display suffix from the dialog title. isNetworkAvailable,
 * showSoftKeyboard and isMockLocationEnabled each query one system service and hold no state.
 */
package app.ui;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate;
import com.torvotec.locationchanger.R;

import java.util.Objects;

public class AppUtils {
    public static boolean mockLocationEnabled;

    /**
     * get icon for map marker
     */
    public static BitmapDescriptor createBitmapDescriptor(Context context, int resource, Boolean isIcon) {
        // Resolves the drawable for the current theme and configuration; an invalid resource id
        // throws Resources.NotFoundException rather than returning null.
        Drawable drawable = ContextCompat.getDrawable(context, resource);

        Bitmap bitmap = null;

        if (drawable != null) {
            // isIcon is unboxed here, so a null Boolean throws NullPointerException.
            if (isIcon) {
                // Icons are drawn at a fixed pixel size: 40x40 where the isTablet resource is true
                // and 100x100 otherwise. The bounds match the bitmap, so the drawable fills all of
                // it.
                if (context.getResources().getBoolean(R.bool.isTablet)) {

                    drawable.setBounds(0, 0, 40, 40);
                    bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
                } else {
                    drawable.setBounds(0, 0, 100, 100);
                    bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);

                }
            } else {
                // Non-icon images keep the drawable's intrinsic size. A drawable without one
                // reports -1, and createBitmap rejects sizes below 1 with
                // IllegalArgumentException.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);

            }
        }


        // Drawing onto a Canvas backed by the bitmap writes the drawable's pixels into that
        // bitmap.
        Canvas canvas = new Canvas(bitmap);
        if (drawable != null) {
            drawable.draw(canvas);
        }

        Preconditions.checkNotNull(bitmap, "image must not be null");
        // A RemoteException is rethrown wrapped in RuntimeRemoteException, which must be unchecked because this
        // method declares no throws.
        try {
            // The Maps SDK must have set this static delegate before this call, as MapsInitializer
            // or a created map does; otherwise the check below throws.
            IBitmapDescriptorFactoryDelegate factory = BitmapDescriptorFactory.delegate;
            Preconditions.checkNotNull(factory, "IBitmapDescriptorFactory is not initialized");
            // fromBitmap hands the bitmap to the Maps service and returns an opaque wrapper, which
            // BitmapDescriptor holds for markers to use.
            IObjectWrapper wrapper = factory.fromBitmap(bitmap);
            return new BitmapDescriptor(wrapper);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

    }

    /**
     * Both buttons finish the activity, so the dialog only decides whether value is stored under
     * key first: Save writes it, and Discard leaves the preferences unchanged.
     */
    public static void showUnsavedChangesDialog(final Activity activity, final String key, final int value) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(R.string.changes_not_saved_string);
        // With mCancelable false, the back key and outside touches do not close the dialog, so the
        // activity ends only through one of the two buttons.
        builder.P.mCancelable = false;
        DialogInterface.OnClickListener saveClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                PreferenceStore.putInt(activity, key, value);
                activity.finish();

            }
        };

        // Sets the builder's parameter fields directly, the same fields setPositiveButton fills,
        // and reads the label through the dialog's context.
        builder.P.mPositiveButtonText = builder.P.mContext.getText(R.string.save);
        builder.P.mPositiveButtonListener = saveClickListener;

        DialogInterface.OnClickListener discardClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                activity.finish();
            }
        };
        builder.P.mNegativeButtonText = builder.P.mContext.getText(R.string.discard);
        builder.P.mNegativeButtonListener = discardClickListener;

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Open Count  AlertDialog to Modify value of accuracy and others
     */

    public static void showCountDialog(Context context, String title, String discription, String unit,
                                       String getCount, TextView textView) {
        // The dialog's only state is the EditText text: minus and plus rewrite it, OK parses and
        // stores it, and Cancel drops it.
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.count_dialog);
        TextView tv_title, tv_disc, tv_unit;
        EditText etCount;
        LinearLayout btnMinus, btnPlus;
        TextView btnOk, btnCancel;

        tv_title = (TextView) dialog.findViewById(R.id.tv_title_count_dialog);
        tv_disc = (TextView) dialog.findViewById(R.id.tv_disc_count_dialog);
        btnMinus = (LinearLayout) dialog.findViewById(R.id.btn_minus_count_dialog);
        btnPlus = (LinearLayout) dialog.findViewById(R.id.btn_plus_count_dialog);
        etCount = (EditText) dialog.findViewById(R.id.et_count);
        btnOk = (TextView) dialog.findViewById(R.id.tv_count_dialog_ok);
        btnCancel = (TextView) dialog.findViewById(R.id.tv_count_dialog_cancel);
        tv_unit = (TextView) dialog.findViewById(R.id.tv_unit_count_dialog);

        tv_title.setText(title);
        tv_disc.setText(discription);

        // The unit label is shown only for a non-empty unit; otherwise it keeps the visibility set
        // in the layout. A null unit throws here.
        if (unit.length() != 0) {
            tv_unit.setVisibility(View.VISIBLE);
            tv_unit.setText(unit);
        }

        // getCount is shown as it is and is not checked until a button is pressed.
        etCount.setText(getCount);


        btnMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty field counts as 0 before stepping, so minus on an empty field ends at
                // "0".
                if (etCount.getText().toString().equals("")) {
                    etCount.setText("0");
                    etCount.setSelection(etCount.getText().length());
                }

                int count;
                try {
                    count = Integer.parseInt(etCount.getText().toString());
                } catch (NumberFormatException e) {
                    // More digits than an int holds.
                    etCount.setError(context.getString(R.string.count_too_large_error_msg));
                    // Returns without stepping, which leaves the text and the error shown.
                    return;
                }

                count = count - 1;

                // Minus never shows a value below zero: "1" becomes "0", and "0" gives -1, which
                // is also shown as "0".
                if (count <= 0) {
                    etCount.setText("0");
                } else {
                    etCount.setText(String.valueOf(count));
                }

                // setText puts the cursor at the start, so the cursor is moved back to the end for
                // further typing.
                etCount.setSelection(etCount.getText().length());
            }
        });


        btnPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The same empty-field rule as minus applies: the text becomes "0" and is then
                // stepped to "1".
                if (etCount.getText().toString().equals("")) {
                    etCount.setText("0");
                    etCount.setSelection(etCount.getText().length());
                }

                int count;
                try {
                    count = Integer.parseInt(etCount.getText().toString());
                } catch (NumberFormatException e) {
                    // More digits than an int holds.
                    etCount.setError(context.getString(R.string.count_too_large_error_msg));
                    return;
                }

                count = count + 1;

                // A result of zero or less shows "0"; for example, a typed "-3" becomes -2 and is
                // shown as "0".
                if (count <= 0) {
                    etCount.setText("0");
                } else {
                    etCount.setText(String.valueOf(count));
                    etCount.setSelection(etCount.getText().length());
                }
            }
        });


        // The one-second debounce keeps a quick double tap from storing and dismissing twice.
        btnOk.setOnClickListener(new DebouncedClickListener() {

            @Override
            public void onDebouncedClick(View view) {

                // An empty field shows an error and keeps the dialog open; nothing is stored.
                if (etCount.getText().toString().equals("")) {
                    etCount.setError(context.getString(R.string.empty_count_error_msg));
                } else {

                    // Text that does not parse as an int shows an error and keeps the dialog open.
                    int count;
                    try {
                        count = Integer.parseInt(etCount.getText().toString());
                    } catch (NumberFormatException e) {
                        etCount.setError(context.getString(R.string.count_too_large_error_msg));
                        return;
                    }

                    // The title picks the preference key and the suffix and must match a case
                    // exactly. For example, title "Accuracy" with text "25" stores accuracy_count
                    // = 25 and shows "25 mtr". Any other title stores nothing but still dismisses
                    // the dialog.
                    switch (title) {
                        case "Accuracy":
                            // MockLocationService.startMocking reads accuracy_count, time_count
                            // and distance_count, with defaults of 100, 20 and 20.
                            PreferenceStore.putInt(context, "accuracy_count", count);
                            textView.setText(count + " mtr");
                            break;
                        case "Simulate by time":
                            PreferenceStore.putInt(context, "time_count", count);
                            textView.setText(count + " sec");
                            break;
                        case "Simulate by distance":
                            PreferenceStore.putInt(context, "distance_count", count);
                            textView.setText(count + " Mtr");
                            break;
                        case "History count":
                            PreferenceStore.putInt(context, "history_count", count);
                            textView.setText(String.valueOf(count));
                            break;
                    }
                    dialog.dismiss();
                }
            }
        });

        btnCancel.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setCancelable(false);
        // A transparent window background leaves the inflated layout as the only thing drawing the
        // dialog's background.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The window is sized to 90% of the screen in each direction, truncated to whole pixels: a
        // 1080x2340 screen gives a 972x2106 dialog.
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;

        int width = (int) (screenWidth * 0.9);

        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;

        int height = (int) (screenHeight * 0.9);

        dialog.getWindow().setLayout(width, height);

        dialog.show();
    }

    /**
     * Only the active network's type decides the result: Wi-Fi or mobile gives true, and any other
     * type or no active network gives false.
     */
    public static Boolean isNetworkAvailable(Context ctx) {

        Boolean isConnect = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo != null) {
            if (activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                isConnect = true;
            } else if (activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                isConnect = true;
            }
        }

        return isConnect;
    }


    /**
     * TOGGLE SOFT KEYBOARD
     */

    public static void showSoftKeyboard(Activity activity) {
        // toggleSoftInput flips the keyboard's state, so calling this while the keyboard is shown
        // hides it.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    public static boolean isMockLocationEnabled(Context context) {
        boolean enabled = false;
        try {
            // From API 23, the check asks whether this package holds the mock-location app op,
            // which Android grants to the app chosen as mock location app. Older versions read the
            // global ALLOW_MOCK_LOCATION setting.
            if (Build.VERSION.SDK_INT >= 23) {
                AppOpsManager opsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                Objects.requireNonNull(opsManager);
                // The package name is fixed here. If it does not belong to the calling uid,
                // checkOp throws a SecurityException and the catch below returns false.
                enabled = (opsManager.checkOp(AppOpsManager.OPSTR_MOCK_LOCATION, android.os.Process.myUid(), "com.torvotec.locationchanger")
                        == AppOpsManager.MODE_ALLOWED);

                Log.e("TsAG", "isMockLocationEnabled1: " + enabled);
            } else {
                // Any value other than "0" counts as enabled. A missing setting gives null, whose
                // equals call throws and lands in the catch.
                enabled = !Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION).equals("0");

                Log.e("TsAG", "isMockLocationEnabled2: " + enabled);
            }
        } catch (Exception ex) {
            Log.e("TsAG", "isMockLocationEnabled: 3");
            // Any failure in either branch is reported as disabled.
            return false;
        }

        Log.e("TsAG", "isMockLocationEnabled4: " + enabled);
        return enabled;
    }

}
