// Stand-in for Firebase components' Dependency, written from its callers.
package v7;

/** A dependency on a type: type a, kind b, injection c. */
public class n_2 {
    public final Class<?> a;
    public final int b;
    public final int c;

    public n_2(Class<?> type, int kind, int injection) {
        a = type;
        b = kind;
        c = injection;
    }
}
