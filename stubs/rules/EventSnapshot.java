// Stand-in for the measurement SDK's copy of an event, written from its callers.
package rules;

import java.util.HashMap;
import java.util.Map;

/** An event's name and parameters. */
public class EventSnapshot {
    public String name;
    public final Map<String, Object> params = new HashMap<>();

    public EventSnapshot(String name) {
        this.name = name;
    }

    @Override
    public EventSnapshot clone() {
        EventSnapshot copy = new EventSnapshot(name);
        copy.params.putAll(params);
        return copy;
    }
}
