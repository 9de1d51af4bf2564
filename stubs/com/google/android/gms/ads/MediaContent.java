// Stand-in for the ad SDK's MediaContent, written from its callers.
package com.google.android.gms.ads;

public interface MediaContent {
}
