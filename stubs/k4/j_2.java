// Stand-in for the ad SDK's FullScreenContentCallback under its shrunk name: the same class as
// ads.AdLoadCallback, whose calls reach a (dismissed), b (failed to show) and c (shown).
package k4;

import ads.AdLoadCallback;
import ads.AdLoadError;

public abstract class j_2 extends AdLoadCallback {
    public void a() {
    }

    public void b(a_2 error) {
    }

    public void c() {
    }

    @Override
    public void onSuccess() {
        a();
    }

    @Override
    public void onFailure(AdLoadError error) {
        b(error);
    }

    @Override
    public void onComplete() {
        c();
    }
}
