// Stand-in for AndroidX Activity's StartIntentSenderForResult contract: the input is an
// IntentSenderRequest.
package g;

public final class d_2 {
}
