package com.norderia.jiejzing206.databinding;

import android.view.View;

public abstract class ActivityFeedBackBinding extends BaseBinding {
    protected ActivityFeedBackBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
