/*
 * Abstract binding that holds the name and version text views of one layout, each final and set
 * once from the constructor arguments alongside the root.
 */
package com.norderia.jiejzing206.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class ActivityAboutMeBinding extends BaseBinding {
    public final TextView tvName;
    public final TextView tvVersion;

    protected ActivityAboutMeBinding(Object bindingComponent, View root, TextView tvName, TextView tvVersion) {
        super(bindingComponent, root);
        this.tvName = tvName;
        this.tvVersion = tvVersion;
    }
}
