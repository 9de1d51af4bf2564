// Stand-in for the ad SDK's first request kind, written from its callers.
package adsinternal;

public class PrimaryRequest {
}
