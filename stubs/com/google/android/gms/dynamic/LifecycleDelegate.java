// Stand-in for Play services' LifecycleDelegate: the created delegate of a map fragment.
package com.google.android.gms.dynamic;

public interface LifecycleDelegate {
}
