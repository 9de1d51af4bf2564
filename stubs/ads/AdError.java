// Stand-in for the ad SDK's AdError: an error code and message.
package ads;

public class AdError {
    public final int a;
    public final String b;

    public AdError(int code, String message) {
        a = code;
        b = message;
    }
}
