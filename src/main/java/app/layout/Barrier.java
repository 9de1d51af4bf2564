/*
 * Keeps a helper widget on the outermost edge of a group of referenced widgets for the linear
 * constraint solver. side is an index into the anchors array, which holds left, top, right and
 * bottom in that order; sides 0 and 1 use horizontal bounds and sides 2 and 3 use vertical bounds.
 * resolve() tries to fix the position directly when every counted widget is already resolved or
 * solved. When that fails, applyToSystem() adds inequality rows and weighted constraints that tie
 * the barrier's anchor to each widget's anchor at the same index. The resolved flag links the two
 * methods: resolve() sets it, and applyToSystem() clears it after emitting fixed equalities.
 * allowsGoneWidgets decides whether invisible widgets count, and margin offsets the result.
 */
package app.layout;

import app.geo.TextBuilder;
import app.log.LogMessageBuilder;
import app.solver.ArrayRow;
import app.solver.LinearSystem;
import app.solver.SolverVariable;
import app.text.TextOps;

public class Barrier extends HelperWidget {
    /**
     * When true, widgets reporting not visible still count in both resolve and applyToSystem; when
     * false, they are skipped.
     */
    public boolean allowsGoneWidgets = true;
    /**
     * Offset added to the folded widget margin in resolve and to each inequality row and weighted
     * constraint in applyToSystem.
     */
    public int margin = 0;
    /**
     * Set only by a successful resolve() and cleared by applyToSystem() once it has emitted the
     * fixed position, so each solver pass tries resolve() again.
     */
    public boolean resolved = false;
    /**
     * Valid values are 0 to 3. Any other value makes applyToSystem stop after creating the anchor
     * variables, and makes getAnchorDirection return -1.
     */
    public int side = 0;

    @Override
    public boolean isResolved() {
        return this.resolved;
    }

    @Override
    public boolean isSolved() {
        return this.resolved;
    }

