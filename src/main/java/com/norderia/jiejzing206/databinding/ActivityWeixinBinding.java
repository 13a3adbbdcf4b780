package com.norderia.jiejzing206.databinding;

import android.view.View;

public abstract class ActivityWeixinBinding extends BaseBinding {
    protected ActivityWeixinBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
