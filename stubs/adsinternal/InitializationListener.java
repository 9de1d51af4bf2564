// Stand-in for the ad SDK's adapter initialization listener, written from its callers.
package adsinternal;

public interface InitializationListener {
    void setEnabled(boolean enabled);
}
