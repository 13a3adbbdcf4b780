/*
 * Builds the binding from a root and a component with no lookups, since the superclass has no
 * fields.
 */
package com.norderia.jiejzing206.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentMainydBindingImpl extends FragmentMainydBinding {
    public FragmentMainydBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
