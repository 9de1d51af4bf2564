// Stand-in for the ad SDK's future listener, written from its callers.
package adsinternal;

public interface FutureListener {
    void onError(Throwable throwable);

    void notifyFailure();
}
