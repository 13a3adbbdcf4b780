/*
 * Resolves all 23 view ids of the layout under the inflated root, with one findViewById call each,
 * and passes the results to the superclass constructor. The lookups run once per binding, so later
 * access is a plain field read.
 */
package com.norderia.jiejzing206.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.chengruiling.jiejingmap.R;

public class FragmentFind1BindingImpl extends FragmentFind1Binding {
    public FragmentFind1BindingImpl(DataBindingComponent bindingComponent, View root) {
        // The arguments are positional and mostly TextViews: two swapped item ids still compile
        // and run but wire the wrong views, while a wrong widget type throws ClassCastException
        // here.
        super(bindingComponent, root,
                root.findViewById(R.id.statusBarView),
                root.findViewById(R.id.searchLayout),
                root.findViewById(R.id.cityText),
                root.findViewById(R.id.itemHospital),
                root.findViewById(R.id.itemPrint),
                root.findViewById(R.id.itemSchool),
                root.findViewById(R.id.itemClinic),
                root.findViewById(R.id.itemSwim),
                root.findViewById(R.id.itemDance),
                root.findViewById(R.id.itemBath),
                root.findViewById(R.id.itemBusStop),
                root.findViewById(R.id.itemSubway),
                root.findViewById(R.id.itemMassage),
                root.findViewById(R.id.itemShopping),
                root.findViewById(R.id.itemBank),
                root.findViewById(R.id.itemScenicSpot),
                root.findViewById(R.id.itemParking),
                root.findViewById(R.id.itemHotel),
                root.findViewById(R.id.landLayout),
                root.findViewById(R.id.landImage),
                root.findViewById(R.id.moonLayout),
                root.findViewById(R.id.moonImage),
                root.findViewById(R.id.recyclerView));
    }
}
