package com.norderia.jiejzing206.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.chengruiling.jiejingmap.R;
import com.norderia.jiejzing206.databinding.ActivitySearchTwoBinding;

/**
 * Nearby search, opened with a preset keyword ("" for none).
 */
public class SearchActivityMain2 extends BaseActivity<ActivitySearchTwoBinding> {

    public static void startAc(Context context, String keyword) {
        context.startActivity(new Intent(context, SearchActivityMain2.class).putExtra("keyword", keyword));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_two;
    }

    @Override
    public void init() {
        getCustomTitle("周边搜索");
        viewBinding.searchEdit.setText(getIntent().getStringExtra("keyword"));
    }
}
