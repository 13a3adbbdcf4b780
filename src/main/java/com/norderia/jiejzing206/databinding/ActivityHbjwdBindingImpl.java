package com.norderia.jiejzing206.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityHbjwdBindingImpl extends ActivityHbjwdBinding {
    public ActivityHbjwdBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
