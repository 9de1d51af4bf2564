// Stand-in for Play services' LocationSettingsResponse: the request's settings are satisfied.
package a6;

public final class d_2 {
}
