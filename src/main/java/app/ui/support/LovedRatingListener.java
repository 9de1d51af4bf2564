package app.ui.support;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.torvotec.locationchanger.R;
import com.torvotec.locationchanger.activity.MapsActivity;

public class LovedRatingListener implements View.OnClickListener {
    public final MapsActivity activity;
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final ImageView star4;
    public final ImageView star5;
    public final LottieAnimationView animationView;
    public final TextView titleView;
    public final TextView messageView;
    /**
     * Parameters are stored in order: five star views from first to last, then the animation view,
     * the title and the message view.
     */
    public LovedRatingListener(MapsActivity activity1, ImageView star11, ImageView star21, ImageView star31, ImageView star41, ImageView star51, LottieAnimationView animationView1, TextView titleView1, TextView messageView) {
        activity = activity1;
        star1 = star11;
        star2 = star21;
        star3 = star31;
        star4 = star41;
        star5 = star51;
        animationView = animationView1;
        titleView = titleView1;
        this.messageView = messageView;

    }

    @Override
    public void onClick(View view) {
        star1.setImageResource(R.drawable.ic_star_green);
        star2.setImageResource(R.drawable.ic_star_green);
        star3.setImageResource(R.drawable.ic_star_green);
        star4.setImageResource(R.drawable.ic_star_green);
        star5.setImageResource(R.drawable.ic_star_green);
        // Both flags are true, and RateDialogClickListener checks locationRequested first, so the
        // rate button closes the dialog and opens the app's listing.
        activity.locationRequested = true;
        activity.cameraMoved = true;
        animationView.setAnimation(R.raw.start_five);
        animationView.playAnimation();
        titleView.setVisibility(View.GONE);
        messageView.setText(R.string.loved_it);
        messageView.setVisibility(View.VISIBLE);
    }

}
