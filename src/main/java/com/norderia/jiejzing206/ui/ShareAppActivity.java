/*
 * Share screen: tapping btnShare builds a plain-text ACTION_SEND whose text recommends the app by
 * the label AppHelper returns.
 */
package com.norderia.jiejzing206.ui;

import android.content.Intent;
import android.os.Bundle;

import app.util.AppHelper;

import com.chengruiling.jiejingmap.R;
import com.norderia.jiejzing206.databinding.ActivityShareAppBinding;

/**
 * Offers the app to other apps as plain text.
 */
public class ShareAppActivity extends BaseActivity<ActivityShareAppBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_share_app;
    }

    @Override
    public void init() {
        getCustomTitle("分享应用");
        viewBinding.btnShare.setOnClickListener(v -> {
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, "推荐你使用「" + AppHelper.getAppLabel() + "」，街景地图和实用工具都在这里。");
            // createChooser shows the app picker on every tap, titled 分享应用, rather than going
            // straight to a default share target.
            startActivity(Intent.createChooser(send, "分享应用"));
        });
    }
}
