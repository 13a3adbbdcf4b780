/*
 * Abstract binding with no view fields, only passing component and root upward.
 */
package com.norderia.jiejzing206.databinding;

import android.view.View;

public abstract class ActivityLineDetailsBinding extends BaseBinding {
    protected ActivityLineDetailsBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
