/*
 * Concrete binding needing no view lookups: it hands the component and root straight to its
 * parent.
 */
package com.norderia.jiejzing206.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityMaptab2BindingImpl extends ActivityMaptab2Binding {
    public ActivityMaptab2BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
