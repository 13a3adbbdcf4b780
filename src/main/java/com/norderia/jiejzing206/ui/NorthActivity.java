/*
 * Compass screen: the work is left to a Compass observer added to the lifecycle and handed
 * readingText; this class only sets the title.
 */
package com.norderia.jiejzing206.ui;

import android.os.Bundle;

import com.chengruiling.jiejingmap.R;
import com.norderia.jiejzing206.databinding.ActivityNorthBinding;

public class NorthActivity extends BaseActivity<ActivityNorthBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_north;
    }

    @Override
    public void init() {
        getCustomTitle("指南针");
        getLifecycle().addObserver(new Compass(viewBinding.readingText));
    }
}
