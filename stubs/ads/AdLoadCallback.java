// Stand-in for the ad SDK's FullScreenContentCallback: what happens to a shown full-screen ad.
package ads;

public abstract class AdLoadCallback {
    /** The ad was dismissed. */
    public void onSuccess() {
    }

    /** The ad failed to show. */
    public void onFailure(AdLoadError error) {
    }

    /** The ad was shown. */
    public void onComplete() {
    }
}
