/*
 * Finds readingText within the inflated root and hands it to the constructor; the lookup happens
 * once, when the binding is created.
 */
package com.norderia.jiejzing206.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.chengruiling.jiejingmap.R;

public class ActivityWeixinBindingImpl extends ActivityWeixinBinding {
    public ActivityWeixinBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.readingText));
    }
}
