/*
 * Abstract binding whose single final field, measureType, is a text view stored from the
 * constructor.
 */
package com.norderia.jiejzing206.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class ActivityMeasureBinding extends BaseBinding {
    public final TextView measureType;

    protected ActivityMeasureBinding(Object bindingComponent, View root, TextView measureType) {
        super(bindingComponent, root);
        this.measureType = measureType;
    }
}
