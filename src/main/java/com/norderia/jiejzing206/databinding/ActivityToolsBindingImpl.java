/*
 * Concrete subclass that can be created from an inflated root; it has no ids to resolve.
 */
package com.norderia.jiejzing206.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityToolsBindingImpl extends ActivityToolsBinding {
    public ActivityToolsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
