/*
 * A deprecated FrameLayout built from a Context alone; setMediaContent and setImageScaleType have
 * empty bodies, so calling them changes nothing in the view.
 */
package ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.RecentlyNonNull;
import com.google.android.gms.ads.MediaContent;


@Deprecated
public class LegacyAdView extends FrameLayout {

    public LegacyAdView(@RecentlyNonNull Context context) {
        super(context);
    }

    public void setMediaContent(@RecentlyNonNull MediaContent mediaContent) {
    }

    public void setImageScaleType(@RecentlyNonNull ImageView.ScaleType scaleType) {
    }
}
