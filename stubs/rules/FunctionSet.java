// Stand-in for the measurement SDK's set of rule commands, written from its callers.
package rules;

import com.google.android.gms.internal.measurement.b_2;

import interpreter.EvaluationScope;

import java.util.ArrayList;
import java.util.List;

/** The commands a set runs; the interpreter is not rebuilt, so the sets hold none. */
public class FunctionSet {
    public final List<b_2> commands = new ArrayList<>();

    public Value evaluate(String name, EvaluationScope scope, List<Value> arguments) {
        throw new IllegalArgumentException("Command not supported: " + name);
    }
}
