// Stand-in for the ad SDK's media decoder counters, written from their callers.
package adsinternal;

public class DecoderStats {
}
