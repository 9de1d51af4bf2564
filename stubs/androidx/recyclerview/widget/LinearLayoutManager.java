// Stand-in for AndroidX's LinearLayoutManager: the orientation the RecyclerView stand-in lays its rows in.
package androidx.recyclerview.widget;

public class LinearLayoutManager {
    public final int orientation;

    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }
}
