/*
 * Creates the binding directly from an inflated root, with nothing to look up, because the
 * superclass declares no fields.
 */
package com.norderia.jiejzing206.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivitySplLaunchBindingImpl extends ActivitySplLaunchBinding {
    public ActivitySplLaunchBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
