// Stand-in for Play services' IObjectWrapper: an opaque handle to an object on the map's side.
package o5;

public interface b_2 {
}
