// Stand-in for Firebase components' factory of a fixed value, written from its callers.
package v7;

import java.util.function.Function;

public class b_2 implements ComponentFactory {
    private final Object value;

    public b_2(Object value) {
        this.value = value;
    }

    @Override
    public Object create(Function<Class<?>, Object> dependencies) {
        return value;
    }
}
