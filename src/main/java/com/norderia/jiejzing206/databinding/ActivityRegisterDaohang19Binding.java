/*
 * Binding that exposes no views: it only passes the component and root through to BaseBinding.
 */
package com.norderia.jiejzing206.databinding;

import android.view.View;

public abstract class ActivityRegisterDaohang19Binding extends BaseBinding {
    protected ActivityRegisterDaohang19Binding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
