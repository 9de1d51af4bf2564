/*
 * Lists saved favorite locations read from the local database's favorite table and returns the
 * tapped one's coordinates to the calling activity as a result. onCreate opens the shared database
 * through CoreUtils, copies every row into favorites, reverses the order and closes the database.
 * It then either shows the empty layout or binds a vertical RecyclerView whose adapter reports
 * taps back through onItemClick. onResume reloads a banner ad when online and sets the status bar
 * color, and onDestroy releases the last banner.
 */
package com.torvotec.locationchanger.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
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
import com.torvotec.locationchanger.model.FavoriteModel;


import java.util.ArrayList;
import java.util.Collections;

import app.favorite.FavoritesAdapter;
import app.ui.support.FavoriteActivityHandler;
import app.util.CoreUtils;
import app.listener.OnItemClickListener;
import app.ui.AdBannerHelper;
import app.ui.AppUtils;
import app.ui.ProgressDialogHelper;

public class FavoriteActivity extends AppCompatActivity implements OnItemClickListener {

    /**
     * Holds the rows from the favorite table in reverse query order. Adapter positions index into
     * this same list, which onItemClick relies on when it reads a position.
     */
    public ArrayList<FavoriteModel> favorites;
    public ConstraintLayout emptyLayout;
    /**
     * The banner created in onResume; it stays null until the first online resume.
     */
    public AdView bannerAd;

    @Override
    public void onBackPressed() {
        // Online, leaving first shows progress and requests a full-screen ad, and the handler
        // receives the outcome. Offline, onBackPressedDispatcher.onBackPressed() is called at once.
        if (AppUtils.isNetworkAvailable(FavoriteActivity.this)) {
            ProgressDialogHelper.showProgress(this);
            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
            InterstitialAd.load(FavoriteActivity.this, getString(R.string.fav_his_fs_ad_id), adRequest, new FavoriteActivityHandler(FavoriteActivity.this));
        } else {
            onBackPressedDispatcher.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);

        TextView tv_title_actionbar = findViewById(R.id.tv_title_actionbar);
        LinearLayout btn_back_actionbar = findViewById(R.id.btn_back_actionbar);
        btn_back_actionbar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tv_title_actionbar.setText(R.string.favorite);
        emptyLayout = findViewById(R.id.empty_layout);


        // The query below reads CoreUtils.database, so the database must be opened first;
        // closeDatabase follows once the cursor is closed.
        CoreUtils.initDatabase(this);
        Cursor cursor = null;
        try {
            cursor = CoreUtils.database.rawQuery("SELECT * FROM favorite", null);
            if (cursor != null) {
                favorites = new ArrayList<FavoriteModel>();
                while (cursor.moveToNext()) {
                    // Columns are read by position 0 to 4, so the constructor's argument order
                    // must match the table's column order.
                    favorites.add(new FavoriteModel(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                            cursor.getString(3), cursor.getString(4)));
                }
            }
        } catch (Exception e) {
            Log.e("aa", "getFavorite Error : " + e.toString());
        } finally {
            if (cursor != null)
                cursor.close();
        }
        // Reversing puts the last row returned first: with three rows A, B, C the list shows C, B,
        // A.
        Collections.reverse(favorites);
        CoreUtils.closeDatabase();

        // With no rows, only the empty layout is shown and no adapter is set, so onItemClick
        // cannot fire.
        if (favorites.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            final RecyclerView recyclerView = findViewById(R.id.favorite_recycler_view);
            LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(FavoriteActivity.this, RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(horizontalLayoutManager);
            FavoritesAdapter adapter = new FavoritesAdapter(FavoriteActivity.this, favorites, FavoriteActivity.this);
            recyclerView.setAdapter(adapter);
        }


    }

    @Override
    public void onItemClick(int position) {
        Intent output = new Intent();
        // Both coordinates are returned as strings via String.valueOf, so the receiving activity
        // must read them as string extras.
        output.putExtra("latitude", String.valueOf(favorites.get(position).getLatitude()));
        output.putExtra("longitude", String.valueOf(favorites.get(position).getLongitude()));
        output.putExtra("test", "hello");
        // Setting RESULT_OK with the intent and then finishing hands the selection to the activity
        // that started this one for a result.
        setResult(RESULT_OK, output);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner created on the latest online resume; it is null when the activity
        // was never resumed online.
        if (bannerAd != null)
            bannerAd.destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        RelativeLayout lay_banner = findViewById(R.id.lay_banner);
        if (AppUtils.isNetworkAvailable(FavoriteActivity.this)) {
            // Each resume while online creates a new banner and destroys the previous one. Only
            // the latest is kept in bannerAd for release in onDestroy.
            if (bannerAd != null) {
                bannerAd.destroy();
            }
            bannerAd = new AdView(this);
            new AdBannerHelper().loadBanner(FavoriteActivity.this, lay_banner, bannerAd, getString(R.string.detail_bottom_banner_id));
        }

        Window window = getWindow();
        int getcolor_statusbar = getResources().getColor(R.color.statusbar);
        // Integer.MIN_VALUE is the 0x80000000 bit, the window flag that lets the window draw
        // system bar backgrounds. Without it, setStatusBarColor has no visible effect.
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(getcolor_statusbar);
    }
}
