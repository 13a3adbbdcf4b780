/*
 * Shows altitude, latitude and longitude from GPS fixes: a GpsUpdates observer added to the
 * screen's lifecycle writes each location into readingText, its start() passing on to super only
 * while location permission is held, and init then asks for that permission.
 */
package com.norderia.jiejzing206.ui;

import android.location.Location;
import android.os.Bundle;

import app.util.PermissionConst;
import app.util.PermissionHelper;

import com.chengruiling.jiejingmap.R;
import com.norderia.jiejzing206.databinding.ActivityHbjwdBinding;

import java.util.Locale;

public class MapClicksActivity extends BaseActivity<ActivityHbjwdBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_hbjwd;
    }

    @Override
    public void init() {
        getCustomTitle("海拔经纬度");
        getLifecycle().addObserver(new GpsUpdates(this) {
            // The hub opens this screen without asking; once granted, the next resume starts the GPS.
            @Override
            public void start() {
                if (PermissionHelper.hasAllPermissions(MapClicksActivity.this, PermissionConst.LOCATION)) {
                    super.start();
                }
            }

            @Override
            public void onLocationChanged(Location location) {
                // Locale.CHINA keeps '.' as the decimal mark; altitude gets one decimal in metres,
                // latitude and longitude six, so 31.2304 prints as 31.230400.
                viewBinding.readingText.setText(String.format(Locale.CHINA, "海拔：%.1f 米\n纬度：%.6f\n经度：%.6f",
                        location.getAltitude(), location.getLatitude(), location.getLongitude()));
            }
        });
        // Neither callback does anything; whether updates begin is decided only by the permission
        // check in start().
        PermissionHelper.requestPermissions(this, PermissionHelper.locationPermissionName, PermissionConst.LOCATION, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
            }

            @Override
            public void onDenied() {
            }
        });
    }
}
