// Stand-in for the measurement SDK's event being processed, written from its callers.
package events;

public class EventContext {
    /** The event as the rules leave it. */
    public Object currentEvent;

    public EventContext(Object currentEvent) {
        this.currentEvent = currentEvent;
    }
}
