/*
 * Holds a RecyclerView and a TextView, tvNotDate2, as final fields; the constructor takes the list
 * first and the text view second, an order the subclass must keep.
 */
package com.norderia.jiejzing206.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMainLiveBinding extends BaseBinding {
    public final RecyclerView recyclerView;
    public final TextView tvNotDate2;

    protected FragmentMainLiveBinding(Object bindingComponent, View root, RecyclerView recyclerView, TextView tvNotDate2) {
        super(bindingComponent, root);
        this.recyclerView = recyclerView;
        this.tvNotDate2 = tvNotDate2;
    }
}
