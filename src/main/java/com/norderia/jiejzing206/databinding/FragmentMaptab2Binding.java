/*
 * Holds four tab TextViews, tabDomestic, tabForeign, tabVr and tabLive, plus a ViewPager2 as final
 * fields. Since all four tabs share one type, the constructor's parameter order is the only thing
 * tying each field to its view.
 */
package com.norderia.jiejzing206.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class FragmentMaptab2Binding extends BaseBinding {
    public final TextView tabDomestic;
    public final TextView tabForeign;
    public final TextView tabVr;
    public final TextView tabLive;
    public final ViewPager2 viewPager;

    protected FragmentMaptab2Binding(Object bindingComponent, View root, TextView tabDomestic, TextView tabForeign, TextView tabVr, TextView tabLive, ViewPager2 viewPager) {
        super(bindingComponent, root);
        this.tabDomestic = tabDomestic;
        this.tabForeign = tabForeign;
        this.tabVr = tabVr;
        this.tabLive = tabLive;
        this.viewPager = viewPager;
    }
}
