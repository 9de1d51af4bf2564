// Stand-in for the ad SDK's LoadAdError.
package k4;

public class k_2 {
    public static final int ERROR_CODE_NO_FILL = 3;

    public final int a;
    public final String b;

    public k_2(int code, String message) {
        a = code;
        b = message;
    }
}
