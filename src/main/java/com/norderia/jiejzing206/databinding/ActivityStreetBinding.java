/*
 * Declares no view fields; all behaviour is BaseBinding's, which reports no variables and no
 * pending bindings.
 */
package com.norderia.jiejzing206.databinding;

import android.view.View;

public abstract class ActivityStreetBinding extends BaseBinding {
    protected ActivityStreetBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
