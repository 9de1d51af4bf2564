// Stand-in for the ad SDK's banner AdView. Ad services are not rebuilt: every load answers
// "no fill" through the listener, on the main thread.
package k4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class h_2 extends FrameLayout {

    private String adUnitId;
    private b_2 listener;
    private f_2 adSize;

    public h_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    /** Loads an ad. */
    public void b(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.c(new k_2(k_2.ERROR_CODE_NO_FILL, "No fill."));
            }
        });
    }

    /** Destroys the banner. */
    public void a() {
        listener = null;
        removeAllViews();
    }
}
