/*
 * Abstract binding carrying a single final text view, readingText, stored from its constructor
 * argument.
 */
package com.norderia.jiejzing206.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class ActivityHorizontalBinding extends BaseBinding {
    public final TextView readingText;

    protected ActivityHorizontalBinding(Object bindingComponent, View root, TextView readingText) {
        super(bindingComponent, root);
        this.readingText = readingText;
    }
}
