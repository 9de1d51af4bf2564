// Stand-in for ConstraintLayout's solver ConstraintWidget, written from its callers.
package app.layout;

import android.view.View;

import app.metrics.Metrics;
import app.solver.LinearSystem;

/** A laid-out widget: its four anchors, parent, name, visibility, behaviours and solved bounds. */
public class ConstraintWidget {
    public ConstraintAnchor left = new ConstraintAnchor(this, ConstraintAnchor.Type.LEFT);
    public ConstraintAnchor top = new ConstraintAnchor(this, ConstraintAnchor.Type.TOP);
    public ConstraintAnchor right = new ConstraintAnchor(this, ConstraintAnchor.Type.RIGHT);
    public ConstraintAnchor bottom = new ConstraintAnchor(this, ConstraintAnchor.Type.BOTTOM);
    public ConstraintAnchor[] anchors = {left, top, right, bottom};
    public ConstraintWidget parent;
    public String name;
    public int visibility = View.VISIBLE;
    public int horizontalBehaviour;
    public int verticalBehaviour;
    /** Solved left edge and width. */
    public int x;
    public int width;
    /** Solved top edge and height. */
    public int barrierPosition;
    public int height;
    public boolean horizontalResolved;
    public boolean verticalResolved;
    public Metrics metrics;

    public boolean isResolved() {
        return horizontalResolved;
    }

    public boolean isSolved() {
        return verticalResolved;
    }

    public boolean isVisible() {
        return visibility != View.GONE;
    }

    public int getHorizontalBehaviour() {
        return horizontalBehaviour;
    }

    public int getVerticalBehaviour() {
        return verticalBehaviour;
    }

    public ConstraintAnchor getAnchor(ConstraintAnchor.Type type) {
        switch (type) {
            case LEFT: return left;
            case TOP: return top;
            case RIGHT: return right;
            default: return bottom;
        }
    }

    public void setHorizontalBounds(int start, int end) {
        x = start;
        width = end - start;
        horizontalResolved = true;
    }

    public void setVerticalBounds(int start, int end) {
        barrierPosition = start;
        height = end - start;
        verticalResolved = true;
    }

    /** Gives each anchor its variable in the system. */
    public void applyToSystem(LinearSystem system, boolean optimiseDimensions) {
        // Only the anchors' variables are made, so nothing ties them together, unlike the
        // ConstraintLayout solver, whose widgets also add their anchor and size equations to the
        // system.
        for (ConstraintAnchor anchor : anchors) {
            anchor.solverVariable = system.createObjectVariable(anchor);
        }
    }

    /** Forgets the parent and the solved bounds. */
    public void reset() {
        parent = null;
        x = width = barrierPosition = height = 0;
        horizontalResolved = verticalResolved = false;
    }

    public void setMetrics(Metrics metrics) {
        this.metrics = metrics;
    }
}
