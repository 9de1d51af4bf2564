// Stand-in for Play services' object wrapper handed across binders, written from its callers.
package wrapping;

public class WrappedObject<T> {
    public final T object;

    public WrappedObject(T object) {
        this.object = object;
    }
}
