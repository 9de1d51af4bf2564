// Stand-in for the ad SDK's future, written from its callers.
package ads;

import java.util.concurrent.CompletableFuture;

public class AdFuture extends CompletableFuture<Void> {
}
