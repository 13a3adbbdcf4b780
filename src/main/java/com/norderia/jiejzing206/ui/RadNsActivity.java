package com.norderia.jiejzing206.ui;

import android.os.Bundle;

import com.chengruiling.jiejingmap.R;
import com.norderia.jiejzing206.databinding.FragmentRadarBinding;

public class RadNsActivity extends BaseActivity<FragmentRadarBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.fragment_radar;
    }

    @Override
    public void init() {
        getCustomTitle("GPS雷达");
    }
}
