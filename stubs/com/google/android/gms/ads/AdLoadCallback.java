// Stand-in for the ad SDK's AdLoadCallback: the outcome of a full-screen ad's load.
package com.google.android.gms.ads;

public abstract class AdLoadCallback {
    /** The ad loaded; the argument is the InterstitialAd or AppOpenAd to show. */
    public abstract void onAdLoaded(Object ad);

    /** The load failed, e.g. with no fill. */
    public abstract void onAdFailedToLoad(LoadAdError error);
}
