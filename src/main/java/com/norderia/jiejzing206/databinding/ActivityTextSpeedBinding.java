/*
 * Keeps the layout's readingText TextView as a final field; it is set once at construction and
 * never rebound, because BaseBinding's executeBindings does nothing.
 */
package com.norderia.jiejzing206.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class ActivityTextSpeedBinding extends BaseBinding {
    public final TextView readingText;

    protected ActivityTextSpeedBinding(Object bindingComponent, View root, TextView readingText) {
        super(bindingComponent, root);
        this.readingText = readingText;
    }
}
