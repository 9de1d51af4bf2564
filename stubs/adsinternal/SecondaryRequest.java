// Stand-in for the ad SDK's second request kind, written from its callers.
package adsinternal;

public class SecondaryRequest {
}
