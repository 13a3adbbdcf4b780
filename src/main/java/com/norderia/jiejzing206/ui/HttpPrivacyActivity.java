/*
 * Shows one of two fixed texts from the string resources. The "type" extra that startIntent puts
 * into the launching intent picks which one.
 */
package com.norderia.jiejzing206.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.chengruiling.jiejingmap.R;
import com.norderia.jiejzing206.databinding.ActivityPrivacyBinding;

/**
 * Type 1 shows the user agreement, type 2 the privacy policy.
 */
public class HttpPrivacyActivity extends BaseActivity<ActivityPrivacyBinding> {

    public static void startIntent(Context context, int type) {
        context.startActivity(new Intent(context, HttpPrivacyActivity.class).putExtra("type", type));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_privacy;
    }

    @Override
    public void init() {
        // A missing extra defaults to 1, and any value other than 1, not just 2, shows the privacy
        // policy.
        boolean agreement = getIntent().getIntExtra("type", 1) == 1;
        getCustomTitle(agreement ? "用户协议" : "隐私政策");
        viewBinding.tvContent.setText(agreement ? R.string.user_agreement : R.string.privacy_policy);
    }
}
