/*
 * Abstract binding over an input field, a remaining-count label, a save row with its label and a
 * banner frame, each final and set once.
 */
package com.norderia.jiejzing206.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ActivityEditMeBinding extends BaseBinding {
    public final EditText etInfo;
    public final TextView tvRemainNum;
    public final LinearLayout llSave;
    public final TextView tvSave;
    public final FrameLayout bgBanner;

    /**
     * Each argument is stored as given, so a view missing from the layout arrives here as null.
     */
    protected ActivityEditMeBinding(Object bindingComponent, View root, EditText etInfo, TextView tvRemainNum, LinearLayout llSave, TextView tvSave, FrameLayout bgBanner) {
        super(bindingComponent, root);
        this.etInfo = etInfo;
        this.tvRemainNum = tvRemainNum;
        this.llSave = llSave;
        this.tvSave = tvSave;
        this.bgBanner = bgBanner;
    }
}
