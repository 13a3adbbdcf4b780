/*
 * Shows a compass screen by adding a Compass, built around the reading text view, as an observer
 * of this activity's lifecycle.
 */
package com.norderia.jiejzing206.ui;

import android.os.Bundle;

import com.chengruiling.jiejingmap.R;
import com.norderia.jiejzing206.databinding.ActivityCompassLpBinding;

public class LuoPaActivity extends BaseActivity<ActivityCompassLpBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_compass_lp;
    }

    @Override
    public void init() {
        getCustomTitle("罗盘");
        getLifecycle().addObserver(new Compass(viewBinding.readingText));
    }
}
