package com.norderia.jiejzing206.databinding;

import android.view.View;
import android.widget.EditText;

public abstract class ActivitySeaAddLkBinding extends BaseBinding {
    public final EditText etAddress;

    protected ActivitySeaAddLkBinding(Object bindingComponent, View root, EditText etAddress) {
        super(bindingComponent, root);
        this.etAddress = etAddress;
    }
}
