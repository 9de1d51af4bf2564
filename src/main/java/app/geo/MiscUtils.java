/*
 * Provides two unrelated static helpers. One starts an ad debug logging update only when a feature
 * flag and the device's developer settings are both on and logging is still off. The other
 * converts a space-separated UTM string into a latitude and longitude.
 */
package app.geo;

import android.content.Context;
import android.provider.Settings;

import com.google.android.gms.maps.model.LatLng;

import java.util.Locale;

import ads.AdDebugState;
import ads.AdFlags;
import ads.AdFuture;

import debug.AdDebugLogUpdater;

import util.FutureCallbacks;

public class MiscUtils {
	public static state.SharedState instance;

	public static void updateAdDebugLogging(Context context) {
		boolean developerSettingsEnabled = false;
		// The settings read happens only when the flag is on. A failed read is logged and treated
		// as disabled.
		if ((Boolean) AdFlags.debugLoggingFlag.get()) {
			try {
				if (Settings.Global.getInt(context.getContentResolver(), "development_settings_enabled", 0) != 0) {
					developerSettingsEnabled = true;
				}
			} catch (Exception e) {
				log.AdLog.error("Fail to determine debug setting.", e);
			}
		}
		if (!developerSettingsEnabled) {
			return;
		}
		boolean isLoggerEnabled;
		// The shared flag is read under its lock. The returned future only gets logging callbacks
		// attached and is never awaited here.
		synchronized (AdDebugState.lock) {
			isLoggerEnabled = AdDebugState.loggingEnabled;
		}
		if (!isLoggerEnabled) {
			AdFuture adRequest = new AdDebugLogUpdater(context).updateEnablement();
			log.AdLog.info("Updating ad debug logging enablement.");
			FutureCallbacks.attachLogging(adRequest, "AdDebugLogUpdater.updateEnablement");
		}
	}

	/**
	 * Expects "zone band easting northing", e.g. "33 U 500000 5000000". Fewer parts throw
	 * ArrayIndexOutOfBoundsException, and non-numeric parts throw NumberFormatException.
	 */
	public static LatLng parseUtm(String utm) {
		String[] utmParts = utm.split(" ");

		int utmZone = Integer.parseInt(utmParts[0]);

		char utmBand = utmParts[1].toUpperCase(Locale.ENGLISH).charAt(0);
		double easting = Double.parseDouble(utmParts[2]);
		double northing = Double.parseDouble(utmParts[3]);

		/* Bands up to 'M' lie in the southern hemisphere */
		char hemisphere = utmBand > 'M' ? 'N' : 'S';
		if (hemisphere == 'S') {
			// This removes the southern false northing so that southern points end up with
			// negative latitude.
			northing -= 10000000;
		}

		/* Ellipsoid constants: second eccentricity squared and polar radius of curvature */
		final double e2 = 0.006739496742;
		final double c = 6.3970337875500005E06;
		final double alpha = 0.0050546225565;
		double beta = Math.pow(alpha, 2.0) * 5.0 / 3.0;
		double gamma = Math.pow(alpha, 3.0) * 35.0 / 27.0;

		// The first latitude estimate, in radians, is the northing divided by a mean radius and
		// the 0.9996 scale factor.
		double phi = northing / 6.366197724E06 / 0.9996;
		double cos2 = Math.pow(Math.cos(phi), 2.0);
		double v = cos2 * e2 + 1.0;
		double nu = c / Math.sqrt(v);
		double sinCosE2 = Math.cos(phi) * (Math.sin(phi) * e2);

		// This measures easting from the central meridian, whose false easting is 500,000 m.
		double x = easting - 500000.0;
		double a = x / nu;
		double xi = Math.pow(a, 2.0) * e2 / 2.0;
		double b = (1.0 - cos2 * xi / 3.0) * a;
		double negA = -x / nu;
		// This is a hyperbolic sine written out with exponentials.
		double sinhXi = (Math.exp(b) - Math.exp((1.0 - cos2 * xi / 3.0) * negA)) / 2.0;

		double twoPhi = northing * 2.0 / 6.366197724E06 / 0.9996;
		double a1 = Math.sin(twoPhi) / 2.0 + phi;
		double a2 = cos2 * Math.sin(twoPhi);
		double j2 = phi - a1 * alpha;
		double j4 = (a2 + a1 * 3.0) * beta / 4.0 + j2;
		double j6 = (a2 + a1 * 3.0) * 5.0 / 4.0;
		double bPhi = c * (j4 - (cos2 * a2 + j6) * gamma / 3.0);

		double eta = (northing - bPhi) / nu;
		double etaPhi = (1.0 - cos2 * xi) * eta + phi;
		double deltaLon = Math.atan(sinhXi / Math.cos(etaPhi));
		double tau = Math.atan(Math.tan(etaPhi) * Math.cos(deltaLon));
		double latFactor = v - (tau - phi) * sinCosE2 * 3.0 / 2.0;

		/* Round both coordinates to seven decimals */
		double lat = Math.round(((tau - phi) * latFactor + phi) * 180.0 / Math.PI * 1E07) / 1E07;
		// The central meridian of zone n is 6n − 183 degrees; for example, zone 33 gives 15°.
		double lon = Math.round((deltaLon * 180.0 / Math.PI + utmZone * 6 - 183.0) * 1E07) / 1E07;

		/* Make the Google LatLng object and return it */
		LatLng latlng = new LatLng(lat, lon);

		return latlng;
	}
}
