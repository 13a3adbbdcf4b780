/*
 * Finds the webView id only inside this root, so the same id name in other layouts causes no
 * clash, and hands the view to the superclass.
 */
package com.norderia.jiejzing206.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.chengruiling.jiejingmap.R;

public class ActivityWebLandBindingImpl extends ActivityWebLandBinding {
    public ActivityWebLandBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.webView));
    }
}
