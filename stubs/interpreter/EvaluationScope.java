// Stand-in for the measurement SDK's rule interpreter scope, written from its callers.
package interpreter;

import java.util.HashMap;
import java.util.Map;

import rules.Value;

/** The variables of a running rule, by name. */
public class EvaluationScope {
    public final Map<String, Value> variables = new HashMap<>();

    public void assign(String name, Value value) {
        variables.put(name, value);
    }
}
