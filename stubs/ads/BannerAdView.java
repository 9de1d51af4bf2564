// Stand-in for the ad SDK's banner AdView under the name some screens use; the same view as k4.h_2.
package ads;

import android.content.Context;

public class BannerAdView extends k4.h_2 {

    public BannerAdView(Context context) {
        super(context);
    }

    public void destroy() {
        a();
    }
}
