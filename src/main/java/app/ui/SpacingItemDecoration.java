/*
 * Item offsets for a two-column grid: the outer edges get the full spacing, the gap between the
 * columns gets two halves, and the first row also gets top spacing.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        RecyclerView.ViewHolder rvChildHolder = RecyclerView.getChildViewHolder(view);

        int position = (rvChildHolder != null) ? rvChildHolder.getAdapterPosition() : -1;

        int columnPos = position % 2;

        // With spacing 16, column 0 gets left 16 and right 8, and column 1 gets left 8 and right
        // 16. Position -1 gives column -1, so left 24 and right 0.
        outRect.left = spacing - columnPos * spacing / 2;
        outRect.right = (columnPos + 1) * spacing / 2;

        if (position < 2) {
            outRect.top = spacing;
        }
        outRect.bottom = spacing;
    }

}
