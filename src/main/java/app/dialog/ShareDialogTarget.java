package app.dialog;

/**
 * The share dialog's owner; MapsActivity.ShareDialogTargetImpl is the one the listeners accept.
 */
public interface ShareDialogTarget {
}
