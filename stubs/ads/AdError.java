// Stand-in for the ad SDK's AdError under the name the ad callbacks use: the same class as
// k4.a_2 (code, message, domain).
package ads;

public class AdError extends k4.a_2 {
    public AdError(int code, String message) {
        super(code, message, null);
    }
}
