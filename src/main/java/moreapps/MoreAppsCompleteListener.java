package moreapps;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.torvotec.locationchanger.activity.MoreAppsActivity;
import com.torvotec.locationchanger.model.MoreApps;

import app.favorite.MoreAppsAdapter;
import app.ui.MoreAppsRequest;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * After a successful remote-config fetch, fills the More apps list from the "more_apps" value and
 * hides the progress bar. A failed fetch leaves the screen as it is.
 */
public class MoreAppsCompleteListener implements OnCompleteListener {

    public final MoreAppsActivity activity;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public MoreAppsCompleteListener(MoreAppsActivity activity, ProgressBar progressBar, RecyclerView recyclerView) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onComplete(Task result) {
        if (result.isSuccessful()) {
            String moreAppsString = FirebaseRemoteConfig.getInstance().getString("more_apps");
            MoreApps apps = new Gson().fromJson(moreAppsString, new MoreAppsRequest().getType());
            // An unset or empty value lists nothing.
            if (apps != null && apps.getOtherAppsArr() != null) {
                recyclerView.setAdapter(new MoreAppsAdapter(apps, activity));
            }
            progressBar.setVisibility(View.GONE);
        }
    }
}
