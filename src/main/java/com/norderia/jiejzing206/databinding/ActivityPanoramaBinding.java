/*
 * Abstract binding with no view fields, only passing component and root upward.
 */
package com.norderia.jiejzing206.databinding;

import android.view.View;

public abstract class ActivityPanoramaBinding extends BaseBinding {
    protected ActivityPanoramaBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
