// Stand-in for the ad SDK's executor type, written from its callers.
package adsinternal;

import java.util.concurrent.Executor;

public interface AdExecutor extends Executor {
}
