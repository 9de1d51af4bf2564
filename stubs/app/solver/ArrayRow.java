// Stand-in for ConstraintLayout's ArrayRow, written from its callers.
package app.solver;

import java.util.LinkedHashMap;
import java.util.Map;

/** One linear row: the sum of coefficient * variable equals constant. */
public class ArrayRow {
    public final Map<SolverVariable, Float> terms = new LinkedHashMap<>();
    public float constant;
    public int strength;

    /** a - b + slack = margin, so a <= b + margin. */
    public ArrayRow createRowLowerThan(SolverVariable a, SolverVariable b, SolverVariable slack, int margin) {
        terms.put(a, 1f);
        terms.put(b, -1f);
        terms.put(slack, 1f);
        constant = margin;
        return this;
    }

    /** a - b - slack = margin, so a >= b + margin. */
    public ArrayRow createRowGreaterThan(SolverVariable a, SolverVariable b, SolverVariable slack, int margin) {
        terms.put(a, 1f);
        terms.put(b, -1f);
        terms.put(slack, -1f);
        constant = margin;
        return this;
    }
}
