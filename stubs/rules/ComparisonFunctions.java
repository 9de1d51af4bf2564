// Stand-in for the measurement SDK's comparison rule commands, written from their callers.
package rules;

public class ComparisonFunctions extends FunctionSet {
}
