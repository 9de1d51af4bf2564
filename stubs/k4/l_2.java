// Stand-in for the ad SDK's MediaContent, written from its callers.
package k4;

public interface l_2 {
}
