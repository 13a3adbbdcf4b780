/*
 * Resolves the four tab ids and then viewPager under the root, in constructor order; the binding
 * sets no adapter on the pager, so callers must attach one.
 */
package com.norderia.jiejzing206.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.chengruiling.jiejingmap.R;

public class FragmentMaptab2BindingImpl extends FragmentMaptab2Binding {
    public FragmentMaptab2BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.tabDomestic),
                root.findViewById(R.id.tabForeign),
                root.findViewById(R.id.tabVr),
                root.findViewById(R.id.tabLive),
                root.findViewById(R.id.viewPager));
    }
}
