/*
 * Public constructor for the binding: it passes the DataBindingComponent and root straight
 * through, with no view lookups.
 */
package com.norderia.jiejzing206.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityStreetBindingImpl extends ActivityStreetBinding {
    public ActivityStreetBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
