// Stand-in for Firebase components' ComponentFactory, written from its callers.
package com.google.firebase.components;

import java.util.function.Function;

public interface ComponentFactory {
    /** Makes the component's instance from its dependencies, looked up by type. */
    Object create(Function<Class<?>, Object> dependencies);
}
