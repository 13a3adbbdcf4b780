package com.norderia.jiejzing206.databinding;

import android.view.View;

public abstract class ActivityAboutMeBinding extends BaseBinding {
    protected ActivityAboutMeBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
