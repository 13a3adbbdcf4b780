/*
 * Looks up the ten ids under the root, the two ImageViews first and then the eight TextViews, and
 * passes them by position; swapping two TextView ids would compile and run but attach, for
 * example, userName to the introduce view.
 */
package com.norderia.jiejzing206.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.chengruiling.jiejingmap.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {
    public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.mineBackground),
                root.findViewById(R.id.avatar),
                root.findViewById(R.id.userName),
                root.findViewById(R.id.introduce),
                root.findViewById(R.id.vip),
                root.findViewById(R.id.editProfile),
                root.findViewById(R.id.collect),
                root.findViewById(R.id.mineNew),
                root.findViewById(R.id.setting),
                root.findViewById(R.id.deleteAccount));
    }
}
