// Stand-in for the measurement SDK's string rule commands, written from their callers.
package rules;

public class StringFunctions extends FunctionSet {
}
