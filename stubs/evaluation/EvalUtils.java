// Stand-in for the measurement SDK's rule interpreter helpers, written from their callers.
package evaluation;

import interpreter.EvaluationScope;

public final class EvalUtils {
    /** A rule runs only in a scope. */
    public static void checkScope(EvaluationScope scope) {
        if (scope == null) throw new IllegalStateException("no scope");
    }

    /** The number without its fraction. */
    public static int toInt(double number) {
        return (int) number;
    }
}
