// Stand-in for Firebase components' Component and its Builder, written from their callers.
package v7;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A component: the type it provides, its dependencies, its kind d and its factory e. */
public class c_2<T> {
    public final Class<T> type;
    public final List<n_2> dependencies;
    public final int d;
    public final ComponentFactory e;

    private c_2(b_2<T> builder) {
        type = builder.type;
        dependencies = Collections.unmodifiableList(new ArrayList<>(builder.dependencies));
        d = builder.d;
        e = builder.e;
    }

    public static <T> b_2<T> a(Class<T> type) {
        return new b_2<>(type);
    }

    public static class b_2<T> {
        private final Class<T> type;
        private final List<n_2> dependencies = new ArrayList<>();
        public int d;
        public ComponentFactory e;

        b_2(Class<T> type) {
            this.type = type;
        }

        public b_2<T> a(n_2 dependency) {
            dependencies.add(dependency);
            return this;
        }

        /** The component; it needs a factory. */
        public c_2<T> b() {
            if (e == null) throw new IllegalStateException("Missing required property: factory.");
            return new c_2<>(this);
        }
    }
}
