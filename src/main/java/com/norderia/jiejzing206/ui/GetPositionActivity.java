/*
 * Takes GPS fixes while its observer runs and shows each one as latitude, longitude and address.
 * Every new fix goes to the application object first, and the screen then reads back the stored
 * LocationInfo, so it shows whatever that object made of the fix.
 */
package com.norderia.jiejzing206.ui;

import android.location.Location;
import android.os.Bundle;

import com.chengruiling.jiejingmap.R;
import com.norderia.jiejzing206.MyApplication;
import com.norderia.jiejzing206.databinding.ActivityGetPositionBinding;
import com.norderia.jiejzing206.entity.LocationInfo;

import java.util.Locale;

public class GetPositionActivity extends BaseActivity<ActivityGetPositionBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_get_position;
    }

    @Override
    public void init() {
        getCustomTitle("坐标拾取");
        getLifecycle().addObserver(new GpsUpdates(this) {
            @Override
            public void onLocationChanged(Location location) {
                // Must come before getLocationInfo, or the text would show the previous fix.
                MyApplication.getInstance().updateLocation(location);
                LocationInfo info = MyApplication.getInstance().getLocationInfo();
                viewBinding.readingText.setText(String.format(Locale.CHINA, "纬度：%.6f\n经度：%.6f\n地址：%s",
                        info.getLatitude(), info.getLongitude(), info.getAddress() == null ? "未知" : info.getAddress()));
            }
        });
    }
}
