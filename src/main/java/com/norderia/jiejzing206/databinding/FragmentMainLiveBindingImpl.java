/*
 * Finds recyclerView and tvNotDate2 under the root and forwards them; their types differ, so
 * swapped ids would throw ClassCastException.
 */
package com.norderia.jiejzing206.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.chengruiling.jiejingmap.R;

public class FragmentMainLiveBindingImpl extends FragmentMainLiveBinding {
    public FragmentMainLiveBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.recyclerView), root.findViewById(R.id.tvNotDate2));
    }
}
