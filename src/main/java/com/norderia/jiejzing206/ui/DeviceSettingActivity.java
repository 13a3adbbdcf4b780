/*
 * Shows the device settings layout under its title and adds no listeners or logic beyond what the
 * base activity provides.
 */
package com.norderia.jiejzing206.ui;

import android.os.Bundle;

import com.chengruiling.jiejingmap.R;
import com.norderia.jiejzing206.databinding.ActivityDeviceSettingBinding;

public class DeviceSettingActivity extends BaseActivity<ActivityDeviceSettingBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_device_setting;
    }

    @Override
    public void init() {
        getCustomTitle("设置");
    }
}
