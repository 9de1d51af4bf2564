// Stand-in for the ad client's exception, written from its callers.
package adsclient;

public class AdException extends Exception {
    public final int code;

    public AdException(int code, String message) {
        super(message);
        this.code = code;
    }
}
