// Stand-in for the measurement SDK's number value, written from its callers.
package rules;

public class NumberValue implements Value {
    private final double number;

    public NumberValue(double number) {
        this.number = number;
    }

    @Override
    public Double asNumber() {
        return number;
    }
}
