package com.norderia.jiejzing206.databinding;

import android.view.View;

public abstract class ActivityHbjwdBinding extends BaseBinding {
    protected ActivityHbjwdBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
