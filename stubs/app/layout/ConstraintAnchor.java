// Stand-in for ConstraintLayout's solver ConstraintAnchor, written from its callers.
package app.layout;

import app.solver.SolverVariable;

/** One side of a widget, optionally connected to a target anchor at a margin. */
public class ConstraintAnchor {
    public enum Type { LEFT, TOP, RIGHT, BOTTOM }

    public final ConstraintWidget owner;
    public final Type type;
    public ConstraintAnchor target;
    public int margin;
    public SolverVariable solverVariable;

    public ConstraintAnchor(ConstraintWidget owner, Type type) {
        this.owner = owner;
        this.type = type;
    }

    public boolean isConnected() {
        return target != null;
    }

    public int getMargin() {
        return margin;
    }
}
