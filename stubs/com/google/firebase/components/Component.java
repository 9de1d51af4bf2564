// Stand-in for Firebase components' Component and its Builder, written from their callers.
package com.google.firebase.components;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A component: the interface it provides, its dependencies, its type and its factory. */
public class Component<T> {
    public final Class<T> providedInterface;
    public final List<Dependency> dependencies;
    public final int type;
    public final ComponentFactory factory;

    private Component(Builder<T> builder) {
        providedInterface = builder.providedInterface;
        dependencies = Collections.unmodifiableList(new ArrayList<>(builder.dependencies));
        type = builder.type;
        factory = builder.factory;
    }

    public static <T> Builder<T> builder(Class<T> providedInterface) {
        return new Builder<>(providedInterface);
    }

    public static class Builder<T> {
        private final Class<T> providedInterface;
        private final List<Dependency> dependencies = new ArrayList<>();
        public int type;
        public ComponentFactory factory;

        Builder(Class<T> providedInterface) {
            this.providedInterface = providedInterface;
        }

        public Builder<T> add(Dependency dependency) {
            dependencies.add(dependency);
            return this;
        }

        /** The component; it needs a factory. */
        public Component<T> build() {
            if (factory == null) throw new IllegalStateException("Missing required property: factory.");
            return new Component<>(this);
        }
    }
}
