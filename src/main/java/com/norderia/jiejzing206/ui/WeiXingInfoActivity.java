/*
 * Satellite overview: a GnssWatch observer on the lifecycle passes each GnssStatus to onStatus,
 * which writes the visible count and a tally per constellation to readingText.
 */
package com.norderia.jiejzing206.ui;

import android.location.GnssStatus;
import android.os.Bundle;

import com.chengruiling.jiejingmap.R;
import com.norderia.jiejzing206.databinding.ActivityWeixinBinding;
import com.norderia.jiejzing206.entity.SatelliteTypeInfo;

public class WeiXingInfoActivity extends BaseActivity<ActivityWeixinBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_weixin;
    }

    @Override
    public void init() {
        getCustomTitle("空天卫星");
        getLifecycle().addObserver(new GnssWatch(this) {
            @Override
            public void onStatus(GnssStatus status) {
                StringBuilder text = new StringBuilder("可见卫星 " + status.getSatelliteCount() + " 颗");
                // Each TYPES entry is compared with every satellite through getConstellationNo(),
                // so the work grows with entries times satellites.
                for (SatelliteTypeInfo type : TYPES) {
                    int count = 0;
                    for (int i = 0; i < status.getSatelliteCount(); i++) {
                        if (status.getConstellationType(i) == type.getConstellationNo()) {
                            count++;
                        }
                    }
                    // Types with no match are left out: 12 satellites, 7 matching the first entry
                    // and 0 the second, give the header with 12 and one line with 7.
                    if (count > 0) {
                        text.append('\n').append(type.getName()).append("：").append(count).append(" 颗");
                    }
                }
                viewBinding.readingText.setText(text);
            }
        });
    }
}
