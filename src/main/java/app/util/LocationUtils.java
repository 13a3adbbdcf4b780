/*
 * Reports whether the GPS location provider is currently switched on.
 */
package app.util;

import android.content.Context;
import android.location.LocationManager;

public class LocationUtils {

    public static boolean isGpsEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A context without a location service yields false instead of a NullPointerException.
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
