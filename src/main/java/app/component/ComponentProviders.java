/*
 * Builds Firebase Component definitions registered under ComponentMarker. createValueComponent
 * packs a fixed name and value into a NamedValue served by a ValueFactory. createContextComponent
 * adds a Context dependency and hands the name and a ValueResolver to a ContextComponentFactory,
 * which produces the value.
 */
package app.component;

import android.content.Context;
import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.ValueFactory;

public class ComponentProviders {
    
    public interface ValueResolver<T> {
        String resolve(T context);
    }

    public static Component<?> createValueComponent(String name, String value) {
        NamedValue wrapper = new NamedValue(name, value);
        Component.Builder builder = Component.builder(ComponentMarker.class);
        builder.type = 1;
        builder.factory = new ValueFactory(wrapper);
        return builder.build();
    }

    public static Component<?> createContextComponent(String name, ValueResolver<Context> resolver) {
        Component.Builder builder = Component.builder(ComponentMarker.class);
        builder.type = 1;
        builder.add(new Dependency(Context.class, 1, 0));
        builder.factory = new ContextComponentFactory(name, resolver);
        return builder.build();
    }
}
