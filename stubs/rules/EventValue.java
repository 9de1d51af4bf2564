// Stand-in for the measurement SDK's value wrapping the current event, written from its callers.
package rules;

import events.EventContext;

public class EventValue implements Value {
    public final EventContext context;

    public EventValue(EventContext context) {
        this.context = context;
    }

    @Override
    public Double asNumber() {
        return Double.NaN;
    }
}
