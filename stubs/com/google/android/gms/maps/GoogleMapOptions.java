// Stand-in for the Maps SDK's GoogleMapOptions: the options a map is created with (none are set here).
package com.google.android.gms.maps;

public final class GoogleMapOptions {
}
