// Stand-in for the measurement SDK's argument sink, written from its callers.
package rules;

import interpreter.EvaluationScope;

public interface ValueSink {
    /** Takes the value and gives the scope it went to. */
    EvaluationScope addArgument(Value value);
}
