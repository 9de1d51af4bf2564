// Stand-in for the ad SDK's database operation, written from its callers.
package adsinternal;

public interface DatabaseOperation {
    /** Runs on the given database; the result may be null. */
    Object persistPing(Object database);
}
