// Stand-in for Play services' LocationRequest, written from MapsActivity's calls: interval,
// fastestInterval, explicitFastestInterval (whether it was set), waitForAccurateLocation,
// setPriority(priority).
package com.google.android.gms.location;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    public long interval = 3600000L;
    public long fastestInterval = 600000L;
    public boolean explicitFastestInterval;
    public boolean waitForAccurateLocation;
    public int priority = 102;

    /** Checks an interval value; a negative one is refused. */
    public static void checkInterval(long millis) {
        if (millis < 0) {
            throw new IllegalArgumentException("invalid interval: " + millis);
        }
    }

    public void setPriority(int priority) {
        if (priority != 100 && priority != 102 && priority != 104 && priority != 105) {
            throw new IllegalArgumentException("invalid quality: " + priority);
        }
        this.priority = priority;
    }
}
