// Stand-in for the measurement SDK's variable rule commands, written from their callers.
package rules;

public class VariableFunctions extends FunctionSet {
}
