// Stand-in for the ad SDK's debug-logging state, written from its callers.
package ads;

public final class AdDebugState {
    public static final Object lock = new Object();
    public static boolean loggingEnabled;
}
