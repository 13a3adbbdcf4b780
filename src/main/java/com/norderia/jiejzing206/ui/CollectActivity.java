/*
 * Collection screen that only binds activity_collect and sets its title; it loads no data itself.
 */
package com.norderia.jiejzing206.ui;

import android.os.Bundle;

import com.chengruiling.jiejingmap.R;
import com.norderia.jiejzing206.databinding.ActivityCollectBinding;

public class CollectActivity extends BaseActivity<ActivityCollectBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_collect;
    }

    @Override
    public void init() {
        getCustomTitle("我的收藏");
    }
}
