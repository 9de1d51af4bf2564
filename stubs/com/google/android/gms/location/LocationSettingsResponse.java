// Stand-in for Play services' LocationSettingsResponse: the request's settings are satisfied.
package com.google.android.gms.location;

public final class LocationSettingsResponse {
}
