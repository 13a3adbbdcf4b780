package com.norderia.jiejzing206.ui;

import android.location.Location;
import android.os.Bundle;

import com.chengruiling.jiejingmap.R;
import com.norderia.jiejzing206.databinding.ActivityTextSpeedBinding;

import java.util.Locale;

public class TestSpeedActivity extends BaseActivity<ActivityTextSpeedBinding> {
    private GpsUpdates gps;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_text_speed;
    }

    @Override
    public void init() {
        getCustomTitle("车辆测速");
        gps = new GpsUpdates(this) {
            @Override
            public void onLocationChanged(Location location) {
                viewBinding.readingText.setText(String.format(Locale.CHINA, "%.1f km/h", location.getSpeed() * 3.6));
            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
        gps.start();
    }

    @Override
    protected void onPause() {
        gps.stop();
        super.onPause();
    }
}
