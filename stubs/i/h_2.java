// Stand-in for AppCompat's activity (AppCompatActivity), written from its callers: a framework
// Activity with the back dispatcher `s`, whose a() does the default back handling, and y(...),
// which registers a result callback and gives the launcher for it.
package i;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;

import java.util.ArrayList;
import java.util.List;

public class h_2 extends Activity {

    /** Request codes of registered launchers start here; the index in resultCallbacks is added. */
    private static final int FIRST_REQUEST_CODE = 0xA000;

    public final BackDispatcher s = new BackDispatcher();

    private final List<f.a_2> resultCallbacks = new ArrayList<>();

    public class BackDispatcher {
        public void a() {
            h_2.super.onBackPressed();
        }
    }

    /** Registers a result callback; the contract (g.c_2 or g.d_2) follows from the input type. */
    public <I> f.b_2<I> y(Object contract, final f.a_2 callback) {
        final int requestCode = FIRST_REQUEST_CODE + resultCallbacks.size();
        resultCallbacks.add(callback);
        return new f.b_2<I>() {
            @Override
            public void a(I input, Object options) {
                if (input instanceof IntentSenderRequest) {
                    IntentSenderRequest request = (IntentSenderRequest) input;
                    try {
                        startIntentSenderForResult(request.intentSender, requestCode, request.fillInIntent,
                                request.flagsMask, request.flagsValues, 0);
                    } catch (IntentSender.SendIntentException e) {
                        callback.b(new ActivityResult(RESULT_CANCELED, null));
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
            resultCallbacks.get(index).b(new ActivityResult(resultCode, data));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
