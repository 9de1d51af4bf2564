// Stand-in for Firebase's library version component type, written from its callers.
package app.component;

public interface ComponentMarker {
}
