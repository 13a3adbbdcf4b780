/*
 * Abstract binding holding a name text view and an image view, both final and assigned once from
 * the constructor.
 */
package com.norderia.jiejzing206.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ActivityMapsDetailsBinding extends BaseBinding {
    public final TextView tvName;
    public final ImageView ivImage;

    protected ActivityMapsDetailsBinding(Object bindingComponent, View root, TextView tvName, ImageView ivImage) {
        super(bindingComponent, root);
        this.tvName = tvName;
        this.ivImage = ivImage;
    }
}
