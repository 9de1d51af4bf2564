// Stand-in for AndroidX Activity's ActivityResult: a result code (n) and its data (o).
package androidx.activity.result;

import android.content.Intent;

public final class ActivityResult {
    public final int n;
    public final Intent o;

    public ActivityResult(int resultCode, Intent data) {
        n = resultCode;
        o = data;
    }
}
