// Stand-in for the ad SDK's error of an ad that failed to show.
package ads;

public class AdLoadError extends AdError {
    public AdLoadError(int code, String message) {
        super(code, message);
    }
}
