/*
 * Speedometer: each location from a GpsUpdates observer on the lifecycle is shown in readingText
 * as km/h.
 */
package com.norderia.jiejzing206.ui;

import android.location.Location;
import android.os.Bundle;

import com.chengruiling.jiejingmap.R;
import com.norderia.jiejzing206.databinding.ActivityTextSpeedBinding;

import java.util.Locale;

public class TestSpeedActivity extends BaseActivity<ActivityTextSpeedBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_text_speed;
    }

    @Override
    public void init() {
        getCustomTitle("车辆测速");
        getLifecycle().addObserver(new GpsUpdates(this) {
            @Override
            public void onLocationChanged(Location location) {
                // getSpeed is in metres per second and times 3.6 gives km/h: 10 m/s shows 36.0
                // km/h; a fix without speed reads 0.
                viewBinding.readingText.setText(String.format(Locale.CHINA, "%.1f km/h", location.getSpeed() * 3.6));
            }
        });
    }
}
