package com.norderia.jiejzing206.databinding;

import android.view.View;

public abstract class ActivityWebLandBinding extends BaseBinding {
    protected ActivityWebLandBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
