// Stand-in for the measurement SDK's object rule commands, written from their callers.
package rules;

public class ObjectFunctions extends FunctionSet {
}
