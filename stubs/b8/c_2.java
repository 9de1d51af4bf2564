// Stand-in for Firebase's event publisher, written from its callers.
package b8;

public interface c_2 {
}
