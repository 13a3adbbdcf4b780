/*
 * startIntent and init share the "map" extra key, so renaming it on one side breaks the other;
 * init parses the JSON back with GsonUtil.
 */
package com.norderia.jiejzing206.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.chengruiling.jiejingmap.R;
import com.norderia.jiejzing206.databinding.ActivityMapsDetailsBinding;
import com.norderia.jiejzing206.entity.MapGroup;
import com.norderia.jiejzing206.net.util.GsonUtil;

/**
 * One bundled map, handed over as the bean's JSON: its name and its picture.
 */
public class MapsDetailsActivity extends BaseActivity<ActivityMapsDetailsBinding> {

    public static void startIntent(Context context, String json) {
        context.startActivity(new Intent(context, MapsDetailsActivity.class).putExtra("map", json));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_maps_details;
    }

    @Override
    public void init() {
        MapGroup.MapSubGroup.MapListBean bean = GsonUtil.fromJson(getIntent().getStringExtra("map"),
                MapGroup.MapSubGroup.MapListBean.class);
        // The title is the parent group's name, not the map's own.
        getCustomTitle(bean.getParentGroupName());
        viewBinding.tvName.setText(bean.getName());
        // Glide shows the loading mipmap until the image from getImage() arrives, and ties the
        // request to this activity's lifecycle.
        Glide.with(this).load(bean.getImage()).placeholder(R.mipmap.loading).into(viewBinding.ivImage);
    }
}
