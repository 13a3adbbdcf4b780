/*
 * Carries no view fields; the root alone is handed to BaseBinding, which tags it.
 */
package com.norderia.jiejzing206.databinding;

import android.view.View;

public abstract class ActivitySearch3Binding extends BaseBinding {
    protected ActivitySearch3Binding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
