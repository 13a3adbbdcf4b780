/*
 * Fragment binding with no view fields; it only carries the tagged root through BaseBinding.
 */
package com.norderia.jiejzing206.databinding;

import android.view.View;

public abstract class FragmentExploreBinding extends BaseBinding {
    protected FragmentExploreBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
