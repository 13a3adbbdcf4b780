/*
 * Looks up ll, etAddress, llCity, rvCity, srl and rv under the root in constructor order; both
 * LinearLayouts and both RecyclerViews share a type, so a swapped pair would bind silently to the
 * wrong views.
 */
package com.norderia.jiejzing206.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.chengruiling.jiejingmap.R;

public class FragmentItemListTransBindingImpl extends FragmentItemListTransBinding {
    public FragmentItemListTransBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.ll),
                root.findViewById(R.id.etAddress),
                root.findViewById(R.id.llCity),
                root.findViewById(R.id.rvCity),
                root.findViewById(R.id.srl),
                root.findViewById(R.id.rv));
    }
}
