// Stand-in for the ad SDK's executors, written from their callers.
package adsinternal;

public final class AdExecutors {
    /** Runs each task directly on the calling thread. */
    public static final AdExecutor DEFAULT = Runnable::run;
}
