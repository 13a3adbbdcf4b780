/*
 * Concrete binding built from an inflated root; it needs no lookups because the superclass caches
 * no views.
 */
package com.norderia.jiejzing206.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentSearch4BindingImpl extends FragmentSearch4Binding {
    public FragmentSearch4BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
