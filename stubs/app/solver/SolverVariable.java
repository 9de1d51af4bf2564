// Stand-in for ConstraintLayout's SolverVariable, written from its callers.
package app.solver;

public class SolverVariable {
    /** What the variable stands for: an anchor, or null for a slack. */
    public final Object owner;
    public int strength;

    public SolverVariable(Object owner) {
        this.owner = owner;
    }
}
