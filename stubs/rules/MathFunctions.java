// Stand-in for the measurement SDK's math rule commands, written from their callers.
package rules;

public class MathFunctions extends FunctionSet {
}
