// Stand-in for the ad SDK's AdSize, written from its callers.
package com.google.android.gms.ads;

public class AdSize {
    /** The standard 320 x 50 banner. */
    public static final AdSize BANNER = new AdSize(320, 50);
    /** The invalid size, used when the screen cannot be measured. */
    public static final AdSize INVALID = new AdSize(0, 0);

    public final int width;
    public final int height;
    /** Whether the banner spans the full width. */
    public boolean fullWidth;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
