// Stand-in for the measurement SDK's remote service, written from its callers.
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {
}
