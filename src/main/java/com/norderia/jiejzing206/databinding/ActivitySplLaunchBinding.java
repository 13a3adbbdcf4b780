/*
 * Binding with no child views; its constructor only forwards the component and root to
 * BaseBinding.
 */
package com.norderia.jiejzing206.databinding;

import android.view.View;

public abstract class ActivitySplLaunchBinding extends BaseBinding {
    protected ActivitySplLaunchBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
