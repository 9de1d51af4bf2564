// Stand-in for Firebase components' factory of a fixed value, written from its callers.
package com.google.firebase.components;

import java.util.function.Function;

public class ValueFactory implements ComponentFactory {
    private final Object value;

    public ValueFactory(Object value) {
        this.value = value;
    }

    @Override
    public Object create(Function<Class<?>, Object> dependencies) {
        return value;
    }
}
