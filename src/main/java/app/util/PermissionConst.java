/*
 * Fine and coarse location permissions, kept together as one array.
 */
package app.util;

import android.Manifest;

public class PermissionConst {
    public static final String[] LOCATION = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
}
