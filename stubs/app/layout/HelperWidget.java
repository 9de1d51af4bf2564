// Stand-in for ConstraintLayout's solver HelperWidget, written from its callers.
package app.layout;

/** A widget that refers to other widgets: the first widgetCount of widgets. */
public class HelperWidget extends ConstraintWidget {
    public ConstraintWidget[] widgets = new ConstraintWidget[4];
    public int widgetCount;
}
