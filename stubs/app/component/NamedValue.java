// Stand-in for Firebase's library version entry, written from its callers.
package app.component;

public class NamedValue {
    public final String name;
    public final String value;

    public NamedValue(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
