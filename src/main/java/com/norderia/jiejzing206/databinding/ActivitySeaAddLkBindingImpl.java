/*
 * Looks up etAddress, rv and emptyView under the root in that order; the arguments are positional,
 * so their order must match the superclass constructor's parameters.
 */
package com.norderia.jiejzing206.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.chengruiling.jiejingmap.R;

public class ActivitySeaAddLkBindingImpl extends ActivitySeaAddLkBinding {
    public ActivitySeaAddLkBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.etAddress),
                root.findViewById(R.id.rv),
                root.findViewById(R.id.emptyView));
    }
}
