/*
 * GPS radar screen: a GnssWatch observer on the lifecycle passes each GnssStatus to onStatus,
 * which rebuilds readingText with a count line and one line per satellite.
 */
package com.norderia.jiejzing206.ui;

import android.location.GnssStatus;
import android.os.Bundle;

import com.chengruiling.jiejingmap.R;
import com.norderia.jiejzing206.databinding.FragmentRadarBinding;

import java.util.Locale;

public class RadNsActivity extends BaseActivity<FragmentRadarBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.fragment_radar;
    }

    @Override
    public void init() {
        getCustomTitle("GPS雷达");
        getLifecycle().addObserver(new GnssWatch(this) {
            @Override
            public void onStatus(GnssStatus status) {
                // The count covers every satellite in the status, not only those used in a fix.
                StringBuilder text = new StringBuilder("可见卫星 " + status.getSatelliteCount() + " 颗");
                for (int i = 0; i < status.getSatelliteCount(); i++) {
                    // Per line: the label from name() for the constellation type, the satellite
                    // id, azimuth and elevation in whole degrees, and signal to one decimal;
                    // azimuth 123.6 shows as 124°.
                    text.append(String.format(Locale.CHINA, "\n%s %d  方位 %.0f°  仰角 %.0f°  信号 %.1f dB-Hz",
                            name(status.getConstellationType(i)), status.getSvid(i), status.getAzimuthDegrees(i),
                            status.getElevationDegrees(i), status.getCn0DbHz(i)));
                }
                viewBinding.readingText.setText(text);
            }
        });
    }
}
