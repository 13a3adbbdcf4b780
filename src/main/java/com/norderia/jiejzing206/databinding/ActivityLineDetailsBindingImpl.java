/*
 * Concrete binding with no views to look up, so it passes the component and root straight to its
 * parent.
 */
package com.norderia.jiejzing206.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityLineDetailsBindingImpl extends ActivityLineDetailsBinding {
    public ActivityLineDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
