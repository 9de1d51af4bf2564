// Stand-in for the measurement SDK's logic rule commands, written from their callers.
package rules;

public class LogicFunctions extends FunctionSet {
}
