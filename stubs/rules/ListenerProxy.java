// Stand-in for the measurement SDK's event listener proxy, written from its callers.
package rules;

public class ListenerProxy {
}
