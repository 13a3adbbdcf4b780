package com.norderia.jiejzing206.databinding;

import android.view.View;

public abstract class ActivityCompassLpBinding extends BaseBinding {
    protected ActivityCompassLpBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
