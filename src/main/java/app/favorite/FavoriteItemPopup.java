/*
 * Handles a click on a favorite row's options button by showing a popup with "go to location" and
 * "delete". The row index is captured when the adapter binds the row, and every popup action uses
 * that index. Go-to forwards the index to the adapter's item listener. Delete asks for
 * confirmation, removes the matching database row, and only on success removes the item from the
 * adapter's list and notifies the RecyclerView.
 */
package app.favorite;

import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertController;

import androidx.appcompat.app.AlertDialog;
import com.torvotec.locationchanger.R;
import com.torvotec.locationchanger.activity.FavoriteActivity;

import app.ui.DebouncedClickListener;
import app.util.CoreUtils;

public class FavoriteItemPopup extends DebouncedClickListener {
        public final FavoritesAdapter adapter;
        /**
         * Index into adapter.favorites as it was at bind time; it indexes the list as it stands
         * when the user acts.
         */
        public final int position;

        public FavoriteItemPopup(FavoritesAdapter favoritesAdapter, int position) {
            adapter = favoritesAdapter;
            this.position = position;
        }

        @Override
        public void onDebouncedClick(View v) {
            LayoutInflater inflater = (LayoutInflater) adapter.context.getSystemService("layout_inflater");
            View popupView = inflater.inflate(R.layout.popup_favorite, null);
            // The fourth argument makes the popup focusable, so it takes input while it is shown.
            PopupWindow popup = new PopupWindow(popupView, -2, -2, true);
            popup.setElevation(15f);
            popup.showAsDropDown(v, -153, -100);
            LinearLayout go_to_location = (LinearLayout) popupView.findViewById(R.id.btn_go_to_location);
            LinearLayout delete = (LinearLayout) popupView.findViewById(R.id.btn_delete);

            // The popup is dismissed before the listener runs, so it does not stay over whatever
            // the listener opens.
            go_to_location.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    popup.dismiss();
                    adapter.listener.onItemClick(position);
                }
            });
            delete.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    popup.dismiss();
                    AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
                    builder.setMessage(R.string.delete_favorite_item_confirmation_text);
                    // Title, cancelable flag and buttons are written straight into the builder's
                    // params object. With mCancelable false, the user has to choose Yes or No to
                    // leave the dialog.
                    AlertController.AlertParams params = builder.P;
                    params.mTitle = "Alert !";
                    params.mCancelable = false;
                    DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The database is opened for each confirmation and closed after the
                            // delete attempt.
                            CoreUtils.initDatabase(adapter.context);
                            String id = adapter.favorites.get(position).getId();
                            boolean res = false;
                            try {
                                // Deletes the rows whose user_id_f equals the item's id. The
                                // result counts as success only when at least one row goes; zero
                                // rows or an exception leaves the list and the UI unchanged.
                                int deleted = CoreUtils.database.delete("favorite", "user_id_f=?", new String[]{id});
                                if (deleted > 0) {
                                    res = true;
                                } else {
                                    Log.e("aa", "favorite deleted : " + deleted);
                                    res = false;
                                }
                            } catch (Exception i) {
                                res = false;
                                Log.e("aa", "favorite error : " + i.toString());
                            }
                            if (res) {
                                // After the item is removed, the rows from this position onward
                                // are marked changed and rebind. Their click listeners captured
                                // old positions, so rebinding gives them the shifted indexes.
                                adapter.favorites.remove(position);
                                adapter.mObservable.notifyItemRangeRemoved(position, 1);
                                adapter.mObservable.notifyItemRangeChanged(position, adapter.favorites.size());
                                // When the last favorite is removed, the hosting activity's empty
                                // layout is updated. This cast requires the adapter's context to
                                // be a FavoriteActivity.
                                if (adapter.favorites.size() == 0) {
                                    ((FavoriteActivity) adapter.context).emptyLayout.setVisibility(0);
                                }
                            }
                            CoreUtils.closeDatabase();
                        }
                    };
                    params.mPositiveButtonText = "Yes";
                    params.mPositiveButtonListener = cancelListener;
                    // The variable is reused for the No button. The Yes button keeps the delete
                    // listener because it was already stored in mPositiveButtonListener.
                    cancelListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    };
                    params.mNegativeButtonText = "No";
                    params.mNegativeButtonListener = cancelListener;
                    builder.create().show();
                }
            });
        }
    }
