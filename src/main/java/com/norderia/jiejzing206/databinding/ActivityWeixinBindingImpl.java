package com.norderia.jiejzing206.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityWeixinBindingImpl extends ActivityWeixinBinding {
    public ActivityWeixinBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
