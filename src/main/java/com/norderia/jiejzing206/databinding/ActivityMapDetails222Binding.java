/*
 * Abstract binding with no view fields, only passing component and root upward.
 */
package com.norderia.jiejzing206.databinding;

import android.view.View;

public abstract class ActivityMapDetails222Binding extends BaseBinding {
    protected ActivityMapDetails222Binding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
