/*
 * Looks up the three views by id under the root; because the two inputs share a type, their order
 * here must match the parent constructor's.
 */
package com.norderia.jiejzing206.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.chengruiling.jiejingmap.R;

public class ActivityLoginDaohang19BindingImpl extends ActivityLoginDaohang19Binding {
    public ActivityLoginDaohang19BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                root.findViewById(R.id.etUserName),
                root.findViewById(R.id.etPassword),
                root.findViewById(R.id.btnLogin));
    }
}
