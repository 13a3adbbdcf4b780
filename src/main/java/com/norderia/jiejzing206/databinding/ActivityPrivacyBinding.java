/*
 * Exposes the layout's tvContent TextView as a final public field for callers to fill; BaseBinding
 * supplies the empty binding behaviour.
 */
package com.norderia.jiejzing206.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class ActivityPrivacyBinding extends BaseBinding {
    public final TextView tvContent;

    protected ActivityPrivacyBinding(Object bindingComponent, View root, TextView tvContent) {
        super(bindingComponent, root);
        this.tvContent = tvContent;
    }
}
