/*
 * Street-view screen: startMe sends the ScenicSpotVO as JSON under "spot", init parses it back for
 * the title and URL, and the static load is shared with MoonWebActivity.
 */
package com.norderia.jiejzing206.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.chengruiling.jiejingmap.R;
import com.norderia.jiejzing206.databinding.ActivityWebBinding;
import com.norderia.jiejzing206.net.common.vo.ScenicSpotVO;
import com.norderia.jiejzing206.net.util.GsonUtil;

/**
 * Shows a scenic spot's street-view page.
 */
public class WebActivity extends BaseActivity<ActivityWebBinding> {

    public static void startMe(Context context, ScenicSpotVO spot) {
        context.startActivity(new Intent(context, WebActivity.class).putExtra("spot", GsonUtil.toJson(spot)));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public void init() {
        ScenicSpotVO spot = GsonUtil.fromJson(getIntent().getStringExtra("spot"), ScenicSpotVO.class);
        getCustomTitle(spot.getName());
        load(viewBinding.webView, spot.getUrl());
    }

    /** Loads the page with JavaScript on, following its links inside the view. */
    static void load(WebView webView, String url) {
        // JavaScript is off by default in a WebView, so pages that rely on scripts need this
        // before loadUrl.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }
}
