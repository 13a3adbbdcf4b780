/*
 * Finds the five views by id under the root, in the parent constructor's order.
 */
package com.norderia.jiejzing206.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.chengruiling.jiejingmap.R;

public class ActivityEditMeBindingImpl extends ActivityEditMeBinding {
    public ActivityEditMeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A view of another widget class throws ClassCastException here, as each lookup is cast to
        // its parameter type.
        super(bindingComponent, root,
                root.findViewById(R.id.etInfo),
                root.findViewById(R.id.tvRemainNum),
                root.findViewById(R.id.llSave),
                root.findViewById(R.id.tvSave),
                root.findViewById(R.id.bgBanner));
    }
}
