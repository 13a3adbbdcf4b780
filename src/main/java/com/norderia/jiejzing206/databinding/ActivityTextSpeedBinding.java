package com.norderia.jiejzing206.databinding;

import android.view.View;

public abstract class ActivityTextSpeedBinding extends BaseBinding {
    protected ActivityTextSpeedBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
