package com.norderia.jiejzing206.databinding;

import android.view.View;

public abstract class FragmentRadarBinding extends BaseBinding {
    protected FragmentRadarBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
