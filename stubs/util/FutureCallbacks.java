// Stand-in for the ad SDK's future helpers, written from their callers.
package util;

import java.util.concurrent.CompletableFuture;

import log.AdLog;

public final class FutureCallbacks {
    /** Logs the future's failure under the given name. */
    public static void attachLogging(CompletableFuture<?> future, String name) {
        future.whenComplete((result, error) -> {
            if (error != null) AdLog.error(name + " failed.", error);
        });
    }
}
