/*
 * Resolves searchEdit, emptyView and list from the root in one constructor call; any id missing
 * from the inflated layout leaves its field null without an error here.
 */
package com.norderia.jiejzing206.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.chengruiling.jiejingmap.R;

public class ActivitySearchTwoBindingImpl extends ActivitySearchTwoBinding {
    public ActivitySearchTwoBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.searchEdit), root.findViewById(R.id.emptyView), root.findViewById(R.id.list));
    }
}
