package app.listener;

/**
 * A tap on a list row, or its "go to location" option, reported by the row's position.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
