/*
 * Titles the measuring screen from the "type" extra set by startAc and shows the same name in
 * measureType.
 */
package com.norderia.jiejzing206.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.chengruiling.jiejingmap.R;
import com.norderia.jiejzing206.databinding.ActivityMeasureBinding;

/**
 * Measuring on the map: type 0 measures a line, type 1 an area.
 */
public class MeasureActivity extends BaseActivity<ActivityMeasureBinding> {

    public static void startAc(Context context, int type) {
        context.startActivity(new Intent(context, MeasureActivity.class).putExtra("type", type));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_measure;
    }

    @Override
    public void init() {
        // A missing extra reads as 0, a line; any other value, such as 2, picks the area name
        // 面积测量.
        String name = getIntent().getIntExtra("type", 0) == 0 ? "线路测量" : "面积测量";
        getCustomTitle(name);
        viewBinding.measureType.setText(name);
    }
}
