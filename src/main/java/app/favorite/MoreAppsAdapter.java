/*
 * Lists other apps from a MoreApps object, showing each app's name, icon and feature image, with
 * the images loaded through Glide. Tapping a row opens or installs that app. getItemCount reads
 * getOtherAppsArr().size() on every call, so the row count follows the list. Both the row and its
 * install button get an OptionClickListener that calls openApp with the row index.
 */
package app.favorite;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.torvotec.locationchanger.R;
import com.torvotec.locationchanger.model.MoreApps;


public class MoreAppsAdapter extends RecyclerView.Adapter {

    public MoreApps apps;
    public Context context;

    public MoreAppsAdapter(MoreApps apps, Context context) {
        this.context = context;
        this.apps = apps;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ConstraintLayout v;
        // The cast requires the root of more_apps_container_layout to be a ConstraintLayout, or it
        // throws ClassCastException.
        v = (ConstraintLayout) LayoutInflater.from(context).inflate(R.layout.more_apps_container_layout, viewGroup, false);
        return new MoreAppsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        MoreAppsViewHolder holder = (MoreAppsViewHolder) viewHolder;

        holder.appNameText.setText(apps.getOtherAppsArr().get(i).getApp_name());
        RequestManager iconRequests = Glide.with(context);
        // Builds a Drawable request from the RequestManager's own Glide instance and context, then
        // loads the icon URL into appIconView. Calling into() again on a recycled view replaces
        // the earlier load.
        new RequestBuilder<>(iconRequests.glide, iconRequests, Drawable.class, iconRequests.context)
                .load(apps.getOtherAppsArr().get(i).getApp_icon_url())
                .into(holder.appIconView);
        RequestManager featureRequests = Glide.with(context);
        new RequestBuilder<>(featureRequests.glide, featureRequests, Drawable.class, featureRequests.context)
                .load(apps.getOtherAppsArr().get(i).getApp_feature_garphic())
                .into(holder.featureImageView);
        // Kind 0 is the whole row and kind 1 is the install button.
        holder.layout.setOnClickListener(new OptionClickListener(this, i, 0));
        holder.installButton.setOnClickListener(new OptionClickListener(this, i, 1));
    }

    @Override
    public int getItemCount() {
        return apps.getOtherAppsArr().size();
    }

    public class MoreAppsViewHolder extends RecyclerView.ViewHolder {
        public TextView appNameText;
        public ImageView appIconView, featureImageView;
        public ConstraintLayout layout;
        public LinearLayout installButton;

        public MoreAppsViewHolder(@NonNull View itemView) {
            super(itemView);
            appNameText = (TextView) itemView.findViewById(R.id.app_name);
            appIconView = (ImageView) itemView.findViewById(R.id.app_icon);
            featureImageView = (ImageView) itemView.findViewById(R.id.app_big_img);
            layout = (ConstraintLayout) itemView.findViewById(R.id.more_apps_layout);
            installButton = (LinearLayout) itemView.findViewById(R.id.app_install_btn);
        }
    }

    public void openApp(int i) {
        String app_package_name = apps.getOtherAppsArr().get(i).getApp_package_name();
        PackageManager manager = context.getPackageManager();
        Intent intent = manager.getLaunchIntentForPackage(app_package_name); //this name which u want to open
        if (intent != null) {
            // NEW_TASK is required when the context starting the activity is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

        } else {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app_package_name)));
            } catch (android.content.ActivityNotFoundException jj) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + app_package_name)));
            }
        }
    }
}
