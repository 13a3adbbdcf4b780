package com.norderia.jiejzing206.ui;

import android.os.Bundle;

import com.chengruiling.jiejingmap.R;
import com.norderia.jiejzing206.databinding.ActivityWeixinBinding;

public class WeiXingInfoActivity extends BaseActivity<ActivityWeixinBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_weixin;
    }

    @Override
    public void init() {
        getCustomTitle("空天卫星");
    }
}
