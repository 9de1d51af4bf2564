// Stand-in for AppCompat's activity (AppCompatActivity), written from its callers: a framework
// Activity with the back dispatcher, whose onBackPressed() does the default back handling, and
// registerForActivityResult, which registers a result callback and gives the launcher for it.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import java.util.ArrayList;
import java.util.List;

public class AppCompatActivity extends Activity {

    /** Request codes of registered launchers start here; the index in resultCallbacks is added. */
    private static final int FIRST_REQUEST_CODE = 0xA000;

    public final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher();

    private final List<ActivityResultCallback> resultCallbacks = new ArrayList<>();

    public class OnBackPressedDispatcher {
        public void onBackPressed() {
            AppCompatActivity.super.onBackPressed();
        }
    }

    /**
     * Registers a result callback; the contract (StartActivityForResult or
     * StartIntentSenderForResult) follows from the input type.
     */
    public <I> ActivityResultLauncher<I> registerForActivityResult(Object contract, final ActivityResultCallback callback) {
        final int requestCode = FIRST_REQUEST_CODE + resultCallbacks.size();
        resultCallbacks.add(callback);
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input, Object options) {
                if (input instanceof IntentSenderRequest) {
                    IntentSenderRequest request = (IntentSenderRequest) input;
                    try {
                        startIntentSenderForResult(request.intentSender, requestCode, request.fillInIntent,
                                request.flagsMask, request.flagsValues, 0);
                    } catch (IntentSender.SendIntentException e) {
                        callback.onActivityResult(new ActivityResult(RESULT_CANCELED, null));
                    }
                } else {
                    startActivityForResult((Intent) input, requestCode);
                }
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        int index = requestCode - FIRST_REQUEST_CODE;
        if (index >= 0 && index < resultCallbacks.size()) {
            resultCallbacks.get(index).onActivityResult(new ActivityResult(resultCode, data));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
