// Stand-in for a shrunk holder class of Play services: it carries one object (o), e.g. the
// request of a remote call or a JSON object.
package r2;

public class e_2 {
    public final Object o;

    public e_2(Object o) {
        this.o = o;
    }
}
