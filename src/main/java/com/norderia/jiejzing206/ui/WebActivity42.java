package com.norderia.jiejzing206.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebViewClient;

import com.chengruiling.jiejingmap.R;
import com.norderia.jiejzing206.databinding.ActivityWebBinding;
import com.norderia.jiejzing206.net.common.vo.ScenicSpotVO;
import com.norderia.jiejzing206.net.util.GsonUtil;

/**
 * Shows a scenic spot's street-view page.
 */
public class WebActivity42 extends BaseActivity<ActivityWebBinding> {

    public static void startMe(Context context, ScenicSpotVO spot) {
        context.startActivity(new Intent(context, WebActivity42.class).putExtra("spot", GsonUtil.toJson(spot)));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public void init() {
        ScenicSpotVO spot = GsonUtil.fromJson(getIntent().getStringExtra("spot"), ScenicSpotVO.class);
        getCustomTitle(spot.getName());
        viewBinding.webView.getSettings().setJavaScriptEnabled(true);
        viewBinding.webView.setWebViewClient(new WebViewClient());
        viewBinding.webView.loadUrl(spot.getUrl());
    }
}
