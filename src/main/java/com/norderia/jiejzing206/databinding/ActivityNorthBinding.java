package com.norderia.jiejzing206.databinding;

import android.view.View;

public abstract class ActivityNorthBinding extends BaseBinding {
    protected ActivityNorthBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
