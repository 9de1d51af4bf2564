// Stand-in for the ad SDK's LoadAdError: the AdError of a failed load.
package k4;

public class k_2 extends ads.AdError {
    public static final int ERROR_CODE_NO_FILL = 3;

    public k_2(int code, String message) {
        super(code, message);
    }
}
