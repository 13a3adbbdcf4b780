/*
 * Abstract binding holding a content input field and a commit text view, both final and assigned
 * once from the constructor arguments along with the root.
 */
package com.norderia.jiejzing206.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public abstract class ActivityFeedBackBinding extends BaseBinding {
    public final EditText etContent;
    public final TextView btnCommit;

    protected ActivityFeedBackBinding(Object bindingComponent, View root, EditText etContent, TextView btnCommit) {
        super(bindingComponent, root);
        this.etContent = etContent;
        this.btnCommit = btnCommit;
    }
}
