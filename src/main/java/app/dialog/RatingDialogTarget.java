package app.dialog;

/**
 * The rate dialog's owner; MapsActivity.RatingDialogTargetImpl is the one the listeners accept.
 */
public interface RatingDialogTarget {
}
