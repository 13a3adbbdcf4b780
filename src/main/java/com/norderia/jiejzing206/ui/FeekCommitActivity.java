package com.norderia.jiejzing206.ui;

import android.os.Bundle;

import com.chengruiling.jiejingmap.R;
import com.norderia.jiejzing206.databinding.ActivityFeedBackBinding;

public class FeekCommitActivity extends BaseActivity<ActivityFeedBackBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feed_back;
    }

    @Override
    public void init() {
        getCustomTitle("意见反馈");
    }
}
