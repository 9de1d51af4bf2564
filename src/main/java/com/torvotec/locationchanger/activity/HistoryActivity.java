/*
 * Lists stored location history from the database's history table in reverse of query order and
 * returns a tapped entry's coordinates to the caller as a result. The number of rows shown is
 * capped by the history_count preference (default 20), and a value of 0 hides the list entirely.
 * An options button opens a popup whose single action deletes every history row and switches to
 * the empty layout. Back handling, banner handling and the status bar follow the same pattern as
 * the favorites screen.
 */
package com.torvotec.locationchanger.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.torvotec.locationchanger.R;
import com.torvotec.locationchanger.model.HistoryModel;


import app.favorite.HistoryAdapter;
import app.ui.support.HistoryActivityHandler;
import app.util.CoreUtils;
import app.listener.OnItemClickListener;
import app.ui.AdBannerHelper;
import app.ui.AppUtils;
import app.ui.PreferenceStore;
import app.ui.ProgressDialogHelper;

import java.util.ArrayList;
import java.util.Collections;

public class HistoryActivity extends AppCompatActivity implements OnItemClickListener {

    public ArrayList<HistoryModel> histories;
    public ConstraintLayout emptyLayout;
    public AdView bannerAd;
    /**
     * Kept as a field so the clear-history popup can hide the list after deletion.
     */
    public RecyclerView historyRecyclerView;
    public HistoryAdapter adapter;

    @Override
    public void onBackPressed() {
        // When online, back shows progress and loads a full-screen ad whose outcome goes to
        // HistoryActivityHandler; when offline, it goes straight to the back dispatcher.
        if (AppUtils.isNetworkAvailable(HistoryActivity.this)) {
            ProgressDialogHelper.showProgress(this);
            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
            InterstitialAd.load(HistoryActivity.this, getString(R.string.fav_his_fs_ad_id), adRequest, new HistoryActivityHandler(HistoryActivity.this));
        } else {
            onBackPressedDispatcher.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);

        TextView tv_title_actionbar = findViewById(R.id.tv_title_actionbar);
        LinearLayout btn_back_actionbar = findViewById(R.id.btn_back_actionbar);
        LinearLayout btn_actionbar_right = findViewById(R.id.btn_actionbar_right);
        ImageView img_actionbar_right = findViewById(R.id.img_actionbar_right);
        img_actionbar_right.setImageResource(R.drawable.ic_option);
        historyRecyclerView = findViewById(R.id.history_recycler_view);

        btn_actionbar_right.setOnClickListener(v -> {
            LayoutInflater inflater = (LayoutInflater) HistoryActivity.this
                    .getSystemService(LAYOUT_INFLATER_SERVICE);

            // Inflated with a null parent, so the popup's own WRAP_CONTENT width and height set
            // its size.
            View popupView = inflater.inflate(R.layout.popup_clear_history, null);

            // The true argument makes the popup focusable, so it takes key input such as back.
            final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setElevation(15.0f);
            // Shown below the options button and shifted 153 pixels to the left of the button's
            // left edge.
            popupWindow.showAsDropDown(v, -153, 0);

            LinearLayout btn_clear_history = popupView.findViewById(R.id.btn_clear_history);
            btn_clear_history.setOnClickListener(v1 -> {
                popupWindow.dismiss();
                CoreUtils.initDatabase(HistoryActivity.this);
                boolean deleted = false;
                try {
                    // A null where clause deletes every row, and the return value is the number of
                    // rows removed.
                    int res = CoreUtils.database.delete("history", null, null);
                    // Any count passes, including 0 from an already empty table, so deleted is
                    // false only when delete threw.
                    if (res >= 0) {
                        deleted = true;
                    }
                } catch (Exception e) {
                    Log.e("aa", "history error : " + e.toString());
                }

                // Only the views change here; histories and the adapter keep the old rows.
                if (deleted) {
                    emptyLayout.setVisibility(View.VISIBLE);
                    historyRecyclerView.setVisibility(View.GONE);
                }

                // Runs after the try/catch, so the database is closed whether or not the delete
                // failed.
                CoreUtils.closeDatabase();

            });
        });

        btn_back_actionbar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tv_title_actionbar.setText(R.string.history);
        emptyLayout = findViewById(R.id.empty_layout);


        CoreUtils.initDatabase(this);
        // The maximum number of rows to show, which defaults to 20 when never set.
        int history_count = PreferenceStore.getInt(HistoryActivity.this, "history_count", 20);


        // This separate query only counts all history rows; itemCount1 is compared with
        // history_count below to pick the adapter's item limit.
        Cursor cursor1 = CoreUtils.database.rawQuery("SELECT  * FROM history", null);
        int itemCount1 = cursor1.getCount();
        cursor1.close();


        Cursor cursor = null;
        try {
            cursor = CoreUtils.database.rawQuery("SELECT * FROM history", null);
            if (cursor != null) {
                histories = new ArrayList<HistoryModel>();
                while (cursor.moveToNext()) {
                    // Reads four columns by position 0 to 3, in the table's column order.
                    histories.add(new HistoryModel(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                            cursor.getString(3)));
                }
            }
        } catch (Exception e) {
            Log.e("aa", "getHistory Error : " + e.toString());
        } finally {
            if (cursor != null)
                cursor.close();
        }
        // Reverses the query order, so with rows A, B, C the list starts at C.
        Collections.reverse(histories);
        CoreUtils.closeDatabase();

        // A history_count of 0 shows the empty layout even when rows exist.
        if (histories.size() == 0 || history_count == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(HistoryActivity.this, RecyclerView.VERTICAL, false);
            historyRecyclerView.setLayoutManager(horizontalLayoutManager);
            // Passed so each row is formatted with the stored coordinates_type preference.
            int coordinates_type = PreferenceStore.getInt(HistoryActivity.this, "coordinates_type", 1);
            // The adapter limit is the smaller of the row count and history_count: 35 rows with a
            // cap of 20 gives 20, and 12 rows gives 12. The list was reversed first, so the cap
            // keeps the first rows of the reversed list.
            if (itemCount1 > history_count)
                adapter = new HistoryAdapter(HistoryActivity.this, histories, HistoryActivity.this, history_count, coordinates_type);
            else
                adapter = new HistoryAdapter(HistoryActivity.this, histories, HistoryActivity.this, itemCount1, coordinates_type);
            historyRecyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onItemClick(int position) {
        Intent output = new Intent();
        // Coordinates go back as strings under the same latitude and longitude keys the favorites
        // screen uses.
        output.putExtra("latitude", String.valueOf(histories.get(position).getLatitude()));
        output.putExtra("longitude", String.valueOf(histories.get(position).getLongitude()));
        setResult(RESULT_OK, output);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bannerAd != null)
            bannerAd.destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        RelativeLayout lay_banner = findViewById(R.id.lay_banner);
        if (AppUtils.isNetworkAvailable(HistoryActivity.this)) {
            // The previous resume's banner is destroyed before a new one is made.
            if (bannerAd != null) {
                bannerAd.destroy();
            }
            bannerAd = new AdView(this);
            new AdBannerHelper().loadBanner(HistoryActivity.this, lay_banner, bannerAd, getString(R.string.detail_bottom_banner_id));
        }

        Window window = getWindow();
        int getcolor_statusbar = getResources().getColor(R.color.statusbar);
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(getcolor_statusbar);

    }
}
