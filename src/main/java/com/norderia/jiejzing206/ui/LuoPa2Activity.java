package com.norderia.jiejzing206.ui;

import android.os.Bundle;

import com.chengruiling.jiejingmap.R;
import com.norderia.jiejzing206.databinding.ActivityCompassLpBinding;

public class LuoPa2Activity extends BaseActivity<ActivityCompassLpBinding> {
    private Compass compass;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_compass_lp;
    }

    @Override
    public void init() {
        getCustomTitle("罗盘");
        compass = new Compass(viewBinding.readingText);
    }

    @Override
    protected void onResume() {
        super.onResume();
        compass.start();
    }

    @Override
    protected void onPause() {
        compass.stop();
        super.onPause();
    }
}
