package com.norderia.jiejzing206.ui;

import android.location.Location;
import android.os.Bundle;

import app.util.PermissionConst;
import app.util.PermissionHelper;

import com.chengruiling.jiejingmap.R;
import com.norderia.jiejzing206.databinding.ActivityHbjwdBinding;

import java.util.Locale;

public class MapClicksActivity extends BaseActivity<ActivityHbjwdBinding> {
    private GpsUpdates gps;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_hbjwd;
    }

    @Override
    public void init() {
        getCustomTitle("海拔经纬度");
        gps = new GpsUpdates(this) {
            @Override
            public void onLocationChanged(Location location) {
                viewBinding.readingText.setText(String.format(Locale.CHINA, "海拔：%.1f 米\n纬度：%.6f\n经度：%.6f",
                        location.getAltitude(), location.getLatitude(), location.getLongitude()));
            }
        };
        // The hub opens this screen without asking; once granted, the next onResume starts the GPS.
        PermissionHelper.requestPermissions(this, PermissionHelper.locationPermissionName, PermissionConst.LOCATION, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
            }

            @Override
            public void onDenied() {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (PermissionHelper.hasAllPermissions(this, PermissionConst.LOCATION)) {
            gps.start();
        }
    }

    @Override
    protected void onPause() {
        gps.stop();
        super.onPause();
    }
}
