package com.norderia.jiejzing206.ui;

import android.os.Bundle;

import com.chengruiling.jiejingmap.R;
import com.norderia.jiejzing206.databinding.ActivityHbjwdBinding;

public class MapClicksActivity extends BaseActivity<ActivityHbjwdBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_hbjwd;
    }

    @Override
    public void init() {
        getCustomTitle("海拔经纬度");
    }
}
