package com.norderia.jiejzing206.ui;

import android.os.Bundle;

import com.chengruiling.jiejingmap.R;
import com.norderia.jiejzing206.databinding.ActivityGetPositionBinding;

public class GetPositionActivity extends BaseActivity<ActivityGetPositionBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_get_position;
    }

    @Override
    public void init() {
        getCustomTitle("坐标拾取");
    }
}
