// Stand-in for a library's string-joining helper, written from its callers.
package app.geo;

public final class TextBuilder {
    public static String join(StringBuilder builder, String middle, String end) {
        return builder.append(middle).append(end).toString();
    }
}
