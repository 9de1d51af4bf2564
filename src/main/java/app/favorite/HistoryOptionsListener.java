/*
 * Shows a popup with three actions for one history row: add to favorites, go to the location, or
 * delete. The popup opens when the row's options button is clicked. It reads and changes the
 * owning HistoryAdapter's context, historyList, itemCount and listener, and casts the context to
 * HistoryActivity, so the adapter must be built with that activity. The favorite path opens a
 * dialog that copies the row's displayed text, requires a title and inserts a FavoriteModel. The
 * delete path removes the database row first and updates the list only if that succeeds. Each
 * database action runs between CoreUtils.initDatabase and CoreUtils.closeDatabase.
 */
package app.favorite;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.maps.MapView;
import com.google.android.material.snackbar.Snackbar;
import com.torvotec.locationchanger.R;
import com.torvotec.locationchanger.activity.HistoryActivity;
import com.torvotec.locationchanger.model.FavoriteModel;

import app.ui.AppUtils;
import app.ui.DebouncedClickListener;
import app.util.CoreUtils;

public class HistoryOptionsListener extends DebouncedClickListener {

    /**
     * Row index captured when the adapter bound this row; it stays correct only while later rows
     * are rebound after any shift.
     */
    public final int position;
    /**
     * The holder whose displayed address and coordinate text the favorite dialog copies.
     */
    public final HistoryAdapter.HistoryViewHolder holder;

