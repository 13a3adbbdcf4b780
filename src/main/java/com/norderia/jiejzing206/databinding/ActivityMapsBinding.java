/*
 * Abstract binding with no view fields, only passing component and root upward.
 */
package com.norderia.jiejzing206.databinding;

import android.view.View;

public abstract class ActivityMapsBinding extends BaseBinding {
    protected ActivityMapsBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
