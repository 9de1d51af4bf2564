// Stand-in for Play services' ResolvableApiException: a failure whose Status (n) carries the
// PendingIntent that resolves it.
package e5;

import com.google.android.gms.common.api.Status;

public class d_2 extends Exception {
    public final Status n;

    public d_2(Status status) {
        super(status.code + ": resolution required");
        n = status;
    }
}
