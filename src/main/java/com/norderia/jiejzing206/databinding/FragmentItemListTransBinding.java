/*
 * Keeps six views of one layout as final fields, set once in the constructor: two LinearLayouts,
 * an EditText, two RecyclerViews and a SmartRefreshLayout from the SmartRefreshLayout library.
 */
package com.norderia.jiejzing206.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentItemListTransBinding extends BaseBinding {
    public final LinearLayout ll;
    public final EditText etAddress;
    public final LinearLayout llCity;
    public final RecyclerView rvCity;
    /**
     * srl is the only field whose type comes from outside the Android and AndroidX widget classes.
     */
    public final SmartRefreshLayout srl;
    public final RecyclerView rv;

    protected FragmentItemListTransBinding(Object bindingComponent, View root, LinearLayout ll, EditText etAddress, LinearLayout llCity, RecyclerView rvCity, SmartRefreshLayout srl, RecyclerView rv) {
        super(bindingComponent, root);
        this.ll = ll;
        this.etAddress = etAddress;
        this.llCity = llCity;
        this.rvCity = rvCity;
        this.srl = srl;
        this.rv = rv;
    }
}
