/*
 * Declares no view fields; it exists as a distinct binding type over BaseBinding's shared
 * behaviour.
 */
package com.norderia.jiejzing206.databinding;

import android.view.View;

public abstract class FragmentMainydBinding extends BaseBinding {
    protected FragmentMainydBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
