/*
 * Instantiable binding for the layout: it forwards the component and root unchanged and resolves
 * no child views.
 */
package com.norderia.jiejzing206.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivitySearch3BindingImpl extends ActivitySearch3Binding {
    public ActivitySearch3BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
