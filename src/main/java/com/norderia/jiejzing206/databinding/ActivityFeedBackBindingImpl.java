/*
 * Supplies both views by looking up their ids under the root; a missing id gives a null field, and
 * a mismatched widget class throws ClassCastException.
 */
package com.norderia.jiejzing206.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.chengruiling.jiejingmap.R;

public class ActivityFeedBackBindingImpl extends ActivityFeedBackBinding {
    public ActivityFeedBackBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.etContent),
                root.findViewById(R.id.btnCommit));
    }
}
