// Stand-in for ConstraintLayout's solver Metrics, written from its callers.
package app.metrics;

public class Metrics {
}
