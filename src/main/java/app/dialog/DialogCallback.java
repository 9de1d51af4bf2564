package app.dialog;

/**
 * The message dialog's owner; MapsActivity.DialogCallbackImpl is the one the listeners accept.
 */
public interface DialogCallback {
}
