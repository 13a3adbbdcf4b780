package com.norderia.jiejzing206.databinding;

import android.view.View;
import android.widget.EditText;

public abstract class ActivitySearchTwoBinding extends BaseBinding {
    public final EditText searchEdit;

    protected ActivitySearchTwoBinding(Object bindingComponent, View root, EditText searchEdit) {
        super(bindingComponent, root);
        this.searchEdit = searchEdit;
    }
}
