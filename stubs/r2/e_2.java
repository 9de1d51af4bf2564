// Stand-in for the JSON-backed record whose raw object (o) CoreUtils reads.
package r2;

public class e_2 {
    public final Object o;

    public e_2(Object json) {
        o = json;
    }
}
