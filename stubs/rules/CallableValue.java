// Stand-in for the measurement SDK's callable rule value, written from its callers.
package rules;

import interpreter.EvaluationScope;

import java.util.List;

public interface CallableValue extends Value {
    Value call(EvaluationScope scope, List<Value> arguments);
}
