/*
 * Binding without view fields; only the root, tagged by BaseBinding, ties it to its layout.
 */
package com.norderia.jiejzing206.databinding;

import android.view.View;

public abstract class ActivityToolsBinding extends BaseBinding {
    protected ActivityToolsBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
