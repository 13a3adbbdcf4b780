package com.norderia.jiejzing206.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.chengruiling.jiejingmap.R;
import com.norderia.jiejzing206.databinding.ActivitySeaAddLkBinding;

/**
 * Scenic-spot search for one street-view type: 1 domestic, 2 foreign, 3 VR.
 */
public class AddressLKSearchActivity42 extends BaseActivity<ActivitySeaAddLkBinding> {

    public static void startIntent(Context context, int type) {
        context.startActivity(new Intent(context, AddressLKSearchActivity42.class).putExtra("type", type));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sea_add_lk;
    }

    @Override
    public void init() {
        int type = getIntent().getIntExtra("type", 1);
        getCustomTitle("景点搜索");
        viewBinding.etAddress.setHint(type == 1 ? "查找国内景点..." : type == 3 ? "查找VR景点..." : "查找国外景点...");
    }
}