    /**
     * Maps side to an axis code: 0 or 1 give 0, 2 or 3 give 1, e.g. side 3 gives 1, and anything
     * else gives -1.
     */
    public int getAnchorDirection() {
        int i = this.side;
        if (i == 0 || i == 1) {
            return 0;
        }
        return (i == 2 || i == 3) ? 1 : -1;
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public void applyToSystem(LinearSystem system, boolean optimiseDimensions) {
        // Refills anchors in left, top, right, bottom order so anchors[side] picks the barrier's
        // own edge, and every anchor gets a solver variable before any row refers to it.
        this.anchors[0] = this.left;
        this.anchors[2] = this.right;
        this.anchors[1] = this.top;
        this.anchors[3] = this.bottom;
        for (int i = 0; i < this.anchors.length; i++) {
            ConstraintAnchor anchor = this.anchors[i];
            anchor.solverVariable = system.createObjectVariable(anchor);
        }
        int i2 = this.side;
        // An out-of-range side would index past anchors, so only 0 to 3 add constraints.
        if (i2 >= 0 && i2 < 4) {
            ConstraintAnchor anchor2 = this.anchors[i2];
            // A successful direct resolution replaces all the per-widget rows below with two fixed
            // equalities.
            if (!this.resolved) {
                resolve();
            }
            if (this.resolved) {
                // Clearing the flag makes the next applyToSystem call run resolve() afresh instead
                // of reusing this result.
                this.resolved = false;
                int i3 = this.side;
                if (i3 == 0 || i3 == 1) {
                    system.addEquality(this.left.solverVariable, this.x);
                    system.addEquality(this.top.solverVariable, this.x);
                    return;
                } else if (i3 == 2 || i3 == 3) {
                    system.addEquality(this.right.solverVariable, this.barrierPosition);
                    system.addEquality(this.bottom.solverVariable, this.barrierPosition);
                    return;
                } else {
                    return;
                }
            }
            // Scans for the first counted widget whose behaviour on the barrier's axis is 3 and
            // whose two relevant anchors both have targets; finding one keeps applyMargin false.
            boolean done = false;
            int j = 0;
            while (true) {
                if (j >= this.widgetCount) {
                    break;
                }
                ConstraintWidget widget = this.widgets[j];
                if ((this.allowsGoneWidgets || widget.isVisible()) && (((i2 == 0 || i2 == 1) && widget.getHorizontalBehaviour() == 3 && widget.left.target != null && widget.top.target != null) || ((i2 == 2 || i2 == 3) && widget.getVerticalBehaviour() == 3 && widget.right.target != null && widget.bottom.target != null))) {
                    done = true;
                    break;
                } else {
                    j++;
                }
            }
            boolean applyMargin = false;
            boolean leftDone = this.left.isConnected() || this.top.isConnected();
            boolean rightDone = this.right.isConnected() || this.bottom.isConnected();
            // Without such a widget, applyMargin becomes true only when the barrier's own anchor
            // pair for its side is connected, e.g. side 1 with left or top connected.
            if (!done) {
                int i4 = this.side;
                if ((i4 != 0 || !leftDone) && ((i4 != 2 || !rightDone) && ((i4 != 1 || !leftDone) && (i4 != 3 || !rightDone)))) {
                    applyMargin = false;
                } else {
                    applyMargin = true;
                }
            }
            // Strength 5 when applyMargin is true, otherwise 4; e.g. side 2 with right connected
            // and no matching widget gives 5.
            int strength = applyMargin ? 5 : 4;
            for (int j2 = 0; j2 < this.widgetCount; j2++) {
                ConstraintWidget widget2 = this.widgets[j2];
                if (this.allowsGoneWidgets || widget2.isVisible()) {
                    // Each counted widget's anchor at index side gets a fresh solver variable,
                    // replacing any earlier one.
                    SolverVariable solverVariable = system.createObjectVariable(widget2.anchors[i2]);
                    widget2.anchors[i2].solverVariable = solverVariable;
                    int margin2 = 0;
                    // A widget's own margin applies only when that anchor targets this barrier;
                    // e.g. a margin of 8 on such an anchor gives margin2 = 8, and any other target
                    // gives 0.
                    if (!(widget2.anchors[i2].target == null || widget2.anchors[i2].target.owner != this)) {
                        margin2 = 0 + widget2.anchors[i2].margin;
                    }
                    int i5 = this.side;
                    // Sides 0 and 2 add a lower-than row offset by margin − margin2, and sides 1
                    // and 3 add a greater-than row offset by margin + margin2; each row uses a
                    // zero-strength slack variable.
                    if (i5 == 0 || i5 == 2) {
                        ArrayRow row = system.createRow();
                        SolverVariable slack = system.createSlackVariable();
                        slack.strength = 0;
                        row.createRowLowerThan(anchor2.solverVariable, solverVariable, slack, this.margin - margin2);
                        system.addRow(row);
                    } else {
                        ArrayRow row2 = system.createRow();
                        SolverVariable slack2 = system.createSlackVariable();
                        slack2.strength = 0;
                        row2.createRowGreaterThan(anchor2.solverVariable, solverVariable, slack2, this.margin + margin2);
                        system.addRow(row2);
                    }
                    // Alongside each inequality, a weighted constraint at the chosen strength
                    // pulls the barrier anchor toward the widget anchor at distance margin2 +
                    // margin.
                    system.addConstraint(anchor2.solverVariable, solverVariable, margin2 + this.margin, strength);
                }
            }
            // Ties the barrier's two anchors on its axis together at strength 8, then attaches it
            // to the parent's edges at strengths 4 and 0; parent must be non-null at this point.
            int i6 = this.side;
            if (i6 == 0) {
                system.addConstraint(this.top.solverVariable, this.left.solverVariable, 0, 8);
                system.addConstraint(this.left.solverVariable, this.parent.top.solverVariable, 0, 4);
                system.addConstraint(this.left.solverVariable, this.parent.left.solverVariable, 0, 0);
            } else if (i6 == 1) {
                system.addConstraint(this.left.solverVariable, this.top.solverVariable, 0, 8);
                system.addConstraint(this.left.solverVariable, this.parent.left.solverVariable, 0, 4);
                system.addConstraint(this.left.solverVariable, this.parent.top.solverVariable, 0, 0);
            } else if (i6 == 2) {
                system.addConstraint(this.bottom.solverVariable, this.right.solverVariable, 0, 8);
                system.addConstraint(this.right.solverVariable, this.parent.bottom.solverVariable, 0, 4);
                system.addConstraint(this.right.solverVariable, this.parent.right.solverVariable, 0, 0);
            } else if (i6 == 3) {
                system.addConstraint(this.right.solverVariable, this.bottom.solverVariable, 0, 8);
                system.addConstraint(this.right.solverVariable, this.parent.right.solverVariable, 0, 4);
                system.addConstraint(this.right.solverVariable, this.parent.bottom.solverVariable, 0, 0);
            }
        }
    }

    // Fixes the barrier position once every referenced widget is already resolved.
    public boolean resolve() {
        // Sides 0 and 1 need isResolved() and sides 2 and 3 need isSolved() on every counted
        // widget; a single failing widget blocks resolution.
        boolean isCandidate = true;
        for (int i = 0; i < this.widgetCount; i++) {
            ConstraintWidget widget = this.widgets[i];
            if (this.allowsGoneWidgets || widget.isVisible()) {
                if ((this.side == 0 || this.side == 1) && !widget.isResolved()) {
                    isCandidate = false;
                } else if ((this.side == 2 || this.side == 3) && !widget.isSolved()) {
                    isCandidate = false;
                }
            }
        }
        // An empty widget list also returns false and leaves resolved unchanged.
        if (!isCandidate || this.widgetCount <= 0) {
            return false;
        }
        // Seeds from the first counted widget's anchor margin, then takes the min for sides 0 and
        // 2 and the max for sides 1 and 3. For example, side 1 with margins 4, 10 and 6 gives 10.
        // If no widget counts, the seed stays 0.
        int firstKnown = 0;
        boolean found = false;
        for (int i2 = 0; i2 < this.widgetCount; i2++) {
            ConstraintWidget widget2 = this.widgets[i2];
            if (this.allowsGoneWidgets || widget2.isVisible()) {
                if (!found) {
                    if (this.side == 0) {
                        ConstraintAnchor anchor = widget2.getAnchor(ConstraintAnchor.Type.LEFT);
                        firstKnown = anchor.getMargin();
                        found = true;
                    } else if (this.side == 1) {
                        ConstraintAnchor anchor2 = widget2.getAnchor(ConstraintAnchor.Type.RIGHT);
                        firstKnown = anchor2.getMargin();
                        found = true;
                    } else if (this.side == 2) {
                        ConstraintAnchor anchor3 = widget2.getAnchor(ConstraintAnchor.Type.TOP);
                        firstKnown = anchor3.getMargin();
                        found = true;
                    } else if (this.side == 3) {
                        ConstraintAnchor anchor4 = widget2.getAnchor(ConstraintAnchor.Type.BOTTOM);
                        firstKnown = anchor4.getMargin();
                        found = true;
                    }
                }
                if (this.side == 0) {
                    firstKnown = Math.min(firstKnown, widget2.getAnchor(ConstraintAnchor.Type.LEFT).getMargin());
                } else if (this.side == 1) {
                    firstKnown = Math.max(firstKnown, widget2.getAnchor(ConstraintAnchor.Type.RIGHT).getMargin());
                } else if (this.side == 2) {
                    firstKnown = Math.min(firstKnown, widget2.getAnchor(ConstraintAnchor.Type.TOP).getMargin());
                } else if (this.side == 3) {
                    firstKnown = Math.max(firstKnown, widget2.getAnchor(ConstraintAnchor.Type.BOTTOM).getMargin());
                }
            }
        }
        // Adds the barrier margin to the folded value, e.g. 10 + 2 = 12.
        int value = firstKnown + this.margin;
        // Both bounds get the same value, so the barrier collapses to a line at that position. A
        // side outside 0 to 3 falls to the vertical branch with the value equal to margin.
        if (this.side == 0 || this.side == 1) {
            setHorizontalBounds(value, value);
        } else {
            setVerticalBounds(value, value);
        }
        this.resolved = true;
        return true;
    }

    @Override
    public String toString() {
        String joined = TextBuilder.join(LogMessageBuilder.start("[Barrier] "), this.name, " {");
        for (int i = 0; i < this.widgetCount; i++) {
            ConstraintWidget widget = this.widgets[i];
            // A separator goes only before the second and later widget names.
            if (i > 0) {
                joined = TextOps.concat(joined, ", ");
            }
            joined = LogMessageBuilder.start(joined).append(widget.name).toString();
        }
        return TextOps.concat(joined, "}");
    }
}
