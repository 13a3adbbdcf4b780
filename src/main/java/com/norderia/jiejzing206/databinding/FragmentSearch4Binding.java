/*
 * No view fields; the constructor only forwards the component and root to BaseBinding.
 */
package com.norderia.jiejzing206.databinding;

import android.view.View;

public abstract class FragmentSearch4Binding extends BaseBinding {
    protected FragmentSearch4Binding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