    @Override
    public void onDebouncedClick(View view) {
        // The view is inflated with no root because the PopupWindow hosts it. WRAP_CONTENT sizes
        // the popup to the layout, and focusable true lets it receive key events such as back.
        LayoutInflater layoutInflater = (LayoutInflater) adapter.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflate the custom layout/view
        View customView = layoutInflater.inflate(R.layout.popup_history, null);
        // Initialize a new instance of popup window
        final PopupWindow popup = new PopupWindow(
                customView,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                true
        );
        // Elevation gives the popup a drop shadow above the list.
        popup.setElevation(15F);
        popup.showAsDropDown(view, -153, -100); // x axis = +:shift to the right edge -:shift to left edge , y axis = -:shift upward +:shift downword
        LinearLayout btn_favourite = customView.findViewById(R.id.btn_favorite);
        LinearLayout btn_go_to_location = customView.findViewById(R.id.btn_go_to_location);
        LinearLayout btn_delete = customView.findViewById(R.id.btn_delete);
        btn_favourite.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // The popup is dismissed first so only the dialog stays on screen.
                popup.dismiss();
                Dialog dialog = new Dialog(adapter.context);
                dialog.setContentView(R.layout.add_to_favorite_dialog_history_layout);
                TextView dialog_ok = dialog.findViewById(R.id.tv_add_to_favorite_ok);
                TextView dialog_cancel = dialog.findViewById(R.id.tv_add_to_favorite_cancel);
                final TextView tv_address = dialog.findViewById(R.id.tv_add_to_favorite_address);
                TextView tv_lat_lng = dialog.findViewById(R.id.tv_add_to_favorite_lat_lng);
                EditText et_title = dialog.findViewById(R.id.et_favorite_title);
                MapView mapView = dialog.findViewById(R.id.map_view_history);
                mapView.onCreate(null);
                mapView.onResume();
                int pos = position;
                // The dialog's map gets its own callback built from this listener and the row
                // index.
                mapView.getMapAsync(new FavoriteMapReadyCallback(HistoryOptionsListener.this, pos));
                final CoordinatorLayout snackBarLayout = dialog.findViewById(R.id.snack_bar_add_to_fav);
                et_title.requestFocus();
                // The dialog shows the holder's already formatted text, so coordinates appear in
                // the adapter's formatStyle.
                tv_address.setText(holder.addressText.getText().toString());
                tv_lat_lng.setText(holder.latLngText.getText().toString());
                dialog_ok.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View view) {
                        // Only an exact empty string is rejected, so a title of spaces passes. On
                        // rejection a 1500 ms Snackbar is shown and the dialog stays open.
                        if (et_title.getText().toString().equals("")) {
                            Snackbar snackbar = Snackbar.make(snackBarLayout,
                                    "title must not be empty ",
                                    1500);
                            snackbar.show();
                        } else {
                            // The stored coordinates are the raw latitude and longitude strings
                            // from historyList, not the formatted text shown in the dialog.
                            FavoriteModel model = new FavoriteModel(et_title.getText().toString(),
                                    tv_address.getText().toString(),
                                    adapter.historyList.get(position).getLatitude(),
                                    adapter.historyList.get(position).getLongitude());
                            CoreUtils.initDatabase(adapter.context);
                            AppUtils.showSoftKeyboard((HistoryActivity) adapter.context);
                            // The toast appears only when the insert reports success; the database
                            // is closed and the dialog dismissed either way.
                            if (CoreUtils.insertFavorite(model)) {
                                Toast.makeText(adapter.context, "Place added in favorite", Toast.LENGTH_SHORT).show();
                            }
                            CoreUtils.closeDatabase();
                            dialog.dismiss();
                        }
                    }
                });
                dialog_cancel.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View view) {
                        AppUtils.showSoftKeyboard((HistoryActivity) adapter.context);
                        dialog.dismiss();
                    }
                });
                // Back presses do not close the dialog, so only OK with a non-empty title or
                // Cancel dismiss it.
                dialog.setCancelable(false);
                // A transparent window background leaves only the inflated layout's own drawing
                // visible.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
                // Forces the soft keyboard open for the focused title field after the dialog is
                // shown.
                InputMethodManager inputMethodManager = (InputMethodManager) ((HistoryActivity) adapter.context).getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        });
        btn_go_to_location.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                popup.dismiss();
                // Same effect as tapping the row itself, which calls the adapter's listener with
                // this index.
                adapter.listener.onItemClick(position);
            }
        });
        btn_delete.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                popup.dismiss();
                CoreUtils.initDatabase(adapter.context);
                String id = adapter.historyList.get(position).getId();
                boolean deleted = false;
                try {
                    // Deletes the history rows whose user_id_h equals this entry's id; the
                    // returned count decides success.
                    int row = CoreUtils.database.delete("history", "user_id_h=?", new String[]{id});
                    if (row > 0) {
                        deleted = true;
                    } else {
                        // With zero rows deleted, or after a caught exception, the list and
                        // itemCount are left unchanged.
                        Log.e("aa", "history deleted : " + row);
                    }
                } catch (Exception e) {
                    Log.e("aa", "favorite error : " + e.toString());
                }
                if (deleted) {
                    // List, count and notifications change only after the database delete
                    // succeeds, so the screen never drops an entry that is still stored.
                    adapter.historyList.remove(position);
                    adapter.itemCount--;
                    // Tells RecyclerView that one row at position is gone.
                    adapter.mObservable.notifyItemRangeRemoved(position, 1);
                    // Rebinds rows from position onward so their listeners capture the new,
                    // shifted indices.
                    adapter.mObservable.notifyItemRangeChanged(position, adapter.historyList.size());
                    // When the last entry is removed, itemCount is set to 0 and the activity's
                    // empty layout is shown.
                    if (adapter.historyList.size() == 0) {
                        adapter.itemCount = 0;
                        ((HistoryActivity) adapter.context).emptyLayout.setVisibility(View.VISIBLE);
                    }
                }
                // Runs after the delete attempt whether or not it succeeded.
                CoreUtils.closeDatabase();
            }
        });
    }

    public HistoryOptionsListener(HistoryAdapter adapter, int position, HistoryAdapter.HistoryViewHolder holder) {
        super();
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    /**
     * The owning adapter, used for its context, shared historyList, itemCount and listener.
     */
    public final HistoryAdapter adapter;

}
