// Stand-in for Play services' ObjectWrapper: wraps a local object in a handle that crosses a binder.
package dynamic;

public final class ObjectBox<T> extends WrappedObject.Stub {
    private final T value;

    public ObjectBox(T value) {
        this.value = value;
    }

    /** The wrapped object; only a local handle can be unwrapped. */
    public static Object unwrap(WrappedObject wrapped) {
        if (wrapped instanceof ObjectBox) {
            return ((ObjectBox<?>) wrapped).value;
        }
        throw new IllegalArgumentException("not a local wrapped object");
    }
}
