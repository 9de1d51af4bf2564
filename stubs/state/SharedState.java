// Stand-in for the ad SDK's shared state, written from its callers.
package state;

public class SharedState {
}
