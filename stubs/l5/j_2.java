// Stand-in for Play services' platform version check (the same check as platform.PlatformVersions), written from its callers.
package l5;

public final class j_2 {
    /** Whether PackageManager's instant-app calls exist: Android O or later. */
    public static boolean a() {
        return platform.PlatformVersions.isAtLeastO();
    }
}
