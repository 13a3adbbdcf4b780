/*
 * Exposes the layout's btnShare view, typed as a TextView, as a single final field set by the
 * constructor.
 */
package com.norderia.jiejzing206.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class ActivityShareAppBinding extends BaseBinding {
    public final TextView btnShare;

    protected ActivityShareAppBinding(Object bindingComponent, View root, TextView btnShare) {
        super(bindingComponent, root);
        this.btnShare = btnShare;
    }
}
