package app.dialog;

/**
 * The link dialog's owner; MapsActivity.LinkCallbackImpl is the one the listeners accept.
 */
public interface LinkCallback {
}
