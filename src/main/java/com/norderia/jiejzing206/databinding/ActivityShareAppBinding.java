package com.norderia.jiejzing206.databinding;

import android.view.View;

public abstract class ActivityShareAppBinding extends BaseBinding {
    protected ActivityShareAppBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
