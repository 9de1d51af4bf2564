// Stand-in for the ad SDK's script engine, written from its callers.
package adsinternal;

public interface Engine {
    void destroy();
}
