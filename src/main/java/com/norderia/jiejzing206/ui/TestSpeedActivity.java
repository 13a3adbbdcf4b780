package com.norderia.jiejzing206.ui;

import android.os.Bundle;

import com.chengruiling.jiejingmap.R;
import com.norderia.jiejzing206.databinding.ActivityTextSpeedBinding;

public class TestSpeedActivity extends BaseActivity<ActivityTextSpeedBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_text_speed;
    }

    @Override
    public void init() {
        getCustomTitle("车辆测速");
    }
}
