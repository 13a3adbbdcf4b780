/*
 * Constructs the binding from an inflated root and a component; no child views are looked up or
 * cached.
 */
package com.norderia.jiejzing206.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentExploreBindingImpl extends FragmentExploreBinding {
    public FragmentExploreBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
