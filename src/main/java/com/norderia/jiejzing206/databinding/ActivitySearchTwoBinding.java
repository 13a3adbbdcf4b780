/*
 * Holds searchEdit, emptyView and list as final fields, and the constructor takes them in exactly
 * that order. The three widget types differ, so a subclass that swaps two arguments fails at
 * runtime with ClassCastException rather than binding silently.
 */
package com.norderia.jiejzing206.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySearchTwoBinding extends BaseBinding {
    public final EditText searchEdit;
    public final TextView emptyView;
    public final RecyclerView list;

    protected ActivitySearchTwoBinding(Object bindingComponent, View root, EditText searchEdit, TextView emptyView, RecyclerView list) {
        super(bindingComponent, root);
        this.searchEdit = searchEdit;
        this.emptyView = emptyView;
        this.list = list;
    }
}
