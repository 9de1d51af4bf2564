// Stand-in for AndroidX Activity's ActivityResultContracts: the two contracts the map screen
// registers; the input of StartActivityForResult is an Intent, of StartIntentSenderForResult an
// IntentSenderRequest.
package androidx.activity.result.contract;

public final class ActivityResultContracts {

    public static final class StartActivityForResult {
    }

    public static final class StartIntentSenderForResult {
    }
}
