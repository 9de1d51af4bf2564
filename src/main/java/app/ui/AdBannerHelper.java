package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class AdBannerHelper {

    /**
     * Sizes the banner to the full display width in dp, then loads it. The view joins adContainer
     * only from onAdLoaded, which first removes any earlier child so the container holds
     * one banner.
     */
    public void loadBanner(Context context, RelativeLayout adContainer, AdView adView, String adUnitId) {
        adView.setAdUnitId(adUnitId);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
            }

            @Override
            public void onAdLoaded() {
                if (adContainer.getChildCount() != 0) {
                    adContainer.removeAllViews();
                }
                adContainer.addView(adView);
            }
        });

        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        float density = context.getResources().getDisplayMetrics().density;
        // Pixels to dp, e.g. 1080 px at density 2.75 gives 392 dp.
        int adWidth = (int) (display.getWidth() / density);

        // Create the adaptive banner ad size.
        AdSize adSize = getAdaptiveAdSize(context, adWidth);
        adSize.fullWidth = true;
        adView.setAdSize(adSize);

        // Load an ad
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(requestBuilder);
        adView.loadAd(adRequest);
    }

    /**
     * Returns adWidth by a height taken from the width bands below, or AdSize.INVALID when screen
     * metrics are unavailable.
     */
    private AdSize getAdaptiveAdSize(Context context, int adWidth) {
        AdSize defaultSize = AdSize.BANNER;
        Resources resources = (context.getApplicationContext() != null ? context.getApplicationContext() : context)
                .getResources();
        DisplayMetrics displayMetrics;
        int screenHeightDp;
        if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            screenHeightDp = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        } else {
            screenHeightDp = -1;
        }
        if (screenHeightDp == -1) {
            return AdSize.INVALID;
        }
        // Height follows the banner aspect ratios, at most 90dp or 15% of the screen height, at least 50dp
        int maxHeight = Math.min(90, Math.round(screenHeightDp * 0.15F));
        int height;
        if (adWidth > 655) {
            height = Math.round(adWidth / 728.0F * 90.0F);
        } else if (adWidth > 632) {
            height = 81;
        } else if (adWidth > 526) {
            height = Math.round(adWidth / 468.0F * 60.0F);
        } else if (adWidth > 432) {
            height = 68;
        } else {
            height = Math.round(adWidth / 320.0F * 50.0F);
        }
        // Example: adWidth 392 on a 780 dp tall screen gives 392/320*50 = 61.25, rounded to 61.
        // The cap is min(90, 117) = 90, so the height is 61.
        int adHeight = Math.max(Math.min(height, maxHeight), 50);
        return new AdSize(adWidth, adHeight);
    }
}
