// Stand-in for AndroidX's LinearLayoutManager: the orientation the RecyclerView stand-in lays its rows in.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    public final int orientation;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }
}
