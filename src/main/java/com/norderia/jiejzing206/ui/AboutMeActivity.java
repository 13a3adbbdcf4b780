/*
 * About screen showing the app label and the installed versionName, looked up by the activity's
 * own package.
 */
package com.norderia.jiejzing206.ui;

import android.content.pm.PackageManager;
import android.os.Bundle;

import app.util.AppHelper;

import com.chengruiling.jiejingmap.R;
import com.norderia.jiejzing206.databinding.ActivityAboutMeBinding;

public class AboutMeActivity extends BaseActivity<ActivityAboutMeBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_about_me;
    }

    @Override
    public void init() {
        getCustomTitle("关于我们");
        viewBinding.tvName.setText(AppHelper.getAppLabel());
        // The checked lookup of its own package is caught; on failure the version view keeps its
        // layout text.
        try {
            viewBinding.tvVersion.setText("版本 " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
