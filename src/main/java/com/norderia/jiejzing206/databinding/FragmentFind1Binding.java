/*
 * Caches 23 views of one fragment layout as final fields so callers need no lookups: a plain View,
 * a LinearLayout with a city TextView, fifteen item TextViews, two LinearLayout and ImageView
 * pairs, and a RecyclerView. The constructor assigns each parameter to the field of the same name,
 * after BaseBinding has tagged the root. Nothing is bound from data, so callers set texts, images,
 * listeners and the adapter themselves.
 */
package com.norderia.jiejzing206.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentFind1Binding extends BaseBinding {
    /**
     * Typed only as View, so callers cannot use widget-specific methods on it without a cast.
     */
    public final View statusBarView;
    public final LinearLayout searchLayout;
    public final TextView cityText;
    /**
     * The fifteen item TextViews share one type, so the compiler cannot catch two of them swapped
     * in the constructor's argument list; the subclass must pass them in this order.
     */
    public final TextView itemHospital;
    public final TextView itemPrint;
    public final TextView itemSchool;
    public final TextView itemClinic;
    public final TextView itemSwim;
    public final TextView itemDance;
    public final TextView itemBath;
    public final TextView itemBusStop;
    public final TextView itemSubway;
    public final TextView itemMassage;
    public final TextView itemShopping;
    public final TextView itemBank;
    public final TextView itemScenicSpot;
    public final TextView itemParking;
    public final TextView itemHotel;
    /**
     * landLayout with landImage and moonLayout with moonImage form parallel LinearLayout and
     * ImageView pairs, taken in that alternating order.
     */
    public final LinearLayout landLayout;
    public final ImageView landImage;
    public final LinearLayout moonLayout;
    public final ImageView moonImage;
    public final RecyclerView recyclerView;

    /**
     * Takes all 23 views in field order and assigns each without a null check.
     */
    protected FragmentFind1Binding(Object bindingComponent, View root, View statusBarView, LinearLayout searchLayout, TextView cityText, TextView itemHospital, TextView itemPrint, TextView itemSchool, TextView itemClinic, TextView itemSwim, TextView itemDance, TextView itemBath, TextView itemBusStop, TextView itemSubway, TextView itemMassage, TextView itemShopping, TextView itemBank, TextView itemScenicSpot, TextView itemParking, TextView itemHotel, LinearLayout landLayout, ImageView landImage, LinearLayout moonLayout, ImageView moonImage, RecyclerView recyclerView) {
        super(bindingComponent, root);
        this.statusBarView = statusBarView;
        this.searchLayout = searchLayout;
        this.cityText = cityText;
        this.itemHospital = itemHospital;
        this.itemPrint = itemPrint;
        this.itemSchool = itemSchool;
        this.itemClinic = itemClinic;
        this.itemSwim = itemSwim;
        this.itemDance = itemDance;
        this.itemBath = itemBath;
        this.itemBusStop = itemBusStop;
        this.itemSubway = itemSubway;
        this.itemMassage = itemMassage;
        this.itemShopping = itemShopping;
        this.itemBank = itemBank;
        this.itemScenicSpot = itemScenicSpot;
        this.itemParking = itemParking;
        this.itemHotel = itemHotel;
        this.landLayout = landLayout;
        this.landImage = landImage;
        this.moonLayout = moonLayout;
        this.moonImage = moonImage;
        this.recyclerView = recyclerView;
    }
}
