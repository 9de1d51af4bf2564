// Stand-in for the ad SDK's InterstitialAdLoadCallback: the outcome of an interstitial load.
package interstitial;

import com.google.android.gms.ads.AdError;

public abstract class AdLoadHandler {
    /** The ad loaded; the argument is the InterstitialAdLoader to show. */
    public abstract void onSuccess(Object ad);

    /** The load failed, e.g. with no fill. */
    public abstract void onError(AdError error);
}
