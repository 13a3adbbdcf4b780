/*
 * Shows the moon page in a WebView, reusing WebActivity.load so its settings match the scenic spot
 * pages.
 */
package com.norderia.jiejzing206.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.util.AppHelper;

import com.chengruiling.jiejingmap.R;
import com.norderia.jiejzing206.databinding.ActivityWebMoonBinding;

public class MoonWebActivity extends BaseActivity<ActivityWebMoonBinding> {

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, MoonWebActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web_moon;
    }

    @Override
    public void init() {
        getCustomTitle("月球");
        // "moon" is appended to the SERVER_URL metadata as plain text, so that value must end with
        // its own path separator.
        WebActivity.load(viewBinding.webView, AppHelper.getMetaData("SERVER_URL") + "moon");
    }
}
