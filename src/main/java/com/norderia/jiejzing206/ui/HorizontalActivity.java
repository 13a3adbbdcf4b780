/*
 * Shows how far the device is tilted, using the accelerometer. A lifecycle observer registers the
 * activity as the sensor listener in start() and unregisters it in stop(), and each reading is
 * turned into pitch and roll angles.
 */
package com.norderia.jiejzing206.ui;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;

import com.chengruiling.jiejingmap.R;
import com.norderia.jiejzing206.databinding.ActivityHorizontalBinding;

import java.util.Locale;

public class HorizontalActivity extends BaseActivity<ActivityHorizontalBinding> implements SensorEventListener {
    private SensorManager manager;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_horizontal;
    }

    @Override
    public void init() {
        getCustomTitle("水平仪");
        manager = (SensorManager) getSystemService(SENSOR_SERVICE);
        getLifecycle().addObserver(new ResumedListener() {
            @Override
            public void start() {
                manager.registerListener(HorizontalActivity.this, manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
            }

            @Override
            public void stop() {
                manager.unregisterListener(HorizontalActivity.this);
            }
        });
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // Pitch is the angle of the y axis against the x–z plane. Lying flat as (0, 0, 9.81) gives
        // 0°, and y = 4.905 with z = 8.496 gives atan2(4.905, 8.496) = 30°.
        double pitch = Math.toDegrees(Math.atan2(y, Math.hypot(x, z)));
        // Roll does the same for the x axis, so tilting only along y leaves it at 0°.
        double roll = Math.toDegrees(Math.atan2(x, Math.hypot(y, z)));
        viewBinding.readingText.setText(String.format(Locale.CHINA, "俯仰 %.1f°\n横滚 %.1f°", pitch, roll));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
