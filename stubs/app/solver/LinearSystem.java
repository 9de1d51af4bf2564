// Stand-in for ConstraintLayout's LinearSystem: it records the variables and rows it is given; nothing solves them.
package app.solver;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class LinearSystem {
    public final Map<Object, SolverVariable> objectVariables = new IdentityHashMap<>();
    public final List<ArrayRow> rows = new ArrayList<>();

    /** The one variable of the object, made on first use. */
    public SolverVariable createObjectVariable(Object object) {
        return objectVariables.computeIfAbsent(object, SolverVariable::new);
    }

    public SolverVariable createSlackVariable() {
        return new SolverVariable(null);
    }

    public ArrayRow createRow() {
        return new ArrayRow();
    }

    public void addRow(ArrayRow row) {
        rows.add(row);
    }

    /** variable = value. */
    public void addEquality(SolverVariable variable, int value) {
        ArrayRow row = createRow();
        row.terms.put(variable, 1f);
        row.constant = value;
        addRow(row);
    }

    /** a - b = margin, kept with the strength. */
    public void addConstraint(SolverVariable a, SolverVariable b, int margin, int strength) {
        ArrayRow row = createRow();
        row.terms.put(a, 1f);
        row.terms.put(b, -1f);
        row.constant = margin;
        row.strength = strength;
        addRow(row);
    }
}
