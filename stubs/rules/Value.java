// Stand-in for the measurement SDK's rule value, written from its callers.
package rules;

public interface Value {
    /** The value as a number; NaN when it is none. */
    Double asNumber();
}
