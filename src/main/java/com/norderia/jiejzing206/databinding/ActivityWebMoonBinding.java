package com.norderia.jiejzing206.databinding;

import android.view.View;

public abstract class ActivityWebMoonBinding extends BaseBinding {
    protected ActivityWebMoonBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
