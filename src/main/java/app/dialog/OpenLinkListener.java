/*
 * A dialog button listener that dismisses its dialog, opens the place's url with an ACTION_VIEW
 * intent through the callback's activity, and then clears AppState's selected place.
 */
package app.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.model.Place;

import com.torvotec.locationchanger.activity.MapsActivity;

import java.util.Objects;

public final class OpenLinkListener implements DialogInterface.OnClickListener {
    public final LinkCallback callback;
    public final Place place;

    public OpenLinkListener(LinkCallback linkCallback, Place place) {
        this.callback = linkCallback;
        this.place = place;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        LinkCallback linkCallback = this.callback;
        Place place = this.place;
        dialogInterface.dismiss();
        String str = place.url;
        // The callback must be a MapsActivity.LinkCallbackImpl, because its activity starts the
        // intent.
        MapsActivity.LinkCallbackImpl handler = (MapsActivity.LinkCallbackImpl) linkCallback;
        Objects.requireNonNull(handler);
        // Uri.parse does not validate the url. If no installed app can view the uri, startActivity
        // throws ActivityNotFoundException and the selected place is not cleared.
        Uri uri = Uri.parse(str);
        handler.activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));

        AppState.selectedPlace = null;
    }
}
