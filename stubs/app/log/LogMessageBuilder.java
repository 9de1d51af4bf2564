// Stand-in for a library's message-builder helper, written from its callers.
package app.log;

public final class LogMessageBuilder {
    /** A builder holding the text. */
    public static StringBuilder start(String text) {
        return new StringBuilder(text);
    }
}
