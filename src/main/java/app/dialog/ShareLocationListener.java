/*
 * A dialog button listener with two paths, fixed by the constructor used. Built with a
 * ShareDialogTarget, it builds a plain-text message from the MapsActivity's address and
 * coordinates and offers it through the system share chooser. Built with a RatingDialogTarget, it
 * shows the rating dialog. Both paths then clear AppState's selected place and dismiss the dialog.
 */
package app.dialog;

import android.content.DialogInterface;
import android.content.Intent;

import com.torvotec.locationchanger.R;
import com.torvotec.locationchanger.activity.MapsActivity;
import com.torvotec.locationchanger.activity.MapsActivity.RatingDialogTargetImpl;
import com.torvotec.locationchanger.activity.MapsActivity.ShareDialogTargetImpl;

import java.util.Objects;

public final class ShareLocationListener implements DialogInterface.OnClickListener {
    // 0: share the current location, 1: show the rating dialog
    public final int classId;
    public final Object target;

    public ShareLocationListener(ShareDialogTarget shareDialogTarget) {
        classId = 0;
        target = shareDialogTarget;
    }

    public ShareLocationListener(RatingDialogTarget ratingDialogTarget) {
        classId = 1;
        target = ratingDialogTarget;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Any classId other than 0 takes the rating path, and the target must then be a
        // RatingDialogTargetImpl.
        if (classId != 0) {
            MapsActivity.showRatingDialog(((MapsActivity.RatingDialogTargetImpl) target).activity);
            AppState.selectedPlace = null;
            dialogInterface.dismiss();
            return;
        }

        // The target must be a ShareDialogTargetImpl, or the cast throws ClassCastException before
        // anything is shared.
        MapsActivity.ShareDialogTargetImpl shareDialogTarget = (MapsActivity.ShareDialogTargetImpl) target;
        Objects.requireNonNull(shareDialogTarget);
        // The coordinates appear twice: once as separate lines, and once as the "lat,long" query
        // of the maps link, e.g. latitude 12.5 and longitude -3.25 give query=12.5,-3.25.
        String str="Shared Via: https://share.example/app\n\nAddress : " + shareDialogTarget.activity.finalAddress + "\nLat : " + shareDialogTarget.activity.latitude + "\nLong : " + shareDialogTarget.activity.longitude+"\nMap Link : https://www.google.com/maps/search/?api=1&query=" + shareDialogTarget.activity.latitude + "," + shareDialogTarget.activity.longitude;

        // ACTION_SEND with type text/plain lets any text-sharing app take the subject and body,
        // and createChooser makes the user pick the target each time.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, shareDialogTarget.activity.getString(R.string.current_location));
        intent.putExtra(Intent.EXTRA_TEXT, str);
        shareDialogTarget.activity.startActivity(Intent.createChooser(intent, "Shared Via:"));

        AppState.selectedPlace = null;
        dialogInterface.dismiss();
    }
}
