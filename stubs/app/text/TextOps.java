// Stand-in for a library's string helper, written from its callers.
package app.text;

public final class TextOps {
    public static String concat(String first, String second) {
        return first + second;
    }
}
