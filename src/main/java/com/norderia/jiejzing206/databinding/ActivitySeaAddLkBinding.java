/*
 * Keeps an EditText, a RecyclerView and a TextView from one layout as final fields, each assigned
 * once in the constructor; root tagging and the empty binding hooks come from BaseBinding.
 */
package com.norderia.jiejzing206.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySeaAddLkBinding extends BaseBinding {
    public final EditText etAddress;
    public final RecyclerView rv;
    public final TextView emptyView;

    protected ActivitySeaAddLkBinding(Object bindingComponent, View root, EditText etAddress, RecyclerView rv, TextView emptyView) {
        super(bindingComponent, root);
        this.etAddress = etAddress;
        this.rv = rv;
        this.emptyView = emptyView;
    }
}
