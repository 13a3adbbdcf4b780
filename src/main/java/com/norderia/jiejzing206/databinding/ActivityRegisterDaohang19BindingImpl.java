/*
 * Concrete form of the binding: it takes the inflated root and a DataBindingComponent and looks up
 * no views by id.
 */
package com.norderia.jiejzing206.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityRegisterDaohang19BindingImpl extends ActivityRegisterDaohang19Binding {
    public ActivityRegisterDaohang19BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
