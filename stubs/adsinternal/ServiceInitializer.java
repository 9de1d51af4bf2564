// Stand-in for the ad SDK's remote service initializer, written from its callers.
package adsinternal;

public interface ServiceInitializer {
    void registerWithPackage(RemoteAdService service);
}
