// Stand-in for the measurement SDK's function call value, written from its callers.
package rules;

import java.util.ArrayList;

public class FunctionCall implements Value {
    public final String name;
    public final ArrayList<Value> arguments;

    public FunctionCall(String name, ArrayList<Value> arguments) {
        this.name = name;
        this.arguments = arguments;
    }

    @Override
    public Double asNumber() {
        return Double.NaN;
    }
}
