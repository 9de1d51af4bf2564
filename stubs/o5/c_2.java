// Stand-in for Play services' LifecycleDelegate: the created delegate of a map fragment.
package o5;

public interface c_2 {
}
