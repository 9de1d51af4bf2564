/*
 * A constraint widget that owns an ordered list of child widgets. reset empties the list before
 * resetting the widget itself. setMetrics hands the same metrics object to each direct child.
 * updateChildren recurses through nested containers.
 */
package app.layout;

import app.metrics.Metrics;

import java.util.ArrayList;

public class WidgetContainer extends ConstraintWidget {
    public ArrayList<ConstraintWidget> children = new ArrayList<>();

    @Override
    public void reset() {
        this.children.clear();
        super.reset();
    }

    @Override
    public void setMetrics(Metrics metrics) {
        super.setMetrics(metrics);
        // The size is read once, so children added during the loop are not visited.
        int count = this.children.size();
        for (int i = 0; i < count; i++) {
            this.children.get(i).setMetrics(metrics);
        }
    }

    /**
     * Recurses only into children that are themselves containers; plain widgets get no call here.
     */
    public void updateChildren() {
        if (this.children != null) {
            int count = this.children.size();
            for (int i = 0; i < count; i++) {
                ConstraintWidget widget = this.children.get(i);
                if (widget instanceof WidgetContainer) {
                    ((WidgetContainer) widget).updateChildren();
                }
            }
        }
    }
}
