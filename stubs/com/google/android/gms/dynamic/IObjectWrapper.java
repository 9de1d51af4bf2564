// Stand-in for Play services' IObjectWrapper: an opaque handle to an object on the map's side.
package com.google.android.gms.dynamic;

public interface IObjectWrapper {
}
