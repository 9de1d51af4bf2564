// Stand-in for Firebase's factory of a library version read from the Context, written from its callers.
package app.component;

import android.content.Context;

import com.google.firebase.components.ComponentFactory;
import java.util.function.Function;


public class ContextComponentFactory implements ComponentFactory {
    private final String name;
    private final ComponentProviders.ValueResolver<Context> resolver;

    public ContextComponentFactory(String name, ComponentProviders.ValueResolver<Context> resolver) {
        this.name = name;
        this.resolver = resolver;
    }

    @Override
    public Object create(Function<Class<?>, Object> dependencies) {
        return new NamedValue(name, resolver.resolve((Context) dependencies.apply(Context.class)));
    }
}
