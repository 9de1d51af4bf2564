// Stand-in for the ad SDK's AdRequest and its Builder (a_2).
package k4;

public class e_2 {

    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
