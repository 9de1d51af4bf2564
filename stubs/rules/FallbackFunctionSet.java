// Stand-in for the measurement SDK's commands for names no other set holds, written from their callers.
package rules;

public class FallbackFunctionSet extends FunctionSet {
}
