// Stand-in for the ad SDK's remote service, written from its callers.
package adsinternal;

import wrapping.WrappedObject;

public interface RemoteAdService {
    void initialize(WrappedObject<?> context, String identifier, String packageName);
}
