/*
 * start registers the accelerometer and magnetometer, and stop drops both. Each reading replaces
 * its own cached vector, and once both exist they produce a rotation matrix whose azimuth becomes
 * the text.
 */
package com.norderia.jiejzing206.ui;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.widget.TextView;

import java.util.Locale;

/**
 * Shows the heading and its direction word from the accelerometer and the magnetic field; serves
 * both compass screens.
 */
public class Compass extends ResumedListener implements SensorEventListener {
    private static final String[] WORDS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};

    private final TextView view;
    private final SensorManager manager;
    private float[] gravity;
    private float[] geomagnetic;

    public Compass(TextView view) {
        this.view = view;
        manager = (SensorManager) view.getContext().getSystemService(Context.SENSOR_SERVICE);
    }

    @Override
    public void start() {
        manager.registerListener(this, manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
        manager.registerListener(this, manager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void stop() {
        manager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Copied because the framework may reuse the values array for later events.
            gravity = event.values.clone();
        } else {
            geomagnetic = event.values.clone();
        }
        float[] rotation = new float[9];
        // Nothing changes until both sensors have reported, or while getRotationMatrix cannot
        // solve, as in free fall.
        if (gravity == null || geomagnetic == null || !SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            return;
        }
        float[] orientation = SensorManager.getOrientation(rotation, new float[3]);
        // Azimuth is -180..180; adding 360 and then taking % 360 gives 0..360, e.g. -90 becomes
        // 270.
        float heading = ((float) Math.toDegrees(orientation[0]) + 360) % 360;
        // Rounding picks the nearest 45° sector and % 8 wraps the top: 350° gives round(7.78)=8,
        // so index 0, 北.
        view.setText(String.format(Locale.CHINA, "%.0f° %s", heading, WORDS[Math.round(heading / 45) % 8]));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
