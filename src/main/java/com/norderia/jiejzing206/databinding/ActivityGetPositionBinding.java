package com.norderia.jiejzing206.databinding;

import android.view.View;

public abstract class ActivityGetPositionBinding extends BaseBinding {
    protected ActivityGetPositionBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
