// Stand-in for the measurement SDK's control rule commands, written from their callers.
package rules;

public class ControlFunctions extends FunctionSet {
}
