package com.norderia.jiejzing206.ui;

import android.os.Bundle;

import com.chengruiling.jiejingmap.R;
import com.norderia.jiejzing206.databinding.ActivityHorizontalBinding;

public class Hori19ntalActivity extends BaseActivity<ActivityHorizontalBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_horizontal;
    }

    @Override
    public void init() {
        getCustomTitle("水平仪");
    }
}
