package com.norderia.jiejzing206.databinding;

import android.view.View;

public abstract class ActivityHorizontalBinding extends BaseBinding {
    protected ActivityHorizontalBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
