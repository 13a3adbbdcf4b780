/*
 * Builds the binding by finding all sixteen views by id under the root and passing them in the
 * parent constructor's order.
 */
package com.norderia.jiejzing206.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.chengruiling.jiejingmap.R;

public class ActivityMineBindingImpl extends ActivityMineBinding {
    public ActivityMineBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Each id lines up with one parameter; a missing id leaves its field null, and a view of
        // another widget class throws ClassCastException during construction, which the compiler
        // cannot catch because the lookups are generic.
        super(bindingComponent, root,
                root.findViewById(R.id.mineBackground),
                root.findViewById(R.id.avatar),
                root.findViewById(R.id.userName),
                root.findViewById(R.id.userInfo),
                root.findViewById(R.id.introduce),
                root.findViewById(R.id.vipStatus),
                root.findViewById(R.id.vip),
                root.findViewById(R.id.editProfile),
                root.findViewById(R.id.feedback),
                root.findViewById(R.id.privacyTypeOne),
                root.findViewById(R.id.privacyTypeTwo),
                root.findViewById(R.id.share),
                root.findViewById(R.id.aboutMe),
                root.findViewById(R.id.deleteAccount),
                root.findViewById(R.id.cancelAccount),
                root.findViewById(R.id.exitLogin));
    }
}
