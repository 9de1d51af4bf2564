// Stand-in for AndroidX's RecyclerView, written from its callers: a scrolling list that creates a
// holder per item, binds it, and re-binds or drops rows when its adapter reports changes.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ScrollView {

    public static final int VERTICAL = LinearLayout.VERTICAL;

    private final LinearLayout rows;
    private final List<ViewHolder> holders = new ArrayList<>();
    private Adapter adapter;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        rows.setOrientation(layoutManager.orientation);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.mObservable.recyclerView = this;
        rows.removeAllViews();
        holders.clear();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(rows, 0);
            holders.add(holder);
            rows.addView(holder.itemView);
            bind(holder, i);
        }
    }

    private void bind(ViewHolder holder, int position) {
        holder.position = position;
        adapter.onBindViewHolder(holder, position);
    }

    /** The holder of a row view of a RecyclerView, or null. */
    public static ViewHolder getChildViewHolder(View view) {
        ViewParent rows = view.getParent();
        if (rows != null && rows.getParent() instanceof RecyclerView) {
            for (ViewHolder holder : ((RecyclerView) rows.getParent()).holders) {
                if (holder.itemView == view) {
                    return holder;
                }
            }
        }
        return null;
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        /** Where the adapter reports changes to its items. */
        public final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract VH onCreateViewHolder(android.view.ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();
    }

    public static class AdapterDataObservable {
        RecyclerView recyclerView;

        /** Items in [start, start + count) changed: their rows are bound again. */
        public void notifyItemRangeChanged(int start, int count) {
            if (recyclerView != null) {
                int end = Math.min(start + count, recyclerView.holders.size());
                for (int i = start; i < end; i++) {
                    recyclerView.bind(recyclerView.holders.get(i), i);
                }
            }
        }

        /** Items in [start, start + count) were removed: their rows go, later rows move up. */
        public void notifyItemRangeRemoved(int start, int count) {
            if (recyclerView != null) {
                for (int i = 0; i < count; i++) {
                    recyclerView.rows.removeView(recyclerView.holders.remove(start).itemView);
                }
                for (int i = start; i < recyclerView.holders.size(); i++) {
                    recyclerView.holders.get(i).position = i;
                }
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** The position of the item this holder shows. */
        public final int getAdapterPosition() {
            return position;
        }
    }

    /** Item decoration: the spacing around each row. */
    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
        }
    }

    /** The list's state, handed to item decorations. */
    public static class State {
    }
}
