// Stand-in for Play services' TaskApiCall: the remote call (a) a GoogleApi runs for a task, with
// its method key (d). Built with a_2.
package f5;

public final class k_2<R> {
    public final r2.e_2 a;
    public final int d;

    k_2(r2.e_2 call, int methodKey) {
        a = call;
        d = methodKey;
    }

    public static final class a_2<R> {
        public r2.e_2 a;
        public int d;

        public k_2<R> a() {
            return new k_2<>(a, d);
        }
    }
}
