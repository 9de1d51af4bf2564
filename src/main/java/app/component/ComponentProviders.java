package app.component;

import android.content.Context;

import v7.n_2;

public class ComponentProviders {
    
    public interface ValueResolver<T> {
        String resolve(T context);
    }

    /**
     * Wraps the name and value in a NamedValue and registers it under ComponentMarker.
     */
    public static v7.c_2<?> createValueComponent(String name, String value) {
        NamedValue wrapper = new NamedValue(name, value);
        v7.c_2.b_2 builder = v7.c_2.a(ComponentMarker.class);
        builder.d = 1;
        builder.e = new v7.b_2(wrapper);
        return builder.b();
    }

    /**
     * Declares a Context dependency and hands the name and resolver to ContextComponentFactory.
     */
    public static v7.c_2<?> createContextComponent(String name, ValueResolver<Context> resolver) {
        v7.c_2.b_2 builder = v7.c_2.a(ComponentMarker.class);
        builder.d = 1;
        builder.a(new n_2(Context.class, 1, 0));
        builder.e = new ContextComponentFactory(name, resolver);
        return builder.b();
    }
}
