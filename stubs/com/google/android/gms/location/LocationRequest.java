// Stand-in for Play services' LocationRequest, written from MapsActivity's calls: o interval,
// p fastest interval, q whether p was set explicitly, v wait-for-accurate flag, u(priority).
package com.google.android.gms.location;

public final class LocationRequest {
    public long o = 3600000L;
    public long p = 600000L;
    public boolean q;
    public boolean v;
    public int priority = 102;

    /** Checks an interval value; a negative one is refused. */
    public static void v(long millis) {
        if (millis < 0) {
            throw new IllegalArgumentException("invalid interval: " + millis);
        }
    }

    public void u(int priority) {
        if (priority != 100 && priority != 102 && priority != 104 && priority != 105) {
            throw new IllegalArgumentException("invalid quality: " + priority);
        }
        this.priority = priority;
    }
}
